/*
 * Wires AddPrinterActivity's four EditText fields and its printer button to views found under a
 * layout root, on top of the base class bindings, and clears them in unbind. The button forwards
 * to onViewClicked through a debouncing listener.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AddPrinterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddPrinterActivity target;

  private View viewPrinter;

  @UiThread
  public AddPrinterActivity_ViewBinding(final AddPrinterActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is absent or has another type, so a layout missing
    // any field fails at bind time rather than at click time.
    target.etPrinterName = Utils.findRequiredViewAsType(source, R.id.et_printer_name, "field 'etPrinterName'", EditText.class);
    target.etPrinterNumber = Utils.findRequiredViewAsType(source, R.id.et_printer_number, "field 'etPrinterNumber'", EditText.class);
    target.etPrinterKey = Utils.findRequiredViewAsType(source, R.id.et_printer_key, "field 'etPrinterKey'", EditText.class);
    target.etPrinterCard = Utils.findRequiredViewAsType(source, R.id.et_printer_card, "field 'etPrinterCard'", EditText.class);
    viewPrinter = Utils.findRequiredView(source, R.id.btn_printer, "method 'onViewClicked'");
    // The debouncing listener ignores taps that arrive in a quick burst, which keeps it to one
    // printer request per burst.
    viewPrinter.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddPrinterActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrinterName = null;
    target.etPrinterNumber = null;
    target.etPrinterKey = null;
    target.etPrinterCard = null;

    viewPrinter.setOnClickListener(null);
    viewPrinter = null;

    super.unbind();
  }
}

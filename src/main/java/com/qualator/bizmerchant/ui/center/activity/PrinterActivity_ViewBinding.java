/*
 * Wires PrinterActivity's views once the base binding has run: the printer RecyclerView goes into
 * rvPrinter and taps on the add button call onViewClicked. unbind undoes this, clearing the field
 * and the listener before the base class unbinds.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PrinterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrinterActivity target;

  /**
   * Kept only so unbind can detach the click listener, because the activity holds no field for
   * this button.
   */
  private View addPrinterView;

  @UiThread
  public PrinterActivity_ViewBinding(final PrinterActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPrinter = Utils.findRequiredViewAsType(source, R.id.rv_printer, "field 'rvPrinter'", RecyclerView.class);
    // Looked up as a plain View because only its click is used, and the description string names
    // the method in the error if the id is missing.
    addPrinterView = Utils.findRequiredView(source, R.id.btn_add_printer, "method 'onViewClicked'");
    addPrinterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrinterActivity target = this.target;
    // A second unbind call throws here rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPrinter = null;

    addPrinterView.setOnClickListener(null);
    addPrinterView = null;

    super.unbind();
  }
}

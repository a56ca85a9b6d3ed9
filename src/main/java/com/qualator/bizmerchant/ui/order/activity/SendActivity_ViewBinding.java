/*
 * Binds the confirm-shipment screen. The constructor runs the base binding, finds the company text
 * view and the account edit text, and routes clicks on the company row and on the send button to
 * onViewClicked. The two clickable views are kept in fields so that unbind can detach their
 * listeners, null the fields and then call the base unbind.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class SendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SendActivity target;

  /**
   * Kept only so unbind can remove the listener from this row.
   */
  private View viewLlCompany;

  private View viewBtnSend;

  @UiThread
  public SendActivity_ViewBinding(final SendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "method 'onViewClicked'");
    viewLlCompany = view;
    // ButterKnife's debouncing listener drops further clicks until a posted reset runs, so a fast
    // double tap on send reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity tells the two views apart by getId.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onViewClicked'");
    viewBtnSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SendActivity target = this.target;
    // A second unbind finds target null and throws, instead of detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompany = null;
    target.etAccount = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    viewLlCompany.setOnClickListener(null);
    viewLlCompany = null;
    viewBtnSend.setOnClickListener(null);
    viewBtnSend = null;

    super.unbind();
  }
}

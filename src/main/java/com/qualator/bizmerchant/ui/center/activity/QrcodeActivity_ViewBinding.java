/*
 * Wires QrcodeActivity's views once the base binding has run: the QR image and shop text views go
 * into their fields, and the bill text, back button and left toolbar area all send their taps to
 * onViewClick. unbind clears every field and listener, then calls the base unbind.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class QrcodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private QrcodeActivity target;

  /**
   * Each clickable view is held in its own field so unbind can remove its listener.
   */
  private View billView;

  private View backView;

  private View leftView;

  @UiThread
  public QrcodeActivity_ViewBinding(final QrcodeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivQr = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'ivQr'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // tv_bill is both a field and a click target, so it is found once as a View and then cast to
    // TextView. The description names both uses for the error message.
    billView = Utils.findRequiredView(source, R.id.tv_bill, "field 'tvBill' and method 'onViewClick'");
    target.tvBill = Utils.castView(billView, R.id.tv_bill, "field 'tvBill'", TextView.class);
    // All three listeners forward to the same onViewClick, which tells them apart by view id, and
    // each is debounced so repeat taps in one frame count once.
    billView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    backView = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    leftView = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
    leftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    QrcodeActivity target = this.target;
    // Calling unbind a second time throws here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQr = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvBill = null;

    // Listeners are removed before the references are dropped, so the views stop calling back into
    // the released activity.
    billView.setOnClickListener(null);
    billView = null;
    backView.setOnClickListener(null);
    backView = null;
    leftView.setOnClickListener(null);
    leftView = null;

    super.unbind();
  }
}

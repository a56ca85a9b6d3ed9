/*
 * Binds BriefActivity's description field and sends taps on tb_tv_right to onViewClick, after the
 * base class has bound its own views. unbind clears this field and listener, then lets the base
 * class unbind.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class BriefActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BriefActivity target;

  private View viewTbTvRight;

  @UiThread
  public BriefActivity_ViewBinding(final BriefActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etBrief = Utils.findRequiredViewAsType(source, R.id.et_brief, "field 'etBrief'", EditText.class);
    // The save action gets a listener only. The activity keeps no field for it.
    View view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClick'");
    viewTbTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BriefActivity target = this.target;
    // Fails on a second call, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBrief = null;

    // The listener captures target, so it is removed to stop the view from keeping the activity
    // reachable.
    viewTbTvRight.setOnClickListener(null);
    viewTbTvRight = null;

    // The base class unbinds last, reversing the order used in the constructor.
    super.unbind();
  }
}

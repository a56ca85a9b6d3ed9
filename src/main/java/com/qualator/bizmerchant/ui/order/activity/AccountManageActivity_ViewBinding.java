/*
 * ButterKnife binding that assigns the activity's eight view fields and routes clicks on four
 * views to onViewClicked. Each click-only view is kept in a private field so that unbind can
 * detach its listener. unbind clears the target's fields, the listeners and then the base binding,
 * and it may run only once.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class AccountManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountManageActivity target;

  private View rlAlipayView;

  private View rlWechatView;

  private View tbRightView;

  private View rlLeftView;

  @UiThread
  public AccountManageActivity_ViewBinding(AccountManageActivity target, View source) {
    // The base binding runs first and handles whatever the base class declares.
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    View view;
    // rl_alipay is both a field and a click target. It is looked up once, cast separately, and
    // kept so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.rl_alipay, "field 'rlAlipay' and method 'onViewClicked'");
    target.rlAlipay = Utils.castView(view, R.id.rl_alipay, "field 'rlAlipay'", RelativeLayout.class);
    rlAlipayView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.ivAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_wechat, "field 'rlWechat' and method 'onViewClicked'");
    target.rlWechat = Utils.castView(view, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    rlWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.ivWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // tb_tv_right and rl_left have no fields in the activity. They are bound only so their clicks
    // reach onViewClicked, and rl_left is the view the activity's back case switches on.
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    tbRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountManageActivity target = this.target;
    // A second unbind throws because the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llView = null;
    target.rlAlipay = null;
    target.tvAlipay = null;
    target.ivAlipay = null;
    target.rlWechat = null;
    target.tvWechat = null;
    target.ivWechat = null;

    // Listeners are removed so the views stop holding the activity through the anonymous click
    // handlers.
    rlAlipayView.setOnClickListener(null);
    rlAlipayView = null;
    rlWechatView.setOnClickListener(null);
    rlWechatView = null;
    tbRightView.setOnClickListener(null);
    tbRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}

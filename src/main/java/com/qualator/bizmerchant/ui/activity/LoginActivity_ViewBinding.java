/*
 * Wires LoginActivity's two layout containers and two text inputs from the layout root. It routes
 * clicks on the forget-password text, merchant text and login button to onViewClicked, passing the
 * clicked view so the activity can switch on its id. Each clickable view is kept in a field so
 * unbind can detach its listener, and unbind also clears the activity's fields.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  private View forgetPwdView;

  private View merchantsView;

  private View loginButton;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup fails at once, naming the field, if the id is absent from the layout or the view
    // has a different type.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    target.etLoginUserName = Utils.findRequiredViewAsType(source, R.id.et_login_user_name, "field 'etLoginUserName'", EditText.class);
    target.etLoginUserPwd = Utils.findRequiredViewAsType(source, R.id.et_login_user_pwd, "field 'etLoginUserPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_merchants, "method 'onViewClicked'");
    merchantsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    loginButton = view;
    // All three listeners drop a repeat tap that lands before the main thread has finished with
    // the previous click, which cuts down on duplicate login calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    target.llView = null;
    target.etLoginUserName = null;
    target.etLoginUserPwd = null;

    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    merchantsView.setOnClickListener(null);
    merchantsView = null;
    loginButton.setOnClickListener(null);
    loginButton = null;

    super.unbind();
  }
}

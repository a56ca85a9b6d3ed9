/*
 * Connects MerchantDetailActivity's view fields and click handlers to a root view, and undoes that
 * on unbind. The constructor looks up each required id, casts it to the field's type and stores it
 * on the activity. The three buttons get debouncing listeners that all call target.onViewClicked,
 * which switches on the view id. The button views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields, and a second unbind throws.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class MerchantDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks bindings that were already cleared.
   */
  private MerchantDetailActivity target;

  /**
   * btn_agree and btn_dissolve have no field on the activity, so these references are the only way
   * unbind can reach their listeners.
   */
  private View btnLogoutView;
  private View btnAgreeView;
  private View btnDissolveView;

  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    View view;
    // btn_logout is both a field and a click source, so it is found once and then cast, instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap sends one presenter request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'tvIndustry'", TextView.class);
    // Click-only binding: the view is required to exist but is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dissolve, "method 'onViewClicked'");
    btnDissolveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second unbind fails fast here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvScore = null;
    target.tvRebate = null;
    target.tvName = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.llView = null;
    target.btnLogout = null;
    target.tvIndustry = null;

    // Detaching the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;
    btnDissolveView.setOnClickListener(null);
    btnDissolveView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}

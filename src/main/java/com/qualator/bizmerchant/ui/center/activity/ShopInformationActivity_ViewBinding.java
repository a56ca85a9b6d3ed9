/*
 * Connects ShopInformationActivity to its layout through ButterKnife. The constructor looks up
 * each required view by ID, stores it in the activity's fields, and attaches debouncing click
 * listeners that forward to onViewClicked. Views that only take clicks have no field in the
 * activity, so they are kept in private fields here for unbind to reach. unbind reverses the work:
 * it nulls the activity's view fields, detaches every listener, and then lets
 * BaseActivity_ViewBinding clear its own bindings.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ShopInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private ShopInformationActivity target;

  private View viewIntro;

  private View viewStartTime;

  private View viewEndTime;

  private View viewSave;

  private View viewAddress;

  private View viewRight;

  private View viewLeft;

  @UiThread
  public ShopInformationActivity_ViewBinding(final ShopInformationActivity target, View source) {
    // The superclass binds the views shared through BaseActivity first.
    super(target, source);

    this.target = target;

    // Reused both for views that fill a field and take a click, and for click-only views.
    View view;
    // findRequiredViewAsType fails when the ID is missing from source, and the description string
    // names the field in that error.
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.etDeskPhone = Utils.findRequiredViewAsType(source, R.id.et_desk_phone, "field 'etDeskPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Start and end time need both a field and a listener, so the view is found once, cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    viewStartTime = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // onViewClicked, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", EditText.class);
    // Click-only views have no field in the activity, so the private fields here are the only
    // references unbind uses to detach their listeners.
    view = Utils.findRequiredView(source, R.id.rl_intro, "method 'onViewClicked'");
    viewIntro = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopInformationActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShop = null;
    target.llIntro = null;
    target.etIntro = null;
    target.tvShopName = null;
    target.etDeskPhone = null;
    target.etEmail = null;
    target.tvIntro = null;
    target.tvAddress = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvDetail = null;

    // Removing the listeners drops each anonymous listener's reference to target, so the views no
    // longer reach the activity.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewIntro.setOnClickListener(null);
    viewIntro = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}

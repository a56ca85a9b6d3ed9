/*
 * Wires EvaluateActivity's view fields to views in its layout, on top of the bindings made by
 * BaseActivity_ViewBinding, and clears them again on unbind. The constructor looks each view up in
 * source by id, so it must run after the layout is in place.
 */
package com.qualator.bizmerchant.ui.evaluate;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.qualator.bizmerchant.ui.views.RxWaveView;

public class EvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view has a different
    // type, naming the quoted field, so a layout missing any of these ten views fails at bind
    // time.
    target.orderCenterTabs = Utils.findRequiredViewAsType(source, R.id.order_center_tabs, "field 'orderCenterTabs'", TabLayout.class);
    target.orderFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.order_fragment_viewpager, "field 'orderFragmentViewpager'", ViewPager.class);
    target.wlvImage = Utils.findRequiredViewAsType(source, R.id.wlv_image, "field 'wlvImage'", RxWaveView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RatingBar.class);
    target.tvServiceGrade = Utils.findRequiredViewAsType(source, R.id.tv_service_grade, "field 'tvServiceGrade'", TextView.class);
    target.rbFood = Utils.findRequiredViewAsType(source, R.id.rb_food, "field 'rbFood'", RatingBar.class);
    target.tvFoodGrade = Utils.findRequiredViewAsType(source, R.id.tv_food_grade, "field 'tvFoodGrade'", TextView.class);
    target.rbEnvironmentGrade = Utils.findRequiredViewAsType(source, R.id.rb_environment_grade, "field 'rbEnvironmentGrade'", RatingBar.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluateActivity target = this.target;
    // Nulling target first makes a second unbind throw here. The subclass fields are cleared
    // before super.unbind clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderCenterTabs = null;
    target.orderFragmentViewpager = null;
    target.wlvImage = null;
    target.tvTotal = null;
    target.rbService = null;
    target.tvServiceGrade = null;
    target.rbFood = null;
    target.tvFoodGrade = null;
    target.rbEnvironmentGrade = null;
    target.tvEnvironment = null;

    super.unbind();
  }
}

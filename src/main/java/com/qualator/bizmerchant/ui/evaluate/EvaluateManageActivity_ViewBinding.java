/*
 * Binds EvaluateManageActivity's view fields to views found in a source layout and later releases
 * them. The constructor first lets BaseActivity_ViewBinding bind its own part, then looks up
 * fourteen views by resource id, casting each to its field's type. unbind reverses this: it nulls
 * the same fourteen fields, then delegates to the base class, and it can succeed only once per
 * binding.
 */
package com.qualator.bizmerchant.ui.evaluate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;
import com.qualator.bizmerchant.ui.views.RxWaveView;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public class EvaluateManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; it becomes null once unbinding has happened.
   */
  private EvaluateManageActivity target;

  @UiThread
  public EvaluateManageActivity_ViewBinding(EvaluateManageActivity target, View source) {
    // The base binding runs first, so the base class's bindings are in place before these fields
    // are set.
    super(target, source);

    this.target = target;

    // Each lookup throws at once if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.switcherContainer = Utils.findRequiredViewAsType(source, R.id.switcher_container, "field 'switcherContainer'", LinearLayout.class);
    target.mWave = Utils.findRequiredViewAsType(source, R.id.wlv_image, "field 'mWave'", RxWaveView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.rbService = Utils.findRequiredViewAsType(source, R.id.rb_service, "field 'rbService'", RatingBar.class);
    target.tvServiceGrade = Utils.findRequiredViewAsType(source, R.id.tv_service_grade, "field 'tvServiceGrade'", TextView.class);
    target.rbFood = Utils.findRequiredViewAsType(source, R.id.rb_food, "field 'rbFood'", RatingBar.class);
    target.tvFoodGrade = Utils.findRequiredViewAsType(source, R.id.tv_food_grade, "field 'tvFoodGrade'", TextView.class);
    target.tvEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_environment, "field 'tvEnvironment'", TextView.class);
    target.rbEnvironmentGrade = Utils.findRequiredViewAsType(source, R.id.rb_environment_grade, "field 'rbEnvironmentGrade'", RatingBar.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_isReply, "field 'tvReply'", TextView.class);
    target.tvNegative = Utils.findRequiredViewAsType(source, R.id.tv_negative, "field 'tvNegative'", TextView.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", PullLoadMoreRecyclerView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rlView, "field 'rlView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EvaluateManageActivity target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switcherContainer = null;
    target.mWave = null;
    target.tvTotal = null;
    target.rbService = null;
    target.tvServiceGrade = null;
    target.rbFood = null;
    target.tvFoodGrade = null;
    target.tvEnvironment = null;
    target.rbEnvironmentGrade = null;
    target.tvAll = null;
    target.tvReply = null;
    target.tvNegative = null;
    target.rvEvaluate = null;
    target.rlView = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}

/*
 * Wires ScenicManageActivity's views: the constructor binds the base class first, then looks up
 * the RecyclerView and points clicks on the add-goods button, the right toolbar text and the left
 * toolbar area at onViewClicked, each through a debouncing listener. unbind undoes this in
 * reverse, clearing this class's fields before unbinding the base.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class ScenicManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScenicManageActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View tvAddGoodsView;

  private View tbTvRightView;

  private View rlLeftView;

  @UiThread
  public ScenicManageActivity_ViewBinding(final ScenicManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView, so a layout mismatch
    // shows up as soon as the activity binds.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onViewClicked'");
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    tbTvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ScenicManageActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tbTvRightView.setOnClickListener(null);
    tbTvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}

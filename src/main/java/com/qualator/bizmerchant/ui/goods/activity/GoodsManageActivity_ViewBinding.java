/*
 * The constructor calls super first, finds the two RecyclerViews in source and assigns them to the
 * activity's fields. It then gives each of the four click targets a DebouncingOnClickListener that
 * forwards to onViewClicked, and keeps each of those views so that unbind can detach it. unbind
 * clears the activity's fields, removes the four listeners and calls super last; a second call
 * throws IllegalStateException.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

/**
 * Binds the two lists and the click targets to GoodsManageActivity.
 */
public class GoodsManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GoodsManageActivity target;

  private View tvAddTypeView;

  private View tvAddGoodsView;

  private View tbTvRightView;

  private View rlLeftView;

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Binding fails at once if the layout lacks one of these ids or holds a view that is not a
    // RecyclerView.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_type, "method 'onViewClicked'");
    tvAddTypeView = view;
    // The debouncing listener collapses rapid repeated taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    GoodsManageActivity target = this.target;
    // Guards against a second unbind once the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.recyclerView = null;

    // Each listener is removed so that the views no longer refer to the activity through target.
    tvAddTypeView.setOnClickListener(null);
    tvAddTypeView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tbTvRightView.setOnClickListener(null);
    tbTvRightView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    super.unbind();
  }
}

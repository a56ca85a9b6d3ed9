/*
 * Binds recyclerView and wires five label views to OrderManageFragment.onViewClicked, then undoes
 * both in unbind. Each click listener is a debouncing listener that filters rapid repeat clicks.
 * Its doClick forwards the clicked view, so the fragment tells the labels apart by view id. The
 * five views are kept in fields only so unbind can detach their listeners and drop the references.
 * Calling unbind twice throws.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

public class OrderManageFragment_ViewBinding implements Unbinder {
  private OrderManageFragment target;

  private View viewTvAllOrder;

  private View viewTvObligation;

  private View viewTvStayCancel;

  private View viewTvCompleted;

  private View viewTvRefund;

  @UiThread
  public OrderManageFragment_ViewBinding(final OrderManageFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView fails when the id is missing, and its message names the method that needs
    // the view.
    view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'onViewClicked'");
    viewTvAllOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_obligation, "method 'onViewClicked'");
    viewTvObligation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stay_cancel, "method 'onViewClicked'");
    viewTvStayCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed, "method 'onViewClicked'");
    viewTvCompleted = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "method 'onViewClicked'");
    viewTvRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released fragment.
    viewTvAllOrder.setOnClickListener(null);
    viewTvAllOrder = null;
    viewTvObligation.setOnClickListener(null);
    viewTvObligation = null;
    viewTvStayCancel.setOnClickListener(null);
    viewTvStayCancel = null;
    viewTvCompleted.setOnClickListener(null);
    viewTvCompleted = null;
    viewTvRefund.setOnClickListener(null);
    viewTvRefund = null;
  }
}

/*
 * Binds WaterAccountActivity's views from a source view. The constructor looks up five required
 * views into the activity's fields and attaches a debounced click listener to three more, each
 * forwarding the clicked view to the activity's onViewClicked. The three clickable views are kept
 * in fields so that unbind can detach their listeners. unbind can run only once: it nulls the
 * activity's fields, removes the listeners, and then hands off to the base binding's unbind.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class WaterAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WaterAccountActivity target;

  private View viewRlChecker;

  private View viewRlData;

  private View viewTbIbRight;

  @UiThread
  public WaterAccountActivity_ViewBinding(final WaterAccountActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view has a different
    // type; the quoted text names the field in that error.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tvView, "field 'tvView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tvChecker'", TextView.class);
    // Only the view itself is needed here, since it is used as a click target and not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_data, "method 'onViewClicked'");
    viewRlData = view;
    // The debouncing listener ignores clicks that follow in quick succession; it passes the view
    // along so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checker, "method 'onViewClicked'");
    viewRlChecker = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_ib_right, "method 'onViewClicked'");
    viewTbIbRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    WaterAccountActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.tvView = null;
    target.recyclerView = null;
    target.tvData = null;
    target.tvChecker = null;

    // Removing each listener drops its reference to the activity before the view references are
    // cleared.
    viewRlData.setOnClickListener(null);
    viewRlData = null;
    viewRlChecker.setOnClickListener(null);
    viewRlChecker = null;
    viewTbIbRight.setOnClickListener(null);
    viewTbIbRight = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}

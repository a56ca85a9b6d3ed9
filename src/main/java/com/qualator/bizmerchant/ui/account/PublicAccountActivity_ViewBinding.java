/*
 * Binds PublicAccountActivity's views and click handling with ButterKnife's helpers. The
 * constructor looks up each required view in the source hierarchy and stores typed references in
 * the activity's fields. It also attaches debounced click listeners, and all of them forward to
 * the single target.onViewClicked, which tells clicks apart by the view passed in. Each clickable
 * view is also kept in a private field here so unbind can detach its listener later. unbind may
 * run only once: it nulls the activity's fields, removes the listeners, then lets the base binding
 * clear its own.
 */
package com.qualator.bizmerchant.ui.account;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PublicAccountActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind, which is how a second
   * call is detected.
   */
  private PublicAccountActivity target;

  /**
   * These View fields exist only so unbind can remove their click listeners; rl_left has a
   * listener but no activity field.
   */
  private View tvHomeMenuView;
  private View tvFirstMenuView;
  private View tvSecondMenuView;
  private View addFirstMenuView;
  private View addSecondMenuView;
  private View rlLeftView;

  @UiThread
  public PublicAccountActivity_ViewBinding(PublicAccountActivity target, View source) {
    // The base binding runs first, so its views are bound before this class's.
    super(target, source);
    this.target = target;

    View view;
    // findRequiredView throws with this description in the message if the id is absent, so a
    // layout missing the view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_home_menu, "field 'tvHomeMenu' and method 'onViewClicked'");
    target.tvHomeMenu = Utils.castView(view, R.id.tv_home_menu, "field 'tvHomeMenu'", TextView.class);
    tvHomeMenuView = view;
    // The debouncing listener drops a click on any debounced view until its re-enable message runs
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_first_menu, "field 'tvFirstMenu' and method 'onViewClicked'");
    target.tvFirstMenu = Utils.castView(view, R.id.tv_first_menu, "field 'tvFirstMenu'", TextView.class);
    tvFirstMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_menu, "field 'tvSecondMenu' and method 'onViewClicked'");
    target.tvSecondMenu = Utils.castView(view, R.id.tv_second_menu, "field 'tvSecondMenu'", TextView.class);
    tvSecondMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_first_menu, "field 'addFirstMenu' and method 'onViewClicked'");
    target.addFirstMenu = Utils.castView(view, R.id.add_first_menu, "field 'addFirstMenu'", ImageView.class);
    addFirstMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The RecyclerViews are bound as fields only, with no click listener, so they need no matching
    // View field.
    target.firstMenu = Utils.findRequiredViewAsType(source, R.id.first_menu, "field 'firstMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_second_menu, "field 'addSecondMenu' and method 'onViewClicked'");
    target.addSecondMenu = Utils.castView(view, R.id.add_second_menu, "field 'addSecondMenu'", ImageView.class);
    addSecondMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secondMenu = Utils.findRequiredViewAsType(source, R.id.second_menu, "field 'secondMenu'", RecyclerView.class);
    // The description names only the method, since rl_left is bound for clicks without an activity
    // field.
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
    PublicAccountActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled listener fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHomeMenu = null;
    target.tvFirstMenu = null;
    target.tvSecondMenu = null;
    target.addFirstMenu = null;
    target.firstMenu = null;
    target.addSecondMenu = null;
    target.secondMenu = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference target.
    tvHomeMenuView.setOnClickListener(null);
    tvHomeMenuView = null;
    tvFirstMenuView.setOnClickListener(null);
    tvFirstMenuView = null;
    tvSecondMenuView.setOnClickListener(null);
    tvSecondMenuView = null;
    addFirstMenuView.setOnClickListener(null);
    addFirstMenuView = null;
    addSecondMenuView.setOnClickListener(null);
    addSecondMenuView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();

  }
}

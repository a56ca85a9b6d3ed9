/*
 * Connects ShopImageActivity's fields and click handler to the views under a given root view, and
 * takes them apart again. The constructor looks up each view by id, stores the image views and
 * root layout on the activity, and attaches a debouncing listener that forwards clicks to
 * onViewClicked. It also keeps its own reference to each clicked view, so unbind can detach the
 * listeners after clearing the activity fields.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

/**
 * The super constructor binds the base class's views first, and super.unbind releases them last.
 */
public class ShopImageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null while bound; unbind sets it to null, so a second unbind throws IllegalStateException.
   */
  private ShopImageActivity target;

  private View viewFirstLeft;

  private View viewFirstRight;

  private View viewSecondLeft;

  private View viewSecondRight;

  private View viewThirdLeft;

  private View viewThirdRight;

  /**
   * The save text gets a listener but no activity field, so this reference is the only way unbind
   * can remove its listener.
   */
  private View viewTbTvRight;

  @UiThread
  public ShopImageActivity_ViewBinding(final ShopImageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required lookups throw an exception naming the field if the id is missing from the
    // layout, so a layout mismatch shows up at bind time.
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_first_left, "field 'ivFirstLeft' and method 'onViewClicked'");
    target.ivFirstLeft = Utils.castView(view, R.id.iv_first_left, "field 'ivFirstLeft'", ImageView.class);
    viewFirstLeft = view;
    // Debouncing drops further clicks until the main thread runs the posted reset, so a quick
    // double tap on a slot reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_first_right, "field 'ivFirstRight' and method 'onViewClicked'");
    target.ivFirstRight = Utils.castView(view, R.id.iv_first_right, "field 'ivFirstRight'", ImageView.class);
    viewFirstRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_left, "field 'ivSecondLeft' and method 'onViewClicked'");
    target.ivSecondLeft = Utils.castView(view, R.id.iv_second_left, "field 'ivSecondLeft'", ImageView.class);
    viewSecondLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_second_right, "field 'ivSecondRight' and method 'onViewClicked'");
    target.ivSecondRight = Utils.castView(view, R.id.iv_second_right, "field 'ivSecondRight'", ImageView.class);
    viewSecondRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third_left, "field 'ivThirdLeft' and method 'onViewClicked'");
    target.ivThirdLeft = Utils.castView(view, R.id.iv_third_left, "field 'ivThirdLeft'", ImageView.class);
    viewThirdLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_third_right, "field 'ivThirdRight' and method 'onViewClicked'");
    target.ivThirdRight = Utils.castView(view, R.id.iv_third_right, "field 'ivThirdRight'", ImageView.class);
    viewThirdRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClicked'");
    viewTbTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llView = null;
    target.ivFirstLeft = null;
    target.ivFirstRight = null;
    target.ivSecondLeft = null;
    target.ivSecondRight = null;
    target.ivThirdLeft = null;
    target.ivThirdRight = null;

    // Listeners are removed through the stored views, since the activity's fields were nulled just
    // above.
    viewFirstLeft.setOnClickListener(null);
    viewFirstLeft = null;
    viewFirstRight.setOnClickListener(null);
    viewFirstRight = null;
    viewSecondLeft.setOnClickListener(null);
    viewSecondLeft = null;
    viewSecondRight.setOnClickListener(null);
    viewSecondRight = null;
    viewThirdLeft.setOnClickListener(null);
    viewThirdLeft = null;
    viewThirdRight.setOnClickListener(null);
    viewThirdRight = null;
    viewTbTvRight.setOnClickListener(null);
    viewTbTvRight = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}

/*
 * Binds WeekFormActivity's thirteen text views into its fields and hooks the prev and next views
 * to the activity's onViewClicked through debounced click listeners, which pass the clicked view
 * so the activity can branch on its id. The two clickable views are kept in fields so unbind can
 * detach their listeners. unbind runs only once, clearing every field and both listeners before
 * the base unbind.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class WeekFormActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WeekFormActivity target;

  private View viewTvNext;

  private View viewTvPrev;

  @UiThread
  public WeekFormActivity_ViewBinding(final WeekFormActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The view is looked up once and serves as both a field and a click target, so the error text
    // names both uses.
    view = Utils.findRequiredView(source, R.id.tv_prev, "field 'tvPrev' and method 'onViewClicked'");
    // castView checks the view already found against TextView and throws, naming the field, if the
    // type differs.
    target.tvPrev = Utils.castView(view, R.id.tv_prev, "field 'tvPrev'", TextView.class);
    // The view is kept so unbind can remove its listener.
    viewTvPrev = view;
    // The debouncing listener ignores repeated quick clicks, in addition to the activity's own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The next button follows the same pattern as prev: one lookup, a type check, a stored
    // reference and a listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The remaining views are display-only, so each needs only a lookup and a type check.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvPercentage = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercentage'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvAliPrice = Utils.findRequiredViewAsType(source, R.id.tv_ali_price, "field 'tvAliPrice'", TextView.class);
    target.tvAliCount = Utils.findRequiredViewAsType(source, R.id.tv_ali_count, "field 'tvAliCount'", TextView.class);
    target.tvWxPrice = Utils.findRequiredViewAsType(source, R.id.tv_wx_price, "field 'tvWxPrice'", TextView.class);
    target.tvWxCount = Utils.findRequiredViewAsType(source, R.id.tv_wx_count, "field 'tvWxCount'", TextView.class);
    target.tvUpPrice = Utils.findRequiredViewAsType(source, R.id.tv_up_price, "field 'tvUpPrice'", TextView.class);
    target.tvUpCount = Utils.findRequiredViewAsType(source, R.id.tv_up_count, "field 'tvUpCount'", TextView.class);
  }

  @Override
  public void unbind() {
    WeekFormActivity target = this.target;
    // The first unbind sets target to null, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including the two clickable views.
    target.tvPrev = null;
    target.tvTime = null;
    target.tvNext = null;
    target.tvTotalPrice = null;
    target.tvPercentage = null;
    target.tvCount = null;
    target.tvPrice = null;
    target.tvAliPrice = null;
    target.tvAliCount = null;
    target.tvWxPrice = null;
    target.tvWxCount = null;
    target.tvUpPrice = null;
    target.tvUpCount = null;

    // The listeners are removed so the views no longer hold the activity through them.
    viewTvPrev.setOnClickListener(null);
    viewTvPrev = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    // The base binding is unbound last, after this class's own references are cleared.
    super.unbind();
  }
}

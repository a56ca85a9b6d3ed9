/*
 * Wires UnionDetailActivity's views and click handlers from the source view and undoes them on
 * unbind. The constructor first lets BaseActivity_ViewBinding bind its part, then looks up nine
 * required views and two buttons. Both buttons route to target.onViewClicked, which must tell them
 * apart by the view it receives. unbind clears the same fields and listeners and calls
 * super.unbind last, and it works only once.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds UnionDetailActivity's views and its two clicks, btn_dissolve and btn_agree.
 */
public class UnionDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UnionDetailActivity target;

  private View btnDissolveView;
  private View btnAgreeView;

  @UiThread
  public UnionDetailActivity_ViewBinding(final UnionDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or holds another view
    // type; the quoted field name goes into that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.llView, "field 'llView'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_dissolve, "method 'onViewClicked'");
    // Kept so unbind can drop the listener; the activity itself holds no field for this button.
    btnDissolveView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable is posted on the main
    // thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree, "method 'onViewClicked'");
    btnAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UnionDetailActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvRebate = null;
    target.tvDistance = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvData = null;
    target.tvNumber = null;
    target.llView = null;

    btnDissolveView.setOnClickListener(null);
    btnDissolveView = null;
    btnAgreeView.setOnClickListener(null);
    btnAgreeView = null;

    // Runs after this class's fields are cleared, so the base binding releases its own views last.
    super.unbind();
  }
}

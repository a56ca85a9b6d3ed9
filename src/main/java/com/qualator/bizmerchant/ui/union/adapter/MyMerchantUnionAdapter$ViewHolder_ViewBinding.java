/*
 * Connects a MyMerchantUnionAdapter.ViewHolder to the seven views of one my_merchant_union_adapter
 * row and releases them on unbind. ButterKnife.bind in the holder's constructor creates this
 * object.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyMerchantUnionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMerchantUnionAdapter.ViewHolder target;

  /**
   * Each lookup finds the view with that id under source and casts it to the given class. A
   * missing or mistyped view makes it throw with the quoted field name, so construction fails
   * instead of leaving a field null.
   */
  @UiThread
  public MyMerchantUnionAdapter$ViewHolder_ViewBinding(MyMerchantUnionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMerchantUnionAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvTitle = null;
    target.tvApply = null;
    target.tvRebate = null;
    target.tvIndustry = null;
    target.tvDistance = null;
    target.tvData = null;
  }
}

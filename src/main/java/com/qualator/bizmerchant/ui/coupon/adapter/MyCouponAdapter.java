/*
 * Shows coupons in a RecyclerView list using the mycoupon_adapter row, one row per Coupon in the
 * caller's list. onBindViewHolder sets the type label, background and condition. It shows the use
 * action only for status 0 and the delete button only for expired coupons, then writes the count,
 * user groups and full expiry string. Use and delete clicks forward the coupon id to listeners set
 * through the two setters, and those fields are read at click time.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;

import java.util.List;

//优惠券适配器
public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder> {

    private Context context;
    private List<Coupon> coupons;
    private LayoutInflater inflater;
    private OnDeleteClickListener deleteListener;//删除事件
    private OnUseClickListener useListener;

    public MyCouponAdapter(Context context, List<Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.mycoupon_adapter, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyCouponAdapter.ViewHolder holder, int position) {
        final Coupon coupon = coupons.get(position);
        // Unlike CouponListRecyclerAdapter, the type label here carries no value. Types other than
        // 1 to 3 leave these four views unchanged.
        if (coupon.getType() == 1) {//满减券
            holder.tvType.setText("满减券");
            holder.llImage.setBackgroundResource(R.mipmap.coupon_red);
            holder.tvCondition.setText("满" + coupon.getCondition() + "元可用");
            holder.tvUse.setTextColor(context.getResources().getColor(R.color.red));
        } else if (coupon.getType() == 2) {//折扣券
            holder.tvType.setText("折扣券");
            holder.llImage.setBackgroundResource(R.mipmap.coupon_blue);
            holder.tvCondition.setText("满" + coupon.getCondition() + "元可用");
            holder.tvUse.setTextColor(context.getResources().getColor(R.color.coupon_blue));
        } else if (coupon.getType() == 3) {//代金券
            holder.tvType.setText("代金券");
            holder.llImage.setBackgroundResource(R.mipmap.coupon_yellow);
            holder.tvCondition.setText("领取即可使用");
            holder.tvUse.setTextColor(context.getResources().getColor(R.color.mainColor));
        }
        // Status 0 is the only one that shows the use action.
        if (coupon.getStatus() == 0) {
            holder.tvUse.setVisibility(View.VISIBLE);
        } else {
            holder.tvUse.setVisibility(View.GONE);
        }
        if (coupon.isExpires()) {//已过期
            holder.ibnDelete.setVisibility(View.VISIBLE);
        } else {//未过期
            holder.ibnDelete.setVisibility(View.GONE);
        }
        // The count is printed unchanged, so 5 gives " (5张)".
        holder.tvAccount.setText(" (" + coupon.getCount() + "张)");
        // Builds a comma-separated group list. Code 1 assigns its label and replaces anything
        // already collected, while 2 and 3 append a comma and their label, so [1, 3] gives
        // "普通用户,分享用户". Unknown codes add nothing.
        List<Integer> object = coupon.getObject();
        String user = "";
        for (int i = 0; i < object.size(); i++) {
            switch (object.get(i)){
                case 1:
                    user = "普通用户";
                    break;
                case 2:
                    user += ",联盟用户";
                    break;
                case 3:
                    user += ",分享用户";
                    break;

            }
        }
        holder.tvUser.setText(user);
        // Shows the whole expiry string, not cut to ten characters.
        holder.tvDate.setText(coupon.getExpiresTime());
        //点击使用按钮
        holder.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the coupon's count as the second argument of onUseClick. The click is
                // ignored while no use listener is set.
                if (useListener != null) {
                    useListener.onUseClick(coupon.getId(), coupon.getCount());
                }
            }
        });
        //点击删除按钮
        holder.ibnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Forwards the id of this row's coupon. The button is visible only for expired
                // coupons.
                deleteListener.onDeleteClick(coupon.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Fields filled from the row by ButterKnife.bind through the matching binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_condition)
        TextView tvCondition;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.ll_image)
        LinearLayout llImage;
        @BindView(R.id.ibn_delete)
        ImageButton ibnDelete;
        @BindView(R.id.tv_use)
        TextView tvUse;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除点击事件回调接口
     */
    public interface OnDeleteClickListener {
        void onDeleteClick(String id);
    }

    public void setDeleteOnItemClickListener(OnDeleteClickListener click) {
        this.deleteListener = click;
    }

    /**
     * 使用点击事件回调接口
     */
    public interface OnUseClickListener {
        /**
         * In this adapter the second value comes from Coupon.getCount.
         */
        void onUseClick(String id,int status);
    }

    public void setUseOnItemClickListener(OnUseClickListener click) {
        this.useListener = click;
    }
}

/*
 * Shows a merchant's coupons as a RecyclerView list, one coupon_list_item row per Coupon in the
 * list passed in. onBindViewHolder reads the coupon at the position and sets its type label,
 * background, usage condition, status text, expiry state, count, user groups and date. It then
 * installs three click handlers: a row click opens CouponDetailActivity with the coupon id, and
 * delete and use clicks go to listeners registered through the two setters. The adapter holds the
 * caller's list itself rather than a copy.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.model.Coupon;

import java.util.List;

//优惠券适配器
public class CouponListRecyclerAdapter extends RecyclerView.Adapter<CouponListRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<Coupon> coupons;
    private LayoutInflater inflater;
    /**
     * Both listeners are read when a click happens, not when a row is bound, so they can be set
     * before or after the list is shown. While a listener is null, its click does nothing.
     */
    private OnDeleteClickListener deleteListener;//删除事件
    private OnUseClickListener useListener;

    public CouponListRecyclerAdapter(Context context, List<Coupon> coupons) {
        this.context = context;
        this.coupons = coupons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CouponListRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.coupon_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CouponListRecyclerAdapter.ViewHolder holder, int position) {
        final Coupon coupon = coupons.get(position);
        // Type 1 and 3 show the value in yuan, and type 2 shows it as a discount. Any other type
        // leaves these four views as they were set before.
        if (coupon.getType() == 1) {//满减券
            holder.tvType.setText("满减券(" + coupon.getValue() + "元)");
            holder.llImage.setBackgroundResource(R.mipmap.coupon_red);
            holder.tvCondition.setText("满" + coupon.getCondition() + "元可用");
            holder.tvUse.setTextColor(context.getResources().getColor(R.color.red));
        } else if (coupon.getType() == 2) {//折扣券
            holder.tvType.setText("折扣券(" + coupon.getValue() + "折)");
            holder.llImage.setBackgroundResource(R.mipmap.coupon_blue);
            holder.tvCondition.setText("满" + coupon.getCondition() + "元可用");
            holder.tvUse.setTextColor(context.getResources().getColor(R.color.coupon_blue));
        } else if (coupon.getType() == 3) {//代金券
            holder.tvType.setText("代金券(" + coupon.getValue() + "元)");
            holder.llImage.setBackgroundResource(R.mipmap.coupon_yellow);
            holder.tvCondition.setText("领取即可使用");
            holder.tvUse.setTextColor(context.getResources().getColor(R.color.mainColor));
        }
        // Only status 1 gets the first pair of action and status labels; every other status gets
        // the second pair.
        if (coupon.getStatus() == 1) {
            holder.tvUse.setText("关闭领取");
            holder.tvStatus.setText("投放中");
        } else {
            holder.tvUse.setText("开启领取");
            holder.tvStatus.setText("已关闭");
        }
        // Runs after the type branch, so an expired coupon's discount_coupons_bg background
        // replaces the type background. Expired rows hide the date and use action and show delete
        // instead.
        if (coupon.isExpires()) {//已过期
            holder.tvExPires.setText("已过期");
            holder.llImage.setBackgroundResource(R.mipmap.discount_coupons_bg);
            holder.tvDate.setVisibility(View.GONE);
            holder.tvUse.setVisibility(View.GONE);
            holder.ibnDelete.setVisibility(View.VISIBLE);
        } else {//未过期
            holder.tvExPires.setText("有效期至");
            // 复用的视图可能被过期项隐藏过，需恢复显示
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvUse.setVisibility(View.VISIBLE);
            holder.ibnDelete.setVisibility(View.GONE);
        }
        // A count of -1 means no limit. Any other value is shown as a number of coupons, so 50
        // gives " (50张)".
        if (coupon.getCount() != -1) {
            holder.tvAccount.setText(" (" + coupon.getCount() + "张)");
        } else {
            holder.tvAccount.setText("(无限制)");
        }
        // The handler captures the final coupon of this bind, so a recycled row opens the coupon
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//点击跳转优惠券详情页面
                Intent intent = new Intent(context, CouponDetailActivity.class);
                intent.putExtra("id", coupon.getId());
                context.startActivity(intent);
            }
        });
        // Builds the user-group text by appending a space-prefixed label for each code. Codes 2
        // and 22 map to the same label and other codes add nothing, so [1, 22] gives " 普通用户 联盟用户".
        List<Integer> object = coupon.getObject();
        String str = "";
        for (int i = 0; i < object.size(); i++) {
            switch (object.get(i)) {
                case 1://普通用户
                    str += " 普通用户";
                    break;
                case 2://联盟用户
                    str += " 联盟用户";
                    break;
                case 22://联盟用户
                    str += " 联盟用户";
                    break;
            }
        }
        holder.tvUser.setText(str);
        // Keeps the first ten characters of the expiry string, which must be at least that long or
        // substring throws.
        holder.tvDate.setText(coupon.getExpiresTime().substring(0, 10));

        //点击删除按钮
        holder.ibnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null) {
                    deleteListener.onDeleteClick(coupon.getId());
                }
            }
        });

        //点击设置按钮
        holder.tvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (useListener != null) {
                    // Requests the opposite status, so 1 sends 2 and 2 sends 1. A coupon with any
                    // other status sends nothing.
                    if (coupon.getStatus() == 1) {//投放中
                        useListener.onUseClick(coupon.getId(), 2);
                    } else if (coupon.getStatus() == 2) {//已关闭
                        useListener.onUseClick(coupon.getId(), 1);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Row views, filled through the matching binding class when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_use)
        TextView tvUse;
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
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.ll_image)
        LinearLayout llImage;
        @BindView(R.id.tv_expires)
        TextView tvExPires;
        @BindView(R.id.ibn_delete)
        ImageButton ibnDelete;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 删除点击事件回调接口
     */
    public interface OnDeleteClickListener {
        /**
         * Receives the id of the coupon whose delete button was clicked; that button is visible
         * only on expired rows.
         */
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
         * Receives the coupon id and the status to switch it to, which is 1 or 2.
         */
        void onUseClick(String id, int status);
    }

    public void setUseOnItemClickListener(OnUseClickListener click) {
        this.useListener = click;
    }
}

/*
 * Shows a list of coupon-type icons, one coupon_list row per drawable resource id in typeIcons.
 * Binding sets the icon and a click handler that reports the row's position to the listener
 * registered with setOnItemClickListener. The caller maps that position to a type.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;

import java.util.List;

/**
 * 优惠券种类适配器
 */
public class CouponTypeAdapter extends RecyclerView.Adapter<CouponTypeAdapter.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener clickListener;
    /**
     * Drawable resource ids, and the list's size is the item count.
     */
    private List<Integer> typeIcons;

    public CouponTypeAdapter(Context context, List<Integer> typeIcons) {
        this.context = context;
        this.typeIcons = typeIcons;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CouponTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.coupon_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CouponTypeAdapter.ViewHolder holder, final int position) {
        holder.ivAddCoupon.setImageResource(typeIcons.get(position));
        // Reports the position passed to this bind. The listener field is read at click time, so
        // the click is ignored while no listener is set.
        holder.ivAddCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return typeIcons.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_add_coupon)
        ImageView ivAddCoupon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Item点击事件回调接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the zero-based position of the clicked icon.
         */
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener click) {
        this.clickListener = click;
    }
}

/*
 * Renders MerchantUnion rows the way HallAdapter does, but on BaseQuickAdapter, which holds the
 * data and calls convert once per row. convert hands each row to bindItem, which fills the views
 * by id through the BaseViewHolder and sets the apply and row clicks. The constructor is
 * protected, so instances come from subclasses or code in this package. The activity launch takes
 * its context from the clicked view, not from a stored field.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HallAdapter_ extends BaseQuickAdapter<MerchantUnion, BaseViewHolder> {

    private Context context;

    /**
     * 绑定事件监听器;
     */
    private HallAdapter.OnApplyListener listener;

    protected HallAdapter_() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder holder, MerchantUnion item) {
        // bindItem is protected, so a subclass can change how a row is filled by overriding that
        // one method.
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, final MerchantUnion merchant) {
        // Every view is looked up by id, so the row layout must contain tv_title, tv_rebate,
        // tv_industry, tv_distance, tv_score, iv_avatar and tv_apply.
        holder.setText(R.id.tv_title, merchant.getStoreName());
        holder.setText(R.id.tv_rebate, merchant.getRebate() + "%");
        // Uses the same type-code labels as HallAdapter. Codes outside 1 to 6 leave tv_industry as
        // it was.
        if (merchant.getType() == 1) {
            holder.setText(R.id.tv_industry, "酒店");
        } else if (merchant.getType() == 2) {
            holder.setText(R.id.tv_industry, "餐饮");
        } else if (merchant.getType() == 3) {
            holder.setText(R.id.tv_industry, "娱乐");
        } else if (merchant.getType() == 4) {
            holder.setText(R.id.tv_industry, "景区");
        } else if (merchant.getType() == 5) {
            holder.setText(R.id.tv_industry, "特产");
        } else if (merchant.getType() == 6) {
            holder.setText(R.id.tv_industry, "旅行社");
        }
        holder.setText(R.id.tv_distance, DistanceUtils.format(merchant.getDistance()) + "km");
        holder.setText(R.id.tv_score, DistanceUtils.format(merchant.getGrade()) + "");
        // Glide is tied to the item view here rather than to a stored context. The iv_avatar view
        // must be a CircleImageView or the cast throws ClassCastException.
        Glide.with(holder.itemView).load("http://static.images.example/" + merchant.getStoreImage())
                .apply(new RequestOptions().placeholder(R.mipmap.avatar).error(R.mipmap.avatar))
                .into((CircleImageView) holder.getView(R.id.iv_avatar));

        holder.getView(R.id.tv_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the id is reported, and nothing happens while no listener is set.
                    listener.onApply(merchant.getId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), MerchantDetailActivity.class);
                // The extras match HallAdapter's, including into set to 1.
                intent.putExtra("merchantUnion", merchant);
                intent.putExtra("into", 1);
                // Uses the context of the clicked item view.
                v.getContext().startActivity(intent);
            }
        });
    }

    /**
     * Takes HallAdapter's callback type, so one listener instance can serve both adapters.
     */
    public void setApplyOnItemClickListener(HallAdapter.OnApplyListener listener) {
        this.listener = listener;
    }
}

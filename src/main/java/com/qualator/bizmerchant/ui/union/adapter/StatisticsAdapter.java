/*
 * Binds each statistics item to a card showing the store name, date, rebate, distance, totals,
 * counts, an industry label and a round store image. The item's status sets the card's look:
 * status 0 greys both panels and shows the relieve view, while any other status makes them white
 * and hides it.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.model.StatisticsItem;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StatisticsAdapter extends BaseQuickAdapter<StatisticsItem, BaseViewHolder> {
    /**
     * Used only to start Glide image loads for the avatar.
     */
    private Context context;

    public StatisticsAdapter(Context context, List<StatisticsItem> data) {
        super(R.layout.my_statistics_normal, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsItem item) {
        bindStatistics(helper, item);
    }

    protected void bindStatistics(BaseViewHolder holder, StatisticsItem item) {
        holder.setText(R.id.tv_title, item.getStoreName());
        // Shows only the first 10 characters of the create time, which must be at least 10 long or
        // substring throws.
        holder.setText(R.id.tv_data, item.getCreateTime().substring(0, 10));
        holder.setText(R.id.tv_rebate, item.getRebate() + "%");
        holder.setText(R.id.tv_distance, DistanceUtils.formatDistance(item.getDistance()) + "km");
        // Concatenating with an empty string gives each value's string form for the text views.
        holder.setText(R.id.tv_total, item.getTotalPrice() + "");
        holder.setText(R.id.tv_rebate_money, item.getReturnPrice() + "");
        holder.setText(R.id.tv_receive, item.getReceiveCount() + "");
        holder.setText(R.id.tv_verification, item.getChargeCouponCount() + "");
        // Types 1 to 6 each map to a fixed industry label; any other type leaves the industry text
        // as it was.
        if (item.getType() == 1) {
            holder.setText(R.id.tv_industry, "酒店");
        } else if (item.getType() == 2) {
            holder.setText(R.id.tv_industry, "餐饮");
        } else if (item.getType() == 3) {
            holder.setText(R.id.tv_industry, "娱乐");
        } else if (item.getType() == 4) {
            holder.setText(R.id.tv_industry, "景区");
        } else if (item.getType() == 5) {
            holder.setText(R.id.tv_industry, "特产");
        } else if (item.getType() == 6) {
            holder.setText(R.id.tv_industry, "旅行社");
        }
        // The image path is appended to a fixed base address and loaded into the circular avatar.
        Glide.with(context)
                .load("http://static.example/" + item.getStoreImage())
                .into((CircleImageView) holder.getView(R.id.iv_avatar));
        if (item.getStatus() == 0) {
            holder.getView(R.id.llView1).setBackgroundResource(R.color.line);
            holder.getView(R.id.llView2).setBackgroundResource(R.color.line);
            holder.getView(R.id.tv_relieve).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.llView1).setBackgroundResource(R.color.white);
            holder.getView(R.id.llView2).setBackgroundResource(R.color.white);
            holder.getView(R.id.tv_relieve).setVisibility(View.GONE);
        }
    }
}

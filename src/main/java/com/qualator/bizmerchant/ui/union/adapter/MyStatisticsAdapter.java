/*
 * Shows union statistics as one summary title row followed by one row per store. The view type
 * depends only on the position: position 0 is the title built from the UnionStatistics totals, and
 * each later position p shows items.get(p - 1). The item count is the list size plus one, so the
 * title appears even with no items. onCreateViewHolder picks the layout and holder class from the
 * type, and onBindViewHolder tells the two apart with instanceof before filling in text, a date,
 * an industry label and a remote store image.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.model.StatisticsItem;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的统计
 */
public class MyStatisticsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Feeds only the title row, and it must be non-null whenever position 0 is bound.
     */
    private UnionStatistics statistics;
    private List<StatisticsItem> items;
    private LayoutInflater inflater;
    /**
     * Type ids returned by getItemViewType and tested in onCreateViewHolder; any type other than 0
     * gets the normal row.
     */
    private final int titleViewType = 0;
    private final int normalViewType = 1;


    public MyStatisticsAdapter(Context context, UnionStatistics statistics, List<StatisticsItem> items) {
        this.context = context;
        this.statistics = statistics;
        this.items = items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == titleViewType) {
            View view = inflater.inflate(R.layout.my_statistics_title, parent, false);
            return new TitleViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.my_statistics_normal, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the position, decides which branch runs. It matches the type
        // because both come from the same position test.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // Numbers become text by concatenation with an empty string, so they show in Java's
            // default format.
            titleHolder.tvReceive.setText(statistics.getReceiveCount() + "");
            titleHolder.tvRebate.setText(statistics.getReturnPrice() + "");
            titleHolder.tvVerification.setText(statistics.getUseCount() + "");
            titleHolder.tvTotal.setText(statistics.getTotalPrice() + "");

        } else if (holder instanceof NormalViewHolder) {
            // position 0 is the title row
            StatisticsItem item = items.get(position - 1);
            NormalViewHolder normalHolder = (NormalViewHolder) holder;
            normalHolder.tvTitle.setText(item.getStoreName());
            normalHolder.tvReceive.setText(item.getReceiveCount() + "");
            // Keeps the first 10 characters of the creation time; a null or shorter value throws.
            normalHolder.tvData.setText(item.getCreateTime().substring(0, 10));
            normalHolder.tvRebate.setText(item.getRebate() + "%");
            // The distance is shown as stored, without DistanceUtils formatting, with km appended.
            normalHolder.tvDistance.setText(item.getDistance() + "km");
            normalHolder.tvRebateMoney.setText(item.getReturnPrice() + "");
            normalHolder.tvVerification.setText(item.getUseCount() + "");
            normalHolder.tvTotal.setText(item.getTotalPrice() + "");
            Glide.with(context).load("http://static.example/" + item.getStoreImage()).into(normalHolder.ivAvatar);
            // Codes 1 to 6 map to scenic area, catering, hotel, entertainment, specialty goods and
            // travel agency, an order that differs from the received-union adapter. Other codes
            // leave the label as it was.
            if (item.getType() == 1) {
                normalHolder.tvIndustry.setText("景区");
            } else if (item.getType() == 2) {
                normalHolder.tvIndustry.setText("餐饮");
            } else if (item.getType() == 3) {
                normalHolder.tvIndustry.setText("酒店");
            } else if (item.getType() == 4) {
                normalHolder.tvIndustry.setText("娱乐");
            } else if (item.getType() == 5) {
                normalHolder.tvIndustry.setText("特产");
            } else if (item.getType() == 6) {
                normalHolder.tvIndustry.setText("旅行社");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both branches yield size plus one: an empty list gives 1 row (the title), and three
        // items give 4 rows at positions 0 to 3.
        if (items.size() == 0) {
            return 1;
        } else {
            return items.size() + 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the title; with three items, positions 1, 2 and 3 map to items 0, 1
        // and 2.
        if (position == 0) {
            return titleViewType;
        } else {
            return normalViewType;
        }
    }

    class NormalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_rebate_money)
        TextView tvRebateMoney;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_verification)
        TextView tvVerification;

        NormalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_receive)
        TextView tvReceive;
        @BindView(R.id.tv_verification)
        TextView tvVerification;

        TitleViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows MerchantUnion entries in a RecyclerView, one hall_adapter row per entry.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the row's views. onBindViewHolder
 * fills those views from the item at that position and sets two clicks. The apply button reports
 * the merchant id to the listener set through setApplyOnItemClickListener, and a tap on the row
 * opens MerchantDetailActivity. The constructor's list is kept by reference and is not copied.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HallAdapter extends RecyclerView.Adapter<HallAdapter.ViewHolder> {

    /**
     * The constructor always replaces this empty list with its argument, so a null argument makes
     * getItemCount throw.
     */
    private List<MerchantUnion> items = new ArrayList<>();
    /**
     * Used for Glide and for startActivity, and the intent carries no new-task flag, so this
     * should be a context that can start activities.
     */
    public Context context;//声明上下文;

    /**
     * 绑定事件监听器;
     */
    private OnApplyListener listener;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    public HallAdapter(Context context, List<MerchantUnion> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView itself adds the view.
        View view = inflater.inflate(R.layout.hall_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // merchant is final so both click listeners below capture the item bound now. A recycled
        // holder gets fresh listeners on its next bind, replacing these.
        final MerchantUnion merchant = items.get(position);
        holder.tvTitle.setText(merchant.getStoreName());
        // A rebate of 8 shows as "8%".
        holder.tvRebate.setText(merchant.getRebate() + "%");
        // Type codes 1 to 6 each map to an industry label. Any other code leaves tvIndustry
        // unchanged.
        if (merchant.getType() == 1) {
            holder.tvIndustry.setText("酒店");
        } else if (merchant.getType() == 2) {
            holder.tvIndustry.setText("餐饮");
        } else if (merchant.getType() == 3) {
            holder.tvIndustry.setText("娱乐");
        } else if (merchant.getType() == 4) {
            holder.tvIndustry.setText("景区");
        } else if (merchant.getType() == 5) {
            holder.tvIndustry.setText("特产");
        } else if (merchant.getType() == 6) {
            holder.tvIndustry.setText("旅行社");
        }
        // The distance is formatted through DistanceUtils and given a "km" suffix. The grade goes
        // through the same formatter and is shown without a unit.
        holder.tvDistance.setText(DistanceUtils.format(merchant.getDistance()) + "km");
        holder.tvScore.setText(DistanceUtils.format(merchant.getGrade()) + "");
        // The store image name is appended to a fixed base address. The avatar drawable shows
        // while loading and again if loading fails.
        Glide.with(context).load("http://static.images.example/" + merchant.getStoreImage())
                .apply(new RequestOptions().placeholder(R.mipmap.avatar).error(R.mipmap.avatar))
                .into(holder.ivAvatar);
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onApply(merchant.getId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MerchantDetailActivity.class);
                // The whole merchant travels as an extra. The "into" value 1 differs from the 2
                // that MyMerchantUnionAdapter sends for the same activity.
                intent.putExtra("merchantUnion", merchant);
                intent.putExtra("into", 1);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size() == 0 ? 0 : items.size();
    }

    /**
     * Replaces any earlier listener. Passing null makes apply clicks do nothing.
     */
    public void setApplyOnItemClickListener(OnApplyListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the apply button, which receives MerchantUnion.getId().
     */
    public interface OnApplyListener {

        void onApply(String id);

    }

    /**
     * Its fields are filled by HallAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_apply)
        TextView tvApply;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

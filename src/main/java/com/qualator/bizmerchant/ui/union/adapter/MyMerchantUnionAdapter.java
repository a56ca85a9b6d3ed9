/*
 * Lists MerchantUnion rows built from my_merchant_union_adapter. Binding follows HallAdapter's
 * pattern, but the row shows a creation date instead of a score. The apply button passes the union
 * number to OnMerchantApplyListener, and a row tap opens MerchantDetailActivity with into set to
 * 2. The constructor's list is kept by reference and read directly.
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

import java.util.List;

public class MyMerchantUnionAdapter extends RecyclerView.Adapter<MyMerchantUnionAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied. getItemCount and onBindViewHolder read it on every call.
     */
    private List<MerchantUnion> items;
    /**
     * May stay null, and apply clicks then do nothing.
     */
    private OnMerchantApplyListener listener;
    private LayoutInflater inflater;


    public MyMerchantUnionAdapter(Context context, List<MerchantUnion> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_merchant_union_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MerchantUnion merchant = items.get(position);
        holder.tvTitle.setText(merchant.getStoreName());
        holder.tvRebate.setText(merchant.getRebate() + "%");
        // Type codes 1 to 6 map to labels, with code 4 using a different label from HallAdapter's.
        // Other codes leave tvIndustry unchanged.
        if (merchant.getType() == 1) {
            holder.tvIndustry.setText("酒店");
        } else if (merchant.getType() == 2) {
            holder.tvIndustry.setText("餐饮");
        } else if (merchant.getType() == 3) {
            holder.tvIndustry.setText("娱乐");
        } else if (merchant.getType() == 4) {
            holder.tvIndustry.setText("景点");
        } else if (merchant.getType() == 5) {
            holder.tvIndustry.setText("特产");
        } else if (merchant.getType() == 6) {
            holder.tvIndustry.setText("旅行社");
        }
        // The distance is formatted through DistanceUtils and given a "km" suffix.
        holder.tvDistance.setText(DistanceUtils.format(merchant.getDistance()) + "km");
        // Keeps the first 10 characters of the creation date. getCreateDate must return a non-null
        // value of at least 10 characters, or substring throws.
        holder.tvData.setText(merchant.getCreateDate().substring(0, 10));
        Glide.with(context).load("http://static.images.example/" + merchant.getStoreImage())
                .apply(new RequestOptions().placeholder(R.mipmap.avatar).error(R.mipmap.avatar))
                .into(holder.ivAvatar);
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes getUnionNo, not getId as HallAdapter does, although the callback's
                    // parameter is named id.
                    listener.onApply(merchant.getUnionNo());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MerchantDetailActivity.class);
                intent.putExtra("merchantUnion", merchant);
                // MerchantDetailActivity receives 2 here and 1 from the hall adapters, which is
                // how it tells the two entry points apart.
                intent.putExtra("into", 2);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces any earlier listener. Passing null disables apply clicks.
     */
    public void setOnItemClickListener(OnMerchantApplyListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the apply button, which receives MerchantUnion.getUnionNo().
     */
    public interface OnMerchantApplyListener {
        void onApply(String id);
    }

    /**
     * Its fields are filled by MyMerchantUnionAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_apply)
        TextView tvApply;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_data)
        TextView tvData;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

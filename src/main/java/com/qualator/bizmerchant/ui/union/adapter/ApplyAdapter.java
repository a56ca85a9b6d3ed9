/*
 * Shows MerchantUnion entries in a RecyclerView, one row each. A row has the store name, the
 * rebate percentage, an industry label taken from the type, a status button and note taken from
 * the status, the distance, the first ten characters of the creation date and the store image
 * loaded with Glide. Tapping the status button reports the merchant id to an optional
 * ItemClickListener. Tapping elsewhere on the row opens MerchantDetailActivity.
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
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and read on every count and bind, so whoever changes the list must also
     * notify the adapter.
     */
    private List<MerchantUnion> items;
    /**
     * Null until setOnItemClickListener is called; until then, taps on the status button do
     * nothing.
     */
    private ItemClickListener itemClickListener;

    public ApplyAdapter(Context context, List<MerchantUnion> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onApplyClick(String id);
    }

    @Override
    public ApplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ApplyAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.apply_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ApplyAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        final MerchantUnion merchant = items.get(position);
        holder.tvTitle.setText(merchant.getStoreName());
        holder.tvRebate.setText(merchant.getRebate() + "%");
        // Types 1 to 6 each pick a fixed industry label; any other type sets nothing, so the view
        // keeps the text from the row it last showed.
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
        // Status 2 shows a disabled gray button with a note in mainColor, and status 3 an enabled
        // light-red button with a note in red. Other statuses leave the button and note as they
        // were.
        if (merchant.getStatus() == 2) {
            holder.tvStatus.setText("申请中");
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.gray_button));
            holder.tvStatus.setEnabled(false);
            holder.tvStatusContent.setText("等待对方同意");
            holder.tvStatusContent.setTextColor(context.getResources().getColor(R.color.mainColor));
        } else if (merchant.getStatus() == 3) {
            holder.tvStatus.setText("删除");
            holder.tvStatus.setBackground(context.getResources().getDrawable(R.drawable.light_red));
            holder.tvStatus.setEnabled(true);
            holder.tvStatusContent.setText("商家拒绝了您的申请");
            holder.tvStatusContent.setTextColor(context.getResources().getColor(R.color.red));
        }
        holder.tvDistance.setText(DistanceUtils.formatDistance(merchant.getDistance()) + "km");
        // createDate must be non-null and at least ten characters long, or substring throws.
        holder.tvData.setText(merchant.getCreateDate().substring(0, 10));
        // The stored image name is appended to a fixed base address to form the URL that Glide
        // loads into the avatar.
        Glide.with(context).load("http://images.example/" + merchant.getStoreImage()).into(holder.ivAvatar);

        // Listeners are replaced on each bind, so a recycled holder acts on the merchant it now
        // shows. itemClickListener is read at click time, so a listener set after binding still
        // works.
        holder.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onApplyClick(merchant.getId());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen gets the merchant, an into value of 3, and a text extra that
                // matches the status 2 or status 3 button label. Other statuses send no text
                // extra.
                Intent intent=new Intent(context, MerchantDetailActivity.class);
                intent.putExtra("merchantUnion", merchant);
                intent.putExtra("into", 3);
                if (merchant.getStatus() == 3) {
                    intent.putExtra("text", "删除");
                } else if (merchant.getStatus() == 2) {
                    intent.putExtra("text", "申请中");
                }
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * ButterKnife.bind fills these fields through ApplyAdapter$ViewHolder_ViewBinding, which
     * assigns them directly, so they cannot be private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_status_content)
        TextView tvStatusContent;
        @BindView(R.id.tv_industry)
        TextView tvIndustry;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

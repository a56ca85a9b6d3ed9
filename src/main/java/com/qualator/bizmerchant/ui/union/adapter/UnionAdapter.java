/*
 * Shows union listings in a RecyclerView, one peer_item row per UnionItem, and routes two kinds of
 * taps. Tapping the apply button hands the item id and the button to the listener set through
 * setOnItemClickListener. Tapping elsewhere on the row opens UnionListDetailsActivity with the id
 * as the "id" extra. The adapter reads the caller's list directly, so later changes to it need a
 * notify call to show.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UnionAdapter extends RecyclerView.Adapter<UnionAdapter.ViewHolder> {
    /**
     * Optional, and read at click time, so it may be set before or after rows are bound.
     */
    private OnApplyClickListener listener;
    /**
     * The caller's list, held without copying; positions index straight into it.
     */
    private List<UnionItem> items;
    private Context context;
    private LayoutInflater inflater;

    public UnionAdapter(Context context, List<UnionItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.peer_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holders are reused across positions, so both click listeners are replaced on each bind to
     * capture the item now shown.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UnionItem item = items.get(position);
        Logger.d("union" + item);
        holder.tvPeerName.setText(item.getName());
        holder.tvPeerRebate.setText(item.getRebate() + "%");
        // The issue date is optional. When present, only its first 10 characters are shown, and it
        // must be at least that long; when absent, the date is cleared.
        if (!TextUtils.isEmpty(item.getIssueDate())) {
            holder.tvPeerDate.setText(item.getIssueDate().substring(0, 10));
        } else {
            holder.tvPeerDate.setText("");
        }
        // Shows how many have applied, from the item's current apply count.
        holder.tvPeerApplyNum.setText("已有" + item.getUnionApplyCurrent() + "家申请");
        // Hidden items show their union type, 1 to 6, in the distance view instead of a distance;
        // other type values leave that view's text unchanged.
        if (item.isHide()) {
            if (item.getUnionType() == 1) {
                holder.tvPeerDistance.setText("联盟类型:酒店");
            } else if (item.getUnionType() == 2) {
                holder.tvPeerDistance.setText("联盟类型:餐饮");
            } else if (item.getUnionType() == 3) {
                holder.tvPeerDistance.setText("联盟类型:娱乐");
            } else if (item.getUnionType() == 4) {
                holder.tvPeerDistance.setText("联盟类型:景点");
            } else if (item.getUnionType() == 5) {
                holder.tvPeerDistance.setText("联盟类型:特产");
            } else if (item.getUnionType() == 6) {
                holder.tvPeerDistance.setText("联盟类型:旅行社");
            }
        } else {
            // Otherwise the distance is formatted and given a km suffix.
            holder.tvPeerDistance.setText(DistanceUtils.formatDistance(item.getDistance())  + "km");
        }

        // The apply button appears only when the item carries button text, and that text becomes
        // its label.
        if (!TextUtils.isEmpty(item.getButtonInfo())) {
            holder.tvPeerAdd.setText(item.getButtonInfo());
            holder.tvPeerAdd.setVisibility(View.VISIBLE);
        } else {
            holder.tvPeerAdd.setVisibility(View.GONE);
        }
        // The avatar path is appended to a fixed base address.
        Glide.with(context)
                .load("http://static.example/" + item.getAvatar())
                .into(holder.ivPeerAvatar);
        holder.tvPeerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The listener receives the tapped button along with the item id.
                    listener.onApplyClick(item.getId(), holder.tvPeerAdd);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the adapter's context to start the details screen for this item.
                Intent intent = new Intent(context, UnionListDetailsActivity.class);
                intent.putExtra("id", item.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the ids in the annotations.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_peer_avatar)
        CircleImageView ivPeerAvatar;
        @BindView(R.id.tv_peer_add)
        TextView tvPeerAdd;
        @BindView(R.id.tv_peer_applyNum)
        TextView tvPeerApplyNum;
        @BindView(R.id.tv_peer_date)
        TextView tvPeerDate;
        @BindView(R.id.tv_peer_distance)
        TextView tvPeerDistance;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_peer_name)
        TextView tvPeerName;
        @BindView(R.id.tv_peer_rebate)
        TextView tvPeerRebate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnApplyClickListener {
        void onApplyClick(String id, TextView textView);
    }

    /**
     * Registers the apply-button listener; passing null stops apply taps from being reported.
     */
    public void setOnItemClickListener(OnApplyClickListener listener) {
        this.listener = listener;
    }
}

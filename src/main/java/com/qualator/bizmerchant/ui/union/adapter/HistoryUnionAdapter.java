/*
 * Lists UnionItem entries in a RecyclerView using peer_item rows. onBindViewHolder fills the name,
 * rebate, either a distance or an own-union label, a status label, a trimmed issue date and an
 * avatar. It also makes each row open UnionListDetailsActivity with the item's id. The
 * constructor's list is kept by reference, and getItemCount and onBindViewHolder read it directly.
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
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HistoryUnionAdapter extends RecyclerView.Adapter<HistoryUnionAdapter.ViewHolder> {

    /**
     * Shared with the caller, not copied. A null list makes getItemCount throw.
     */
    private List<UnionItem> items;
    /**
     * Needed for colour lookups, Glide and starting the details activity.
     */
    private Context context;//声明上下文;

    /**
     * 绑定事件监听器;
     */
    private OnUnionClickListener listener;

    /**
     * Created once in the constructor and reused for every row.
     */
    private LayoutInflater inflater;

    public HistoryUnionAdapter(Context context, List<UnionItem> items) {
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

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UnionItem item = items.get(position);
        // Logs the item's string form at debug level on every bind.
        Logger.d("union" + item);
        holder.tvPeerName.setText(item.getName());
        // A rebate of 5 shows as "5%".
        holder.tvPeerRebate.setText(item.getRebate() + "%");
        // Hidden on every bind, so a recycled row never shows it.
        holder.tvPeerAdd.setVisibility(View.GONE);
        // The user's own union shows a label in mainColor at 16 sp instead of a distance. The else
        // branch shows the distance in the layout's colour and size.
        if (item.isOwn()) {
            holder.tvPeerDistance.setText("我的联盟");
            holder.tvPeerDistance.setTextColor(context.getResources().getColor(R.color.mainColor));
            // setTextSize takes sp. Both branches set text, colour and size, so a recycled holder
            // never keeps the other branch's style.
            holder.tvPeerDistance.setTextSize(16);
        } else {
            // The distance is shown as it comes with "km" appended, not passed through
            // DistanceUtils.format as in the merchant adapters.
            holder.tvPeerDistance.setText(item.getDistance() + "km");
            holder.tvPeerDistance.setTextColor(context.getResources().getColor(R.color.font));
            holder.tvPeerDistance.setTextSize(14);
        }
        // Statuses 1, 2, 3 and 5 have labels; 4 and any other value clear tvPeerApplyNum.
        if (item.getStatus() == 1) {
            holder.tvPeerApplyNum.setText("联盟中");
        } else if (item.getStatus() == 2) {
            holder.tvPeerApplyNum.setText("正在联盟");
        } else if (item.getStatus() == 3) {
            holder.tvPeerApplyNum.setText("人数已满");
        } else if (item.getStatus() == 5) {
            holder.tvPeerApplyNum.setText("联盟已解散");
        } else {
            // Clearing the text keeps a recycled row from showing the previous item's status.
            holder.tvPeerApplyNum.setText("");
        }
        // Keeps the first 10 characters of the issue date. A null or empty value clears it, but a
        // non-empty value shorter than 10 throws StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(item.getIssueDate())) {
            holder.tvPeerDate.setText(item.getIssueDate().substring(0, 10));
        } else {
            holder.tvPeerDate.setText("");
        }
        // Unlike the merchant adapters, no placeholder or error drawable is set for this load.
        Glide.with(context).load("http://static.images.example/" + item.getAvatar()).into(holder.ivPeerAvatar);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the union's id is passed on. Starting the activity from this context needs
                // one that can start activities without a new-task flag.
                Intent i = new Intent(context, UnionListDetailsActivity.class);
                i.putExtra("id", item.getId());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnUnionClickListener listener) {
        this.listener = listener;
    }

    public interface OnUnionClickListener {

    }

    /**
     * Its fields are filled by HistoryUnionAdapter$ViewHolder_ViewBinding when ButterKnife.bind
     * runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_peer_avatar)
        CircleImageView ivPeerAvatar;
        @BindView(R.id.tv_peer_name)
        TextView tvPeerName;
        @BindView(R.id.tv_peer_distance)
        TextView tvPeerDistance;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_peer_rebate)
        TextView tvPeerRebate;
        @BindView(R.id.tv_peer_add)
        TextView tvPeerAdd;
        @BindView(R.id.tv_peer_applyNum)
        TextView tvPeerApplyNum;
        @BindView(R.id.tv_peer_date)
        TextView tvPeerDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

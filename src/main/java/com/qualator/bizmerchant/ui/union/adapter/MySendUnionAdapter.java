/*
 * Lists the union applications the user has sent, one UnionItem per row of the list passed in.
 * Each bind shows the applicant name, rebate percentage, formatted distance, a shortened issue
 * date and an avatar loaded from a remote host. Every row hides its llView block and shows a fixed
 * waiting-for-agreement message. Tapping a row passes the item's union owner id to an optional
 * OnOwnerSelectedListener.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我发出的申请
 */
public class MySendUnionAdapter extends RecyclerView.Adapter<MySendUnionAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference. The item count and binding read it directly, so any change to it needs a
     * notify call on the adapter.
     */
    private List<UnionItem> applications;
    private LayoutInflater inflater;
    private OnOwnerSelectedListener listener;

    public MySendUnionAdapter(Context context, List<UnionItem> applications) {
        this.context = context;
        this.applications = applications;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_apply_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UnionItem item = applications.get(position);
        holder.tvApplyName.setText(item.getName());
        holder.tvApplyRebate.setText(item.getRebate()+"%");
        // DistanceUtils formats the raw distance, and the unit suffix km is appended.
        holder.tvApplyDistance.setText(DistanceUtils.formatDistance(item.getDistance())+"km");
        // A null or empty issue date clears the date text. A non-empty date must be at least 10
        // characters.
        if(!TextUtils.isEmpty(item.getIssueDate())){
            holder.tvApplyDate.setText(item.getIssueDate().substring(0,10));
        }else{
            holder.tvApplyDate.setText("");
        }
        // The avatar path is appended to a fixed host prefix. Glide loads it asynchronously and
        // replaces any earlier request on the same view.
        Glide.with(context).load("http://static.example/" + item.getAvatar()).into(holder.ivApplyAvatar);
        // Hidden on every bind, so no recycled row can show it.
        holder.llView.setVisibility(View.GONE);
        // The status text reads "waiting for the other party to agree" on every row.
        holder.tvAgree.setText("等待对方同意");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still takes effect;
                // with none set, the tap is ignored.
                if (listener != null) listener.onOwnerSelected(item.getMerchantUnionOwnerId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return applications.size();
    }

    public void setOnItemClickListener(OnOwnerSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnOwnerSelectedListener {
        void onOwnerSelected(String ownerId);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_apply_avatar)
        CircleImageView ivApplyAvatar;
        @BindView(R.id.tv_apply_name)
        TextView tvApplyName;
        @BindView(R.id.tv_apply_distance)
        TextView tvApplyDistance;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.tv_apply_rebate)
        TextView tvApplyRebate;
        @BindView(R.id.tv_dissolve)
        TextView tvDissolve;
        @BindView(R.id.tv_peer_add)
        TextView tvPeerAdd;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_apply_date)
        TextView tvApplyDate;
        @BindView(R.id.llView)
        LinearLayout llView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

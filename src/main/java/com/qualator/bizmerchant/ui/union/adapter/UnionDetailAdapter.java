/*
 * Shows a union's member entries in a RecyclerView, one union_list row per UnionItem. Each row has
 * a name, a distance, a monthly rebate count, a coloured status label, a captioned date and a
 * round avatar. It reads the caller's list directly and sets no click listeners.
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
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.utils.DistanceUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class UnionDetailAdapter extends RecyclerView.Adapter<UnionDetailAdapter.ViewHolder> {
    private List<UnionItem> items;
    /**
     * Used for resource colour lookups and Glide image loads.
     */
    private Context context;
    private LayoutInflater inflater;

    public UnionDetailAdapter(Context context, List<UnionItem> items) {
        this.context = context;
        // Held without copying; positions index straight into it.
        this.items = items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.union_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UnionItem item = items.get(position);
        holder.tvListName.setText(item.getName());
        holder.tvListDistance.setText(DistanceUtils.formatDistance(item.getDistance()) + "km");
        // Builds the rebate text from the item's monthly sales count.
        holder.tvListRebate.setText("成功返点" + item.getSalesByMonth() + "单");
        // Status 1 means applying, 2 rejected, 3 allied and 4 disbanded. Each status sets its
        // label and prefixes the join date with a matching caption. Other statuses leave both
        // texts unchanged.
        holder.tvUnion.setTextColor(context.getResources().getColor(R.color.font));
        // The colour was reset to the font colour just before. Status 3, which sets no colour, and
        // any other status therefore do not keep the blue or red left by an earlier item in a
        // recycled holder.
        if (item.getStatus() == 1) {
            holder.tvUnion.setText("申请中");
            holder.tvUnion.setTextColor(context.getResources().getColor(R.color.blue));
            // Each date shows only the first 10 characters of the join date, which must be at
            // least 10 long for substring not to throw.
            holder.tvListDate.setText("申请时间  " + item.getJoinDate().substring(0, 10));
        } else if (item.getStatus() == 2) {
            holder.tvUnion.setText("已拒绝");
            holder.tvUnion.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvListDate.setText("拒绝时间  " + item.getJoinDate().substring(0, 10));
        } else if (item.getStatus() == 3) {
            holder.tvUnion.setText("已联盟");
            holder.tvListDate.setText("联盟时间  " + item.getJoinDate().substring(0, 10));
        } else if (item.getStatus() == 4) {
            holder.tvUnion.setText("联盟已解散");
            holder.tvUnion.setTextColor(context.getResources().getColor(R.color.red));
            holder.tvListDate.setText("解散时间  " + item.getJoinDate().substring(0, 10));
        }
        // The avatar path is appended to a fixed base address and loaded into the circular view.
        Glide.with(context)
                .load("http://static.example/" + item.getAvatar())
                .into(holder.ivListAvatar);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, and the binding class
     * resolves and type-checks each one.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_list_avatar)
        CircleImageView ivListAvatar;
        @BindView(R.id.tv_list_date)
        TextView tvListDate;
        @BindView(R.id.tv_list_distance)
        TextView tvListDistance;
        @BindView(R.id.tv_list_name)
        TextView tvListName;
        @BindView(R.id.tv_list_rebate)
        TextView tvListRebate;
        @BindView(R.id.tv_union)
        TextView tvUnion;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

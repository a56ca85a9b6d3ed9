/*
 * Renders PeerInfo entries as my_apply_item rows, each showing a name, distance, rebate and date,
 * plus a status text chosen by the entry's agreement flag. The adapter creates its own empty list,
 * and the size of that list is the item count. Rows are bound by the static holder, whose views
 * ButterKnife fills.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.common.model.entity.PeerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  我的申请列表的适配器
 */
public class MyApplyAdapter extends RecyclerView.Adapter<MyApplyAdapter.ViewHolder> {

    /**
     * Created inside the adapter rather than passed in by a caller.
     */
    private List<PeerInfo> applies = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Built lazily from the first parent's context and then reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.my_apply_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindApply(applies.get(position));
    }

    @Override
    public int getItemCount() {
        return applies.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_apply_avatar)
        ImageView ivApplyAvatar;
        @BindView(R.id.tv_apply_name)
        TextView tvApplyName;
        @BindView(R.id.tv_apply_distance)
        TextView tvApplyDistance;
        @BindView(R.id.tv_apply_rebate)
        TextView tvApplyRebate;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_apply_date)
        TextView tvApplyDate;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindApply(PeerInfo peerInfo){
            tvApplyName.setText(peerInfo.getName());
            tvApplyDistance.setText(peerInfo.getDistance());
            tvApplyRebate.setText(peerInfo.getRebate());
            tvApplyDate.setText(peerInfo.getDate());
            // The flag picks the status label: true shows the "application agreed" text, false
            // shows the "waiting for the other side to agree" text.
            if (peerInfo.isAgree()){
                tvAgree.setText("同意申请");
            }else {
                tvAgree.setText("等待对方同意");
            }
        }
    }
}

/*
 * Lists PeerInfo entries as peer_item rows, each showing a name, distance, rebate, date and a
 * count of join requests. The adapter owns an internal list that starts empty, and its size is the
 * item count. The static holder gets its views from ButterKnife, and bindPeer copies one entry's
 * values into them.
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
 *  伙伴列表的适配器
 */
public class PeerAdapter extends RecyclerView.Adapter<PeerAdapter.ViewHolder> {

    /**
     * Created by the adapter itself rather than passed in by a caller.
     */
    private List<PeerInfo> peers = new ArrayList<>();
    private LayoutInflater inflater;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Made once from the first parent's context and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.peer_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindPeer(peers.get(position));
    }

    @Override
    public int getItemCount() {
        return peers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_peer_avatar)
        ImageView ivPeerAvatar;
        @BindView(R.id.tv_peer_name)
        TextView tvPeerName;
        @BindView(R.id.tv_peer_distance)
        TextView tvPeerDistance;
        @BindView(R.id.tv_peer_rebate)
        TextView tvPeerRebate;
        @BindView(R.id.tv_peer_add)
        TextView tvPeerAdd;
        @BindView(R.id.tv_peer_applyNum)
        TextView tvPeerApplyNum;
        @BindView(R.id.tv_peer_date)
        TextView tvPeerDate;

        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindPeer(PeerInfo peerInfo){
            tvPeerName.setText(peerInfo.getName());
            tvPeerDistance.setText(peerInfo.getDistance());
            // Builds the join-request sentence around the count. For example, a count of 3 shows
            // as "已有3申请加入".
            tvPeerApplyNum.setText("已有" + peerInfo.getApplyNum() + "申请加入");
            tvPeerDate.setText(peerInfo.getDate());
            tvPeerRebate.setText(peerInfo.getRebate());
        }
    }
}

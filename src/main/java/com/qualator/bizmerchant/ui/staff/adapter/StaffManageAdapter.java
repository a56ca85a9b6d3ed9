/*
 * Shows StaffMember rows with staff_manage_item and sends taps on them to other screens. The list
 * is kept by reference, not copied, so StaffManageActivity can append pages to it and then call
 * notifyDataSetChanged. Each bind fills the name, mobile and a post label chosen from the member
 * type, and attaches two listeners: the permission label opens PermissionActivity, and the rest of
 * the row opens StaffDetailsActivity.
 */
package com.qualator.bizmerchant.ui.staff.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 员工列表——Adapter
 * RecyclerView.Adapter
 */
public class StaffManageAdapter extends RecyclerView.Adapter<StaffManageAdapter.ViewHolder> {

    private List<StaffMember> staffList;
    private Context context;
    private LayoutInflater inflater;

    public StaffManageAdapter(List<StaffMember> data, Context context) {
        staffList = data;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = inflater.inflate(R.layout.staff_manage_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StaffMember member = staffList.get(position);
        holder.tvName.setText(member.getName());
        holder.tvMobile.setText(member.getMobile());

        // Type 1 hides the permission label, and types 2 and 3 show it. Any other value sets
        // neither the label text nor its visibility, so a reused holder keeps what its previous
        // member showed.
        if (member.getType() == 1) { //管理员——没有权限管理
            holder.tvPost.setText("管理员");
            holder.tvPremission.setVisibility(View.GONE);
        } else if (member.getType() == 2) { //店长——可拥有权限
            holder.tvPost.setText("店长");
            holder.tvPremission.setVisibility(View.VISIBLE);
        } else if (member.getType() == 3) { //员工——可拥有权限
            holder.tvPost.setText("员工");
            holder.tvPremission.setVisibility(View.VISIBLE);
        }

        // Listeners are created on every bind and capture this member, so a reused holder opens
        // the screen for the member it currently shows.
        holder.tvPremission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //权限管理跳转
                Intent intent = new Intent(context, PermissionActivity.class);
                // PermissionActivity receives the member's merchantId under the key "merchantId",
                // not the staff id.
                intent.putExtra("merchantId", member.getMerchantId());
                context.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //员工详情
                Intent intent = new Intent(context, StaffDetailsActivity.class);
                intent.putExtra("staffId", member.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return staffList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.civ_avatar) CircleImageView civAvatar;
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.tv_post) TextView tvPost;
        @BindView(R.id.tv_mobile) TextView tvMobile;
        @BindView(R.id.iv_image) ImageView ivImage;
        @BindView(R.id.tv_permission) TextView tvPremission;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the six @BindView fields once per holder, when the holder is
            // created.
            ButterKnife.bind(this, view);
        }
    }
}

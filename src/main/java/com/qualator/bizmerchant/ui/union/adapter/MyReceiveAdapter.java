/*
 * Shows merchant unions as recycler rows, one MerchantUnion per position of the list given to the
 * constructor. Binding fills the name, a rebate percentage, an industry label chosen from the type
 * code, a date, a formatted distance and a remote store image. Two row buttons pass the union id
 * and an action code to an optional OnActionListener. Tapping the row itself opens
 * MerchantDetailActivity with the union attached.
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

public class MyReceiveAdapter extends RecyclerView.Adapter<MyReceiveAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied. The row count and bound items follow this list, so callers
     * that change it must notify the adapter.
     */
    private List<MerchantUnion> unions;
    private LayoutInflater inflater;
    /**
     * Optional; while it is null, taps on the two action buttons do nothing.
     */
    private OnActionListener listener;

    public MyReceiveAdapter(Context context, List<MerchantUnion> unions) {
        this.context = context;
        this.unions = unions;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.my_receive_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MerchantUnion union = unions.get(position);

        holder.tvTitle.setText(union.getStoreName());
        holder.tvRebate.setText(union.getRebate()+"%");
        // Type codes 1 to 6 map to hotel, catering, entertainment, scenic spot, specialty goods
        // and travel agency. Any other code leaves the label untouched.
        if (union.getType() == 1) {
            holder.tvIndustry.setText("酒店");
        } else if (union.getType() == 2) {
            holder.tvIndustry.setText("餐饮");
        } else if (union.getType() == 3) {
            holder.tvIndustry.setText("娱乐");
        } else if (union.getType() == 4) {
            holder.tvIndustry.setText("景点");
        } else if (union.getType() == 5) {
            holder.tvIndustry.setText("特产");
        } else if (union.getType() == 6) {
            holder.tvIndustry.setText("旅行社");
        }
        // Keeps the first 10 characters of the creation date; a null or shorter value throws here.
        holder.tvData.setText(union.getCreateDate().substring(0,10));
        holder.tvDistance.setText(DistanceUtils.formatDistance(union.getDistance())+"km");
        // The store image path is appended to a fixed host prefix and loaded asynchronously into
        // the round avatar.
        Glide.with(context).load("http://static.example/" + union.getStoreImage()).into(holder.ivAvatar);

        // Listeners are set again on every bind, so a recycled holder acts on the union now at its
        // position rather than a previous one.
        holder.tvDissolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tvDissolve view reports action code 3 together with the union id.
                if (listener != null) listener.onUnionAction(union.getId(),3);
            }
        });
        holder.tvPeerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tvPeerAdd view reports action code 1.
                if (listener != null) listener.onUnionAction(union.getId(),1);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(context,MerchantDetailActivity.class);
                // The union travels as an extra, so MerchantUnion must be Serializable or
                // Parcelable. The "into" extra is set to 4.
                intent.putExtra("merchantUnion",union);
                intent.putExtra("into",4);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return unions.size();
    }

    public void setOnItemClickListener(OnActionListener listener) {
        this.listener = listener;
    }

    public interface OnActionListener {
        void onUnionAction(String ownerId, int action);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dissolve)
        TextView tvDissolve;
        @BindView(R.id.tv_peer_add)
        TextView tvPeerAdd;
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

/*
 * Lists UnionItem entries in a RecyclerView. Each row shows the name, how many unions the item has
 * joined, the distance, the first ten characters of the issue date and the avatar loaded with
 * Glide. Three separately set listeners get row events: the dissolve button sends the id with
 * status 2, the add button sends the id with status 3 and the union owner id, and a tap elsewhere
 * sends only the id. Any listener may stay null, and its clicks then do nothing.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class CreateUnionAdapter extends RecyclerView.Adapter<CreateUnionAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference and read on each count and bind, so changes to it need a notify call on
     * the adapter.
     */
    private List<UnionItem> items;
    private DissolveClickListener dissolveListener;
    private DetailClickListener detailListener;
    private AddClickListener addListener;

    public CreateUnionAdapter(Context context, List<UnionItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }


    public interface DissolveClickListener{
        void onDissolveClick(String id, int status);
    }

    public interface DetailClickListener{
        void onDetailClick(String id);
    }

    public interface AddClickListener{
        void onAddClick(String id, int status, String ownerId);
    }

    @Override
    public CreateUnionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CreateUnionAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // The row is built from apply_item, which is not the layout ApplyAdapter uses;
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = inflater.inflate(R.layout.apply_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreateUnionAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {
        final UnionItem item = items.get(position);
        holder.tvApplyName.setText(item.getName());
        // The count of joined unions is placed inside a fixed label.
        holder.tvApplyRebate.setText("已加入" + item.getUnioningNumber() + "个联盟");
        holder.tvApplyDistance.setText(DistanceUtils.formatDistance(item.getDistance()) + "km");
        // TextUtils.isEmpty also covers null, so a missing date clears the view; a non-empty date
        // still needs at least 10 characters or substring throws.
        if (!TextUtils.isEmpty(item.getIssueDate())) {
            holder.tvApplyDate.setText(item.getIssueDate().substring(0, 10));
        } else {
            holder.tvApplyDate.setText("");
        }
        Glide.with(context).load("http://images.example/" + item.getAvatar()).into(holder.ivApplyAvatar);
        // The agree view gets the same fixed label on every row, whatever the item holds.
        holder.tvAgree.setText("申请中");

        // Listeners are set again on each bind, so recycled rows report the current item. Each
        // listener field is read at click time.
        holder.tvDissolve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dissolveListener != null) {
                    // Status 2 is a constant here and does not come from the item.
                    dissolveListener.onDissolveClick(item.getId(), 2);
                }
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addListener != null) {
                    // Status 3 is likewise fixed, and the owner id is passed along with the item
                    // id.
                    addListener.onAddClick(item.getId(), 3, item.getMerchantUnionOwnerId());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onDetailClick(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Despite its generic name, this registers only the dissolve listener.
     */
    public void setOnItemClickListener( DissolveClickListener dissolveListener) {
        this.dissolveListener = dissolveListener;
    }
    public void setDetailOnItemClickListener( DetailClickListener detailListener) {
        this.detailListener = detailListener;
    }

    public void setAddOnItemClickListener( AddClickListener addListener) {
        this.addListener = addListener;
    }

    /**
     * ButterKnife.bind fills these fields through CreateUnionAdapter$ViewHolder_ViewBinding, which
     * writes them directly, so they must stay non-private.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_apply_avatar)
        CircleImageView ivApplyAvatar;
        @BindView(R.id.tv_apply_name)
        TextView tvApplyName;
        @BindView(R.id.tv_apply_distance)
        TextView tvApplyDistance;
        @BindView(R.id.tv_apply_rebate)
        TextView tvApplyRebate;
        @BindView(R.id.tv_agree)
        TextView tvAgree;
        @BindView(R.id.tv_peer_add)
        TextView tvAdd;
        @BindView(R.id.tv_dissolve)
        TextView tvDissolve;
        @BindView(R.id.tv_apply_date)
        TextView tvApplyDate;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

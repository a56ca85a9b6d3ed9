/*
 * A RecyclerView adapter that shows the name of each PublicAccountItem in rows inflated from
 * public_account_item. onCreateViewHolder and onBindViewHolder hand off to buildViewHolder and
 * bindItem. bindItem sets the title and a click handler, which reports the row's position to the
 * optional ItemClickListener. The row count is the size of the list given to the constructor.
 */
package com.qualator.bizmerchant.ui.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.account.model.PublicAccountItem;

import java.util.List;

public class PublicAccountAdapter extends RecyclerView.Adapter<PublicAccountAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, so changes to the caller's list show up only after the adapter is
     * notified.
     */
    private List<PublicAccountItem> items;
    private LayoutInflater inflater;
    private ItemClickListener itemClickListener;

    public PublicAccountAdapter(Context context, List<PublicAccountItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public PublicAccountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(PublicAccountAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        // Passing false inflates against the parent's layout params without attaching, because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.public_account_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        PublicAccountItem item = items.get(position);
        holder.tvTitle.setText(item.getName());
        // A new click listener is set on every bind, which replaces the one from the row's earlier
        // use.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until a listener is set with setOnItemCLickListener.
                if (itemClickListener != null) {
                    // Reports the position the holder had when it was bound.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Setting null turns click reporting off again.
     */
    public void setOnItemCLickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);

            // Binds tvTitle through the generated ViewHolder binding, so the row layout must
            // contain tv_title.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows goods entries with image, name, sale count and price. Each row has two buttons whose taps
 * hand the goods id and row position to caller-set listeners. The adapter keeps the given list by
 * reference and reads it on every bind and count, so changes need a notify call from the caller.
 * Glide fetches each row's image as the row is bound.
 */
package com.qualator.bizmerchant.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;

import java.util.List;

public class GoodsRightAdapter extends RecyclerView.Adapter<GoodsRightAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsItem> items;
    private UnShelveClickListener unShelveListener;
    private EditClickListener editListener;

    public GoodsRightAdapter(Context context, List<GoodsItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.goods_right_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        final GoodsItem item = this.items.get(position);
        holder.tvTitle.setText(item.getName());
        // Count and price are plain string concatenation with no number formatting. For example, a
        // price value of 9.5 shows after the currency sign as 9.5, not 9.50.
        holder.tvCount.setText("已售"+item.getSaleCount()+"件");
        holder.tvPrice.setText("¥ "+item.getFixPrice());

        // Glide ties the request to the context's lifecycle. A new load into a recycled image view
        // replaces that view's earlier request. The address is a fixed host prefix plus the item's
        // relative url.
        Glide.with(this.context)
                .load("http://static.shop.example/"+item.getUrl())
                .into(holder.ivImage);

        // Both listeners capture the position from this bind. If rows are inserted or removed
        // without a rebind, the position handed out is stale, though the id still names the right
        // goods.
        holder.ibnLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (unShelveListener != null){
                    unShelveListener.onUnShelveClick(item.getId(),position);
                }
            }
        });

        holder.ibnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editListener != null){
                    editListener.onEditClick(item.getId(),position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface UnShelveClickListener {
        void onUnShelveClick(String id, int position);
    }

    public interface EditClickListener {
        void onEditClick(String id,int position);
    }

    /**
     * Each setter replaces the previous listener; while it is null, taps on that button do
     * nothing.
     */
    public void setUnShelveOnItemClickListener(UnShelveClickListener listener){
        this.unShelveListener = listener;
    }

    public void setEditOnItemClickListener(EditClickListener listener){
        this.editListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ibn_load)
        ImageButton ibnLoad;
        @BindView(R.id.ibn_edit)
        ImageButton ibnEdit;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this ,itemView);

        }
    }
}

/*
 * Lists goods entries with a date line and three action buttons, each reporting to its own
 * caller-set listener. One button sends the id and position, edit also sends the category id, and
 * delete sends the id alone. The adapter reads the caller's list by reference on every count and
 * bind, and Glide fetches each row's image as it is bound.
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

public class UnShelveAdapter extends RecyclerView.Adapter<UnShelveAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsItem> items;
    private UnShelveClickListener unShelveListener;
    private EditClickListener editListener;
    private DeleteClickListener deleteListener;

    public UnShelveAdapter(Context context, List<GoodsItem> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.un_shelve_adapter, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        final GoodsItem item = this.items.get(position);
        holder.tvTitle.setText(item.getName());
        // Sale count and price are concatenated unformatted, the same way as in GoodsRightAdapter.
        holder.tvCount.setText("已售" + item.getSaleCount() + "件");
        holder.tvPrice.setText("¥ " + item.getFixPrice());
        // only the first ten characters (the date) of the put-off time are shown
        holder.tvData.setText(item.getPutOffTime().substring(0, 10));

        // A new Glide load replaces any earlier request on this recycled image view. The address
        // is a fixed host prefix plus the item's relative url.
        Glide.with(this.context)
                .load("http://static.shop.example/" + item.getUrl())
                .into(holder.ivImage);

        // The position is the index at this bind; it goes stale if rows move without a rebind,
        // while the id still names the item.
        holder.ibnLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (unShelveListener != null) {
                    unShelveListener.onUnShelveClick(item.getId(), position);
                }
            }
        });

        holder.ibnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editListener != null) {
                    // Edit also passes the item's category id, unlike GoodsRightAdapter's
                    // two-argument edit callback, so the caller gets the category without looking
                    // the item up.
                    editListener.onEditClick(item.getId(), position, item.getProductCategoryId());
                }
            }
        });

        // Delete reports only the id. Nothing here changes items, so the row stays until the
        // caller updates the list and notifies the adapter.
        holder.ibnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null){
                    deleteListener.onDeleteClick(item.getId());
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
        void onEditClick(String id, int position, String categoryId);
    }

    public interface DeleteClickListener{
        void onDeleteClick(String id);
    }

    public void setUnShelveOnItemClickListener(UnShelveClickListener listener) {
        this.unShelveListener = listener;
    }

    public void setEditOnItemClickListener(EditClickListener listener) {
        this.editListener = listener;
    }

    /**
     * Each setter replaces the previous listener; while none is set, that button's taps do
     * nothing.
     */
    public void setDeleteOnItemClickListener(DeleteClickListener listener){
        this.deleteListener = listener;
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
        @BindView(R.id.ibn_delete)
        ImageButton ibnDelete;
        @BindView(R.id.tv_data)
        TextView tvData;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}

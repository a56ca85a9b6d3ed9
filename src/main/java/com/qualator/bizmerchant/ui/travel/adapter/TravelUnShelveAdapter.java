/*
 * Lists TravelProduct items with title, sold count, price, creation date and a remote image. Each
 * row has three buttons whose taps go to separate optional listeners. ibn_load reports the id and
 * current position, ibn_edit hands over the product, and ibn_delete reports only the id.
 */
package com.qualator.bizmerchant.ui.travel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;

import java.util.List;

public class TravelUnShelveAdapter extends BaseQuickAdapter<TravelProduct, BaseViewHolder> {
    private UnShelveListener unShelveListener;
    private EditListener editListener;
    /**
     * Each of the three listeners is independent, and each may stay null, in which case its button
     * does nothing.
     */
    private DeleteListener deleteListener;

    public TravelUnShelveAdapter(List list) {
        super(R.layout.un_shelve_adapter, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TravelProduct product) {
        holder.setText(R.id.tv_title, product.getName());
        holder.setText(R.id.tv_count, "已售" + product.getSaleCount() + "件");
        holder.setText(R.id.tv_price, "¥" + product.getFixPrice());
        // Shows the first ten characters of the creation time, which must therefore have at least
        // ten characters or substring throws.
        holder.setText(R.id.tv_data, product.getCreateTime().substring(0, 10));

        // Same image rule as the goods list: a fixed host prefix plus the product url, with the
        // avatar as placeholder and error image.
        Glide.with(holder.itemView).load("http://static.example/" + product.getUrl()).apply(new RequestOptions().placeholder(R.mipmap.avatar).error(R.mipmap.avatar)).into((ImageView) holder.getView(R.id.iv_image));

        holder.getView(R.id.ibn_load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unShelveListener != null) {
                    // The adapter position is read at tap time and may be NO_POSITION (-1) if the
                    // row has just been removed.
                    unShelveListener.onUnShelve(product.getId(), holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.ibn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    editListener.onEdit(product);
                }
            }
        });

        holder.getView(R.id.ibn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    // Only the id is passed, so the host must find and remove the row itself.
                    deleteListener.onDelete(product.getId());
                }
            }
        });
    }

    public void setUnShelveOnItemClickListener(UnShelveListener listener) {
        this.unShelveListener = listener;
    }

    public void setEditOnItemClickListener(EditListener listener) {
        this.editListener = listener;
    }

    public void setDeleteOnItemClickListener(DeleteListener listener) {
        this.deleteListener = listener;
    }

    public interface UnShelveListener {
        void onUnShelve(String id, int position);
    }

    public interface EditListener {
        void onEdit(TravelProduct product);
    }

    public interface DeleteListener {
        void onDelete(String id);
    }
}

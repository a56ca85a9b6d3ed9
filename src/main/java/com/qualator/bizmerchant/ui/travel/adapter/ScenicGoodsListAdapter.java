/*
 * Lists TravelProduct items with title, sold count, price and a remotely loaded image. Each row
 * has two buttons whose taps go to optional listeners: ibn_load reports the product id and the
 * row's current adapter position, and ibn_edit hands over the whole product.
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

public class ScenicGoodsListAdapter extends BaseQuickAdapter<TravelProduct, BaseViewHolder> {
    private UnShelveListener unShelveListener;
    private EditListener editListener;

    public ScenicGoodsListAdapter(List list) {
        super(R.layout.goods_right_item, list);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TravelProduct product) {
        holder.setText(R.id.tv_title, product.getName());
        // Example: saleCount 12 and fixPrice 99 give "已售12件" and "¥99".
        holder.setText(R.id.tv_count, "已售" + product.getSaleCount() + "件");
        holder.setText(R.id.tv_price, "¥" + product.getFixPrice());

        // The image URL is a fixed static-host prefix followed by the product's url. The avatar
        // mipmap shows while loading and on failure, and Glide.with(itemView) ties the request to
        // that view.
        Glide.with(holder.itemView).load("http://static.example/" + product.getUrl()).apply(new RequestOptions().placeholder(R.mipmap.avatar).error(R.mipmap.avatar)).into((ImageView) holder.getView(R.id.iv_image));

        holder.getView(R.id.ibn_load).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (unShelveListener != null) {
                    // The position is read when the tap happens, so it reflects moves since
                    // binding. It can be RecyclerView.NO_POSITION (-1) if the item has just been
                    // removed.
                    unShelveListener.onUnShelve(product.getId(), holder.getAdapterPosition());
                }
            }
        });

        holder.getView(R.id.ibn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editListener != null) {
                    // Passes the product object itself, not a copy or an id.
                    editListener.onEdit(product);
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

    public interface UnShelveListener {
        void onUnShelve(String id, int position);
    }

    public interface EditListener {
        void onEdit(TravelProduct product);
    }
}

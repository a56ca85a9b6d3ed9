/*
 * Binds each GraphicItem to one row of the graphic_item layout using BaseQuickAdapter. convert
 * hands each row to bindItem. bindItem fills in the brief text and the creation time, and has
 * Glide load the item's picture path into the row's image.
 */
package com.qualator.bizmerchant.ui.account.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.account.model.GraphicItem;

import java.util.List;

public class GraphicAdapter extends BaseQuickAdapter<GraphicItem, BaseViewHolder> {

    public GraphicAdapter(List<GraphicItem> items) {
        // The list given here becomes the adapter's data, so changes to it only appear after the
        // adapter is notified.
        super(R.layout.graphic_item, items);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, GraphicItem graphicItem) {
        bindItem(baseViewHolder, graphicItem);

    }

    protected void bindItem(BaseViewHolder holder, GraphicItem item) {

        holder.setText(R.id.tv_content, item.getBrief())
                .setText(R.id.tv_time, item.getCreateTime());
        // Glide is tied to the row's view, so image loading follows that view's lifecycle.
        Glide
                .with(holder.itemView)
                .load(item.getPicpath())
                .into((ImageView) holder.getView(R.id.iv_image));

    }

}

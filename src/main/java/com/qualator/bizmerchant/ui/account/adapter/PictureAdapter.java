/*
 * Binds each PictureItem to one row of the picture_item layout using BaseQuickAdapter. convert
 * hands each row to bindItem, which has Glide load the item's HTTP URL into the row's image view.
 */
package com.qualator.bizmerchant.ui.account.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.account.model.PictureItem;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureItem, BaseViewHolder> {
    public PictureAdapter(List<PictureItem> items) {
        super(R.layout.picture_item, items);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, PictureItem pictureItem) {
        bindItem(baseViewHolder, pictureItem);
    }

    protected void bindItem(BaseViewHolder holder, PictureItem item) {
        // Glide is tied to the row's view, so the request follows that view's lifecycle.
        Glide
                .with(holder.itemView)
                .load(item.getHttpUrl())
                .into((ImageView) holder.getView(R.id.iv_image));
    }
}

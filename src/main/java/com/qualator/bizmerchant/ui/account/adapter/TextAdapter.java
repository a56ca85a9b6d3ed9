/*
 * Binds each TextItem to one row of the text_item layout using BaseQuickAdapter. convert hands
 * each row to bindItem, which sets the item's title, content and creation time on three TextViews.
 */
package com.qualator.bizmerchant.ui.account.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.account.model.TextItem;

import java.util.List;

public class TextAdapter extends BaseQuickAdapter<TextItem, BaseViewHolder> {
    public TextAdapter(List<TextItem> items) {
        // TextActivity appends to this same list object and then calls notifyDataSetChanged, so
        // the rows follow the list.
        super(R.layout.text_item, items);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TextItem textItem) {
        bindItem(baseViewHolder, textItem);

    }

    protected void bindItem(BaseViewHolder holder, TextItem item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreateTime());
    }
}

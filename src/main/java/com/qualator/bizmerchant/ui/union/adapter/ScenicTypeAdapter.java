/*
 * Lists type names as rows and highlights the row at selectedPosition with a white background and
 * main-color text, while other rows use the background and font colors. Callers move the highlight
 * through setSelectedPosition, which redraws every row.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;

import java.util.List;

public class ScenicTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before any selection. A value matching no row,
     * such as -1, highlights none.
     */
    private int selectedPosition = 0;

    public ScenicTypeAdapter(List data) {
        super(R.layout.scenic_type_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        renderItem(helper, item);
    }

    protected void renderItem(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_type, item);
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_type, helper.itemView.getResources().getColor(R.color.mainColor));
        } else {
            helper.itemView.setBackgroundColor(helper.itemView.getResources().getColor(R.color.background));
            helper.setTextColor(R.id.tv_type, helper.itemView.getResources().getColor(R.color.font));
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}

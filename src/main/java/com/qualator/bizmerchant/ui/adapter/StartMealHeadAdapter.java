package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.qualator.bizmerchant.R;

import java.util.List;

/**
 * The category names of the start-meal menu, one text row each, in category order.
 */
public class StartMealHeadAdapter extends ArrayAdapter<String> {

    public StartMealHeadAdapter(Context context, List<String> names) {
        super(context, R.layout.goods_order_type_item, R.id.tv_goods_order_type, names);
    }
}

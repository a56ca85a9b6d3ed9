/*
 * Binds each Traveller to a traveller_item row showing its name and id-card text; rows have no
 * click handling.
 */
package com.qualator.bizmerchant.ui.travel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.travel.data.Traveller;

import java.util.List;

public class TravellerAdapter extends BaseQuickAdapter<Traveller, BaseViewHolder> {

    public TravellerAdapter(List list) {
        super(R.layout.traveller_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final Traveller traveller) {
        holder.setText(R.id.tv_name, traveller.getName());
        holder.setText(R.id.tv_idCard, traveller.getIdCard());
    }
}

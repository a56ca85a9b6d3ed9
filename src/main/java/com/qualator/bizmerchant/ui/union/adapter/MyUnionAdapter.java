/*
 * Declares a RecyclerView adapter for union rows that reports zero items. A list using it shows no
 * rows, and RecyclerView never asks it to create or bind a holder.
 */
package com.qualator.bizmerchant.ui.union.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualator.bizmerchant.R;

public class MyUnionAdapter extends RecyclerView.Adapter {
    LayoutInflater inflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater.inflate(R.layout.my_union_adapter, parent, false);
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}

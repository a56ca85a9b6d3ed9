/*
 * Shows key/value pairs in a RecyclerView, one text line per GoodsFacility. The adapter keeps the
 * caller's list by reference, so getItemCount and bindItem always read its current contents. After
 * changing that list, the caller must notify the adapter.
 */
package com.qualator.bizmerchant.ui.goods.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.goods.model.GoodsFacility;

import java.util.List;

public class AddGoodsListAdapter extends RecyclerView.Adapter<AddGoodsListAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsFacility> items;

    public AddGoodsListAdapter(Context context, List<GoodsFacility> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row to the parent itself while the
        // parent's layout params still size it.
        View view = inflater.inflate(R.layout.add_goods_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        GoodsFacility item = this.items.get(position);
        // Key and value are joined with a colon, so key "color" and value "red" give "color:red".
        // A null part prints as "null".
        holder.tvName.setText(item.getKey()+":"+item.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this ,itemView);
        }
    }
}

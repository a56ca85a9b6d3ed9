/*
 * Lists home-screen entries in a RecyclerView, with one fragment_home_item row per HomeItem
 * showing its icon and its name. The holder finds its two views by id once, when it is created. A
 * click on a row is passed to the ItemClickListener with the item's key and position, but only
 * when the key is non-empty and a listener has been set.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.HomeItem;

import java.util.List;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.HomeItemViewHolder> {

    private List<HomeItem> items;
    private Context context;
    /**
     * Stays null until setOnItemClickListener is called; while it is null, row clicks are ignored.
     */
    private ItemClickListener listener;

    public HomeRecyclerViewAdapter(List<HomeItem> items, Context context){
        this.items = items;
        this.context = context;
    }

    @Override
    public HomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeItemViewHolder holder = new HomeItemViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_home_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(HomeItemViewHolder holder, final int position) {

        final HomeItem item = items.get(position);
        // The stored icon value is appended to a fixed base address to form the image location
        // that Glide loads.
        Glide.with(context).load("http://static.example/" + item.getIcon()).into(holder.icon);
        holder.title.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats a null key and an empty key alike, so items with
                // neither kind of key never report clicks.
                if (!TextUtils.isEmpty(item.getKey()) && listener != null){
                    listener.onItemClick(item.getKey().toString(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class HomeItemViewHolder extends RecyclerView.ViewHolder{

        ImageView icon;

        TextView title;

        public HomeItemViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iv_home_item);
            title = (TextView) itemView.findViewById(R.id.tv_home_item);
        }
    }

    public interface ItemClickListener{
        void onItemClick(String key, int position);
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.listener = listener;
    }
}

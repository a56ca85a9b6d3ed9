/*
 * Lists category rows and tracks one highlighted row. bindItem sets each title, paints the row at
 * selectedPosition white and the others with the background color, and attaches click and
 * long-click handlers that pass the goods id (and name) to caller-set listeners. A tap does not
 * move the highlight itself; the caller moves it through setSelectedPosition, which rebinds every
 * row.
 */
package com.qualator.bizmerchant.ui.goods.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.goods.model.Goods;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<Goods> items;
    private ItemClickListener onItemClickListener;
    private ItemLongClickListener onItemLongClickListener;
    /**
     * Starts at 0, so the first row is highlighted before any selection is made. A value outside
     * the list highlights no row.
     */
    private int selectedPosition = 0;

    public GoodsAdapter(Context context, List<Goods> items) {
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

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        // A full refresh repaints both the old and the new highlighted row. For example, moving
        // from 0 to 3 must reset row 0 and paint row 3.
        notifyDataSetChanged();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.goods_item_left, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        final Goods goods = this.items.get(position);
        holder.tvLeftTitle.setText(goods.getName());
        // Both branches set a color because holders are recycled. A holder last used for the
        // highlighted row would otherwise keep its white background.
        if (selectedPosition == position){
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.background));
        }
        // Each bind replaces the listeners left from the holder's previous use. The captured
        // position and goods belong to this bind only.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position,goods.getId(),goods.getName());
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemLongClickListener != null){
                    onItemLongClickListener.onItemLongClick(goods.getId());
                }
                // Returning false leaves the long press unconsumed by this listener.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ItemClickListener {
        void onItemClick(int position, String id, String name);
    }

    public interface ItemLongClickListener {
        void onItemLongClick(String id);
    }

    /**
     * Passing null removes the listener; both handlers check for null before calling it.
     */
    public void setOnItemClickListener(ItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLongItemClickListener(ItemLongClickListener onItemLongClickListener){
        this.onItemLongClickListener = onItemLongClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_left_title)
        TextView tvLeftTitle;
        @BindView(R.id.linear_layout)
        RelativeLayout linearLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this ,itemView);
        }
    }
}

/*
 * Shows the cart's contents as rows read straight from the ShoppingCart: rows are the cart map's
 * keys in their insertion order, and each row's count comes from the same map. The "+" and "-"
 * buttons change the cart, redraw the whole list and then tell the listener which row changed; an
 * add or remove that the cart refuses reports nothing.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.mvp.ViewItemListener;
import com.qualator.bizmerchant.oss.Dish;
import com.qualator.bizmerchant.oss.ShoppingCart;

import java.util.ArrayList;
import java.util.List;

/**
 * The dishes in the cart, one row each with its count and price. "+" adds one (reported through
 * onItemClick) and "-" removes one (reported through onItemLongClick), as in the dish list.
 */
public class PopupDishAdapter extends RecyclerView.Adapter<PopupDishAdapter.ViewHolder> {
    private Context context;
    private ShoppingCart shoppingCart;
    private ViewItemListener itemListener;

    public PopupDishAdapter(Context context, ShoppingCart shoppingCart) {
        this.context = context;
        this.shoppingCart = shoppingCart;
    }

    public void setOnItemListener(ViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    private List<Dish> dishes() {
        // Copies the key set on each call so rows can be indexed by position; the map keeps
        // insertion order, so positions follow the order dishes entered the cart.
        return new ArrayList<>(shoppingCart.getShoppingSingleMap().keySet());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.right_dish_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Dish dish = dishes().get(position);
        // The dish is a key of the map, so this lookup finds a count and unboxing it does not
        // fail.
        int count = shoppingCart.getShoppingSingleMap().get(dish);
        holder.tvName.setText(dish.getName());
        // Shows the line total, not the unit price: a dish at 12.5 with count 3 shows 37.5.
        holder.tvPrice.setText("￥ " + dish.getSalePrice() * count);
        holder.tvAccount.setText(String.valueOf(count));
        holder.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addShoppingSingle returns false once stock is reached; then nothing is redrawn
                // or reported.
                if (shoppingCart.addShoppingSingle(dish)) {
                    // The position is read before notifyDataSetChanged, since after that call
                    // getAdapterPosition reports no position until the next layout.
                    int position = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    if (itemListener != null) {
                        itemListener.onItemClick(v, position);
                    }
                }
            }
        });
        holder.ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the last unit goes, the dish leaves the map and the row count drops by one
                // on the redraw.
                if (shoppingCart.subShoppingSingle(dish)) {
                    int position = holder.getAdapterPosition();
                    notifyDataSetChanged();
                    if (itemListener != null) {
                        itemListener.onItemLongClick(v, position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the cart's distinct dishes, not units; zero when there is no cart.
        return shoppingCart == null ? 0 : shoppingCart.getShoppingSingleMap().size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvAccount;
        ImageView ivAdd;
        ImageView ivRemove;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvAccount = (TextView) itemView.findViewById(R.id.tv_account);
            ivAdd = (ImageView) itemView.findViewById(R.id.iv_add);
            ivRemove = (ImageView) itemView.findViewById(R.id.iv_remove);
        }
    }
}

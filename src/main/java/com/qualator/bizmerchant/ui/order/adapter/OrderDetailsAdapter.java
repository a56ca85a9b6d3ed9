/*
 * Shows the lines of one order in a RecyclerView. onCreateViewHolder inflates an order_item row
 * and binds its three text views through ViewHolder, and onBindViewHolder fills them from the
 * OrderItem at that position. The list given to the constructor is stored as a reference, and its
 * size is the row count.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.common.net.model.OrderDetail.OrderItem;

import java.util.List;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OrderItem> items;

    public OrderDetailsAdapter(Context context, List<OrderItem> items) {
        this.context = context;
        this.items = items;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = inflater.inflate(R.layout.order_item, parent, false);
        return new ViewHolder(convertView);
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // position comes from the RecyclerView and is below getItemCount(), so it always indexes
        // into items.
        OrderItem orderItem = items.get(position);
        holder.tvOrderItemName.setText(orderItem.getName());
        // Quantity gets an x prefix and price a ¥ prefix by string concatenation, so a number of 2
        // shows as "x2".
        holder.tvOrderItemNum.setText("x" + orderItem.getNumber());
        holder.tvOrderItemPrice.setText("¥" + orderItem.getPrice());
    }

    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_item_name)
        TextView tvOrderItemName;
        @BindView(R.id.tv_order_item_num)
        TextView tvOrderItemNum;
        @BindView(R.id.tv_order_item_price)
        TextView tvOrderItemPrice;

        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means each holder looks up its views once, and later
            // binds only set their text.
            ButterKnife.bind(this, itemView);
        }
    }
}

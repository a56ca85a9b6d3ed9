/*
 * Shows a list of orders as rows in a RecyclerView and opens the order details screen when a row
 * is tapped. onCreateViewHolder and onBindViewHolder forward to newViewHolder and bindItem, which
 * inflate the row layout and copy one order's account, count and total into the bound views. The
 * adapter reads the caller's order list on every bind and count, so the caller must notify the
 * adapter after changing that list.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.order.model.Order2;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;

import java.util.List;

public class OrderManagementAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * Kept as the caller's list instance; its current size is the item count.
     */
    private List<Order2> orders;

    public OrderManagementAdapter(Context c, List<Order2> orders) {
        this.context = c;
        this.orders = orders;
        inflater = LayoutInflater.from(c);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.order_managment_adapter, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    /**
     * Only the account, count and total views are filled here; the other bound views keep what the
     * layout gives them.
     */
    public void bindItem(ViewHolder holder, final int position) {
        final Order2 order = orders.get(position);
        holder.tvAccount.setText(order.getAccount());
        // Concatenating with an empty string hands setText a String, so the count is shown as text
        // whatever its type.
        holder.tvCount.setText("" + order.getNumber());
        holder.tvTotal.setText("￥" + order.getTotal());
        holder.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so the details screen gets no order identity from
                // this row.
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_order)
        LinearLayout llOrder;
        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_pay)
        TextView tvPay;
        @BindView(R.id.iv_shop_img)
        ImageView ivShopImg;
        @BindView(R.id.tv_account)
        TextView tvAccount;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_total)
        TextView tvTotal;
        @BindView(R.id.btn_refund)
        Button btnRefund;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of ManagedOrder records in the same row layout as OrderListAdapter, filling text
 * fields and a paid or unpaid label from each record. RecyclerView creates rows through
 * onCreateViewHolder and inflateViewHolder. bindOrder then has the holder copy the order's fields
 * into its views, and makes the row open the order detail screen when tapped.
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
import com.qualator.bizmerchant.ui.order.model.ManagedOrder;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;

import java.util.List;

public class OrderManageAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ManagedOrder> orders;
    private LayoutInflater inflater;

    /**
     * Keeps the given list itself, so getItemCount and bindOrder see later changes to it once the
     * adapter is notified.
     */
    public OrderManageAdapter(Context context, List<ManagedOrder> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindOrder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.new_order_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindOrder(ViewHolder holder, int position) {
        // Delegates filling the views to the holder's bind method, which reads the order at this
        // position.
        holder.bind(orders.get(position));

        // Unlike the list adapter, the Intent carries no extras, so the detail screen is not told
        // which order was tapped.
        holder.llOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OrderDetailsActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly, so an empty list shows no rows.
        return orders.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_new_order_pay)
        TextView tvNewOrderPay;
        @BindView(R.id.iv_shop_img)
        ImageView ivShopImg;
        @BindView(R.id.tv_new_order_shop_name)
        TextView tvNewOrderShopName;
        @BindView(R.id.tv_new_order_data)
        TextView tvNewOrderData;
        @BindView(R.id.tv_new_order_time)
        TextView tvNewOrderTime;
        @BindView(R.id.tv_new_order_price)
        TextView tvNewOrderPrice;
        @BindView(R.id.btn_confirm)
        Button btnConfirm;
        @BindView(R.id.btn_cancel)
        Button btnCancel;
        @BindView(R.id.ll_order)
        LinearLayout llOrder;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills only text views, so the image, order-count and button views keep their inflated
         * state.
         */
        public void bind(ManagedOrder order) {
            tvOrderNo.setText(order.getOrderNo());
            tvNewOrderShopName.setText(order.getShopName());
            tvNewOrderData.setText(order.getData());
            tvNewOrderTime.setText(order.getTime());
            // The price is prefixed with ￥ by string concatenation, so the text shows whatever
            // string form the price has.
            tvNewOrderPrice.setText("￥" + order.getPrice());
            tvNewOrderShopName.setText(order.getShopName());
            // The label depends only on isPayment: true shows the paid label and false the unpaid
            // one.
            if (order.isPayment()) {
                tvNewOrderPay.setText("已支付");
            } else {
                tvNewOrderPay.setText("未支付");
            }
        }
    }
}

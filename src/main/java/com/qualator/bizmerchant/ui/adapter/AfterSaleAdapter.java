/*
 * Binds a list of after-sale records to RecyclerView rows: each row is inflated from one layout,
 * its text views are looked up once in the ViewHolder, and onBindViewHolder copies five fields of
 * the record at that position into them.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.AfterSale;

import java.util.List;

/**
 * Rows of the after-sale list: customer, state, diners, order number and total.
 */
public class AfterSaleAdapter extends RecyclerView.Adapter<AfterSaleAdapter.ViewHolder> {
    private Context context;
    private List<AfterSale> afterSales;

    public AfterSaleAdapter(Context context, List<AfterSale> afterSales) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it appear once the adapter is
        // notified.
        this.afterSales = afterSales;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.after_sale_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AfterSale afterSale = afterSales.get(position);
        holder.tvName.setText(afterSale.getName());
        holder.tvDetails.setText(afterSale.getDetails());
        // Diner count and order number get a fixed label prefix; name, details and total are shown
        // as given.
        holder.tvRepast.setText("就餐人数：" + afterSale.getRepast());
        holder.tvOrderNum.setText("订单号：" + afterSale.getOrderNum());
        holder.tvTotal.setText(afterSale.getTotal());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return afterSales == null ? 0 : afterSales.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvDetails;
        TextView tvRepast;
        TextView tvOrderNum;
        TextView tvTotal;

        /**
         * Looking up the views here, once per inflated row, spares a findViewById on every bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvDetails = (TextView) itemView.findViewById(R.id.tv_details);
            tvRepast = (TextView) itemView.findViewById(R.id.tv_repast);
            tvOrderNum = (TextView) itemView.findViewById(R.id.tv_order_num);
            tvTotal = (TextView) itemView.findViewById(R.id.tv_total);
        }
    }
}

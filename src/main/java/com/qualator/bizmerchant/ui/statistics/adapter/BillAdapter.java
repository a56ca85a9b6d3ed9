/*
 * Shows a list of bill entries as RecyclerView rows. onCreateViewHolder inflates the bill row
 * layout and wraps it in a ViewHolder whose fields are filled by view binding. onBindViewHolder
 * then reads the entry at that position from the list, writes name, time, a type label and a
 * signed amount, and loads the avatar with Glide. getItemCount reads the list's current size.
 */
package com.qualator.bizmerchant.ui.statistics.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.order.model.BillItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BillAdapter extends RecyclerView.Adapter<BillAdapter.ViewHolder> {
    private Context context;
    /**
     * Held as passed in, not copied; positions given to onBindViewHolder index straight into it.
     */
    private List<BillItem> bills;
    private LayoutInflater inflater;

    public BillAdapter(Context context, List<BillItem> bills) {
        this.context = context;
        this.bills = bills;
        inflater = LayoutInflater.from(context);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.bill_content, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BillItem item = bills.get(position);
        holder.tvName.setText(item.getNickname());
        holder.tvData.setText(item.getCreateTime());
        // Reset to the main colour first, since a recycled row may still carry the colour set for
        // its previous entry.
        holder.tvMoney.setTextColor(context.getResources().getColor(R.color.mainColor));
        // Codes 1, 5, 11, 12 and 13 get a minus sign and the darkturquoise colour; 2, 3, 4 and 9
        // get a plus sign and keep mainColor. Any other code sets neither label nor amount text.
        // The amount is joined after the sign by string concatenation, so type 2 shows "+"
        // followed by the amount's text.
        if (item.getType() == 1) {
            holder.tvMode.setText("[提现]");
            holder.tvMoney.setText("-" + item.getAmount());
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 2) {
            holder.tvMode.setText("[店铺收款]");
            holder.tvMoney.setText("+" + item.getAmount());
        } else if (item.getType() == 3) {
            holder.tvMode.setText("[支付宝收款]");
            holder.tvMoney.setText("+" + item.getAmount());
        } else if (item.getType() == 4) {
            holder.tvMode.setText("[联盟佣金]");
            holder.tvMoney.setText("+" + item.getAmount());
        } else if (item.getType() == 5) {
            holder.tvMode.setText("[联盟返佣]");
            holder.tvMoney.setText("-" + item.getAmount());
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 9) {
            holder.tvMode.setText("[微信收款]");
            holder.tvMoney.setText("+" + item.getAmount());
        } else if (item.getType() == 11) {
            holder.tvMode.setText("[微信提现]");
            holder.tvMoney.setText("-" + item.getAmount());
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 12) {
            holder.tvMode.setText("[支付宝提现]");
            holder.tvMoney.setText("-" + item.getAmount());
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 13) {
            holder.tvMode.setText("[银行卡提现]");
            holder.tvMoney.setText("-" + item.getAmount());
            holder.tvMoney.setTextColor(context.getResources().getColor(R.color.darkturquoise));
        }

        // Relative avatar paths are resolved against the static file host
        if (item.getAvatar().contains("http://") || item.getAvatar().contains("https://")) {
            // Avatar strings containing an http or https scheme load as given; anything else is
            // appended to the static host prefix. Both branches show the bundled avatar while
            // loading and on failure.
            Glide.with(context).load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.avatar)
                            .error(R.mipmap.avatar))
                    .into(holder.ivAvatar);
        } else {
            Glide.with(context).load("http://static.example/" + item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.avatar)
                            .error(R.mipmap.avatar))
                    .into(holder.ivAvatar);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return bills.size();
    }

    /**
     * Fields are not private so the binding class can assign them; ButterKnife.bind in the
     * constructor fills all five from the row view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_mode)
        TextView tvMode;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}

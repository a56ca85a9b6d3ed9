/*
 * Lists union merchants, each with a name, a rebate percentage and a checkbox, and keeps the
 * checked set by name across view recycling. onBindViewHolder fills a recycled holder, restores
 * its checkbox from checkedNames, and attaches listeners that update the set. A row tap is passed
 * to the registered OnItemClickListener together with that row's checkbox.
 */
package com.qualator.bizmerchant.ui.coupon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.union.model.UnionItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<UnionItem> items;
    /**
     * Keyed by name, so two items with the same name share one check state. It lives as long as
     * the adapter and is never cleared here.
     */
    private final Set<String> checkedNames = new HashSet<>();

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UnionItem item = items.get(position);
        holder.tvCoupon.setText(item.getName());
        // The rebate is shown with a fixed prefix and a percent sign; for example, a rebate of 5
        // appears as the prefix followed by "5%".
        holder.tvRebate.setText("返点比例" + item.getRebate() + "%");
        // The old listener is removed before setChecked, or restoring the state of a recycled
        // holder would fire the previous item's listener and add or remove the wrong name.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(checkedNames.contains(item.getName()));
        holder.cbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) checkedNames.add(item.getName());
                else checkedNames.remove(item.getName());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(item.getName(), holder.cbCheck);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.coupon_type_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The inflater is created from the given context once and reused by every onCreateViewHolder
     * call.
     */
    public CouponListAdapter(Context context, List<UnionItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_coupon)
        TextView tvCoupon;
        @BindView(R.id.tv_rebate)
        TextView tvRebate;
        @BindView(R.id.cb_check)
        CheckBox cbCheck;
        @BindView(R.id.rlView)
        RelativeLayout rlView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the tapped item's name and its row's checkbox; no callback fires unless a
         * listener is set.
         */
        void onItemClick(String name, CheckBox cbCheck);
    }

}

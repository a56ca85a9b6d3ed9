/*
 * Binds Demand records into BaseQuickAdapter rows. Each row shows the id, the route, the adjusted
 * items, and a line with date, day count and head count. It also shows a status label, an action
 * button that only some statuses reveal, and a type badge. Tapping the row starts one of three
 * detail activities, chosen by type and status, and passes either the id or the whole Demand as an
 * extra. Tapping the action button passes the id and status to the ActionListener, so the host
 * screen decides what the action does.
 */
package com.qualator.bizmerchant.ui.travel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.activity.CustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;

import java.util.List;

public class DemandManageAdapter extends BaseQuickAdapter<Demand, BaseViewHolder> {
    /**
     * Public, and also settable through setActionListener; while it is null, action-button taps
     * are ignored.
     */
    public ActionListener listener;
    /**
     * Used both to build each Intent and to start the activity when a row is tapped.
     */
    private Context context;
    /**
     * Reassigned on every row tap; it only holds the last Intent built and carries nothing from
     * one tap to the next.
     */
    private Intent intent;

    public DemandManageAdapter(Context c, List<Demand> demands) {
        super(R.layout.demand_manage_item,demands);
        this.context = c;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, final Demand demand) {
        holder.setText(R.id.tv_order, demand.getId());
        // Joins departure country and place, an arrow, then destination country and place, with no
        // separator between country and place.
        holder.setText(R.id.tv_address, demand.getPlaceOfDepartureNational() + demand.getPlaceOfDeparture() + "->" + demand.getDestinationNational() + demand.getDestination());
        holder.setText(R.id.tv_change, demand.getAdjustedItems());
        // Keeps the first ten characters of the departure time, so that value must have at least
        // ten characters or substring throws StringIndexOutOfBoundsException. Example: 5 days with
        // 2 adults and 1 kid gives "<first ten chars>,5天3人".
        holder.setText(R.id.tv_date, demand.getDepartureTime().substring(0,10) + "," + demand.getNumberOfDays() + "天" + (demand.getNumberOfAdults() + demand.getNumberOfKid()) + "人");

        // Status chooses the status label and whether rl_button is visible. Only statuses 1 and 2
        // show the button, each with its own button text, so visible buttons report only those two
        // statuses to the listener.
        if (demand.getStatus() == 1) {
            holder.getView(R.id.rl_button).setVisibility(View.VISIBLE);
            holder.setText(R.id.button, "分配");
            holder.setText(R.id.tv_status, "待分配");
        } else if (demand.getStatus() == 2) {
            holder.getView(R.id.rl_button).setVisibility(View.VISIBLE);
            holder.setText(R.id.button, "取消定制");
            holder.setText(R.id.tv_status, "待定制");
        } else if (demand.getStatus() == 3) {
            holder.getView(R.id.rl_button).setVisibility(View.GONE);
            holder.setText(R.id.tv_status, "待支付");
        } else if (demand.getStatus() == 4) {
            holder.getView(R.id.rl_button).setVisibility(View.GONE);
            holder.setText(R.id.tv_status, "已完成");
        } else if (demand.getStatus() == 5) {
            holder.getView(R.id.rl_button).setVisibility(View.GONE);
            holder.setText(R.id.tv_status, "已取消");
        }

        // Type 2 gets the yellow badge and shows the adjusted-items block in place of the route;
        // every other type gets the blue badge and shows the route.
        if (demand.getType() == 2) {
            holder.setText(R.id.tv_type, "精选");
            holder.getView(R.id.tv_type).setBackground(holder.itemView.getResources().getDrawable(R.drawable.travel_yellow));
            holder.getView(R.id.tv_address).setVisibility(View.GONE);
            holder.getView(R.id.ll_change).setVisibility(View.VISIBLE);
        } else {
            holder.setText(R.id.tv_type, "高端");
            holder.getView(R.id.tv_type).setBackground(holder.itemView.getResources().getDrawable(R.drawable.travel_blue));
            holder.getView(R.id.tv_address).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_change).setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled row always captures the Demand it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 demands with status 3 or 4 open HighCustomDetailActivity with only the
                // id. Other type 1 demands open CustomDetailActivity with the whole Demand as an
                // extra, which requires Demand to be Serializable or Parcelable. All other types
                // open SelectionActivity the same way.
                if (demand.getType() == 1) {
                    if (demand.getStatus() == 3 || demand.getStatus() == 4) {
                        intent = new Intent(context, HighCustomDetailActivity.class);
                        intent.putExtra("id", demand.getId());
                        context.startActivity(intent);
                    } else {
                        intent = new Intent(context, CustomDetailActivity.class);
                        intent.putExtra("demand", demand);
                        context.startActivity(intent);
                    }
                } else {
                    intent = new Intent(context, SelectionActivity.class);
                    intent.putExtra("demand", demand);
                    context.startActivity(intent);
                }
            }
        });

        // The status is passed along with the id so one listener can branch between the two button
        // actions.
        holder.getView(R.id.button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDemandAction(demand.getId(), demand.getStatus());
                }
            }
        });
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onDemandAction(String id, int status);
    }
}

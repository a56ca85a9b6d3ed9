/*
 * A plain RecyclerView.Adapter that renders the same demand rows as DemandManageAdapter, using
 * ButterKnife-bound fields instead of per-call view lookups. onCreateViewHolder and
 * onBindViewHolder delegate to the public inflateViewHolder and bindDemand. bindDemand sets the
 * texts, visibility and badge style, and attaches two click handlers per row. Row taps start a
 * detail activity directly. Action-button taps go to the public listener field, which has no
 * setter and must be assigned directly.
 */
package com.qualator.bizmerchant.ui.travel.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.activity.CustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;

import java.util.List;

public class DemandManageAdapter_ extends RecyclerView.Adapter<DemandManageAdapter_.ViewHolder> {

    /**
     * Held by reference: getItemCount and bindDemand read it live, so anyone who changes the list
     * must call a RecyclerView notify method so the rows follow.
     */
    private List<Demand> demands;
    private Context context;
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater inflater;
    /**
     * Reassigned on every row tap; nothing depends on its earlier value.
     */
    private Intent intent;
    /**
     * Null means action-button taps are ignored.
     */
    public ActionListener listener;

    public DemandManageAdapter_(Context context, List<Demand> demands) {
        this.context = context;
        this.demands = demands;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Its fields are package-private so the matching ViewBinding class can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_order)
        TextView tvOrder;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_change)
        TextView tvChange;
        @BindView(R.id.ll_change)
        LinearLayout llChange;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.button)
        TextView button;
        @BindView(R.id.rl_button)
        RelativeLayout rlButton;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from the inflated row; a layout without one of these ids
            // fails here.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public DemandManageAdapter_.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(DemandManageAdapter_.ViewHolder holder, int position) {
        bindDemand(holder, position);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return demands.size();
    }

    public DemandManageAdapter_.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets its layout params.
        View mainView = inflater.inflate(R.layout.demand_manage_item, parent, false);
        return new ViewHolder(mainView);
    }

    public void bindDemand(DemandManageAdapter_.ViewHolder holder, final int position) {
        // position comes from RecyclerView and must be within the list's current bounds.
        final Demand demand = demands.get(position);

        holder.tvOrder.setText(demand.getId());
        holder.tvAddress.setText(demand.getPlaceOfDepartureNational() + demand.getPlaceOfDeparture() + "->" + demand.getDestinationNational() + demand.getDestination());
        holder.tvChange.setText(demand.getAdjustedItems());
        // Same format as the other adapter: the departure time needs at least ten characters,
        // otherwise substring throws.
        holder.tvDate.setText(demand.getDepartureTime().substring(0,10) + "," + demand.getNumberOfDays() + "天" + (demand.getNumberOfAdults() + demand.getNumberOfKid()) + "人");

        // Statuses 1 and 2 show the action button with an action-specific text; statuses 3 to 5
        // hide it.
        if (demand.getStatus() == 1) {
            holder.rlButton.setVisibility(View.VISIBLE);
            holder.button.setText("分配");
            holder.tvStatus.setText("待分配");
        } else if (demand.getStatus() == 2) {
            holder.rlButton.setVisibility(View.VISIBLE);
            holder.button.setText("取消定制");
            holder.tvStatus.setText("待定制");
        } else if (demand.getStatus() == 3) {
            holder.rlButton.setVisibility(View.GONE);
            holder.tvStatus.setText("待支付");
        } else if (demand.getStatus() == 4) {
            holder.rlButton.setVisibility(View.GONE);
            holder.tvStatus.setText("已完成");
        } else if (demand.getStatus() == 5) {
            holder.rlButton.setVisibility(View.GONE);
            holder.tvStatus.setText("已取消");
        }

        // Type 1 gets the blue badge and the route; every other type gets the yellow badge with
        // the adjusted-items block.
        if (demand.getType() == 1) {
            holder.tvType.setText("高端");
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.travel_blue));
            holder.tvAddress.setVisibility(View.VISIBLE);
            holder.llChange.setVisibility(View.GONE);
        } else {
            holder.tvType.setText("精选");
            holder.tvType.setBackground(context.getResources().getDrawable(R.drawable.travel_yellow));
            holder.tvAddress.setVisibility(View.GONE);
            holder.llChange.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 with status 3 or 4 opens HighCustomDetailActivity by id. Other type 1
                // demands open CustomDetailActivity with the Demand object. All other types open
                // SelectionActivity.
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

        // Reports the id and status so the host can tell which action the visible button stands
        // for.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDemandAction(demand.getId(), demand.getStatus());
                }
            }
        });
    }

    public interface ActionListener {
        void onDemandAction(String id, int status);
    }
}

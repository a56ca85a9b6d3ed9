/*
 * RecyclerView adapter that renders a list of TableItem rows, each showing the table's name and
 * number, its seat range, and a use button whose look depends on the table's status. The list is
 * held by reference, so callers that change it must notify the adapter themselves. A tap on the
 * button is reported through an optional UseClickListener with the item's id and status.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.table.model.TableItem;

import java.util.List;

public class TableManageAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<TableItem> tables;
    private LayoutInflater inflater;

    private UseClickListener listener;
    /**
     * Receives the tapped row's id and status, so the listener can tell which action the button
     * stands for.
     */
    public interface UseClickListener{
        void onUseClick(String id, int status);
    }
    public void setUseOnItemClickListener(UseClickListener listener){
        this.listener = listener;
    }

    public TableManageAdapter(Context context, List<TableItem> tables) {
        this.context = context;
        this.tables = tables;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.table_manage_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void bindHolder(ViewHolder holder, final int position) {
        final TableItem item = tables.get(position);

        // Example: name "A" with table number 3 renders as "A#3"; the description reads "diners:
        // min-max".
        holder.tvName.setText(item.getName() + "#" + item.getTableNo());
        holder.tvDesc.setText("可用餐人数：" + item.getMinPeople() + "-" + item.getMaxPeople());
        // Status 2 shows the start-time row and a yellow "meal finished" button; status 1 shows
        // the status row and a blue "use now" button. Any other status leaves these views as they
        // were last bound.
        if(item.getStatus() ==2){
            holder.llStatus.setVisibility(View.GONE);
            holder.llTime.setVisibility(View.VISIBLE);
            holder.tvUsed.setText("用餐完毕");
            holder.tvUsed.setBackgroundResource(R.drawable.yellow_button);
            holder.tvTime.setText(item.getStartTime());
        }else if(item.getStatus() ==1){
            holder.llStatus.setVisibility(View.VISIBLE);
            holder.llTime.setVisibility(View.GONE);
            holder.tvUsed.setText("立即使用");
            holder.tvUsed.setBackgroundResource(R.drawable.blue_button);
        }

        // A new listener is set on every bind, replacing the one from the holder's previous row,
        // and it captures this row's item; the adapter's listener field is read at click time, so
        // a listener set later still applies.
        holder.tvUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener !=null){
                    listener.onUseClick(item.getId(), item.getStatus());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // tables must be non-null.
        return tables.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.llTime)
        LinearLayout llTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.llStatus)
        LinearLayout llStatus;
        @BindView(R.id.tv_used)
        TextView tvUsed;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
        }
    }
}

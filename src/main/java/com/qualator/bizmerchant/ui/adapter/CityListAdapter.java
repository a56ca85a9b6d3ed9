/*
 * Lists company names, one text row each, and reports a tapped row to the listener set through
 * setOnItemClickListener. The adapter stores the caller's list and only reads it.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualator.bizmerchant.R;

import java.util.List;

/**
 * One row per logistics company; a tap reports the row's position and name.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {
    private List<String> companies;
    private Context context;
    private OnCitySelectListener listener;

    public CityListAdapter(List<String> companies, Context context) {
        this.companies = companies;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.city_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is fixed when the row is bound; it is the value later passed as the listener's
        // first argument, named id there.
        final String company = companies.get(position);
        holder.tvCompany.setText(company);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is checked at tap time, so it may be set after the rows are bound;
                // without one the tap is ignored.
                if (listener != null) {
                    listener.onItemClick(position, company);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return companies == null ? 0 : companies.size();
    }

    public void setOnItemClickListener(OnCitySelectListener listener) {
        this.listener = listener;
    }

    public interface OnCitySelectListener {
        /**
         * id receives the row position, not an id from the data.
         */
        void onItemClick(int id, String company);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompany;

        ViewHolder(View itemView) {
            super(itemView);
            tvCompany = (TextView) itemView.findViewById(R.id.tv_company);
        }
    }
}

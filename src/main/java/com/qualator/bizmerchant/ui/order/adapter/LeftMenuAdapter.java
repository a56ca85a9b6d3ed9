/*
 * Shows dish categories as a menu in a RecyclerView and tells registered listeners which category
 * was tapped. The row at selectedPosition has its layout marked selected, and setSelectedPosition
 * moves that mark and redraws. A tap does not move the mark itself. The holder passes the adapter
 * position to notifySelected, which calls every listener with the position and its DishCategory. A
 * listener that wants the highlight to follow the tap has to call setSelectedPosition.
 */
package com.qualator.bizmerchant.ui.order.adapter;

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
import com.qualator.bizmerchant.oss.DishCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：
 * 菜单左侧类目adapter
 */

public class LeftMenuAdapter extends RecyclerView.Adapter {

    private List<DishCategory> menus;

    private Context context;

    /**
     * A value of -1 means no row is selected. The constructor picks 0 when the list has items.
     */
    private int selectedPosition;

    public LeftMenuAdapter(Context context, List<DishCategory> menus){
        this.context = context;
        this.menus = menus;
        this.selectedPosition = -1;
        // Listeners are kept in registration order and notified in that order.
        this.selectListeners = new ArrayList<>();
        // An empty list leaves selectedPosition at -1, so no row matches it in onBindViewHolder.
        if (menus.size() > 0) {
            selectedPosition = 0;
        }
    }

    public class LeftMenuViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.left_menu_item)
        LinearLayout menuLayout;

        @BindView(R.id.left_menu_textview)
        TextView menuName;

        public LeftMenuViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            menuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's current index, or NO_POSITION while the
                    // item is being removed or is not yet laid out. Taps in that state are
                    // dropped.
                    int position = LeftMenuViewHolder.this.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        notifySelected(position);
                    }
                }
            });
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.left_menu_item, parent, false);
        return new LeftMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DishCategory menu = menus.get(position);
        LeftMenuViewHolder menuHolder = (LeftMenuViewHolder ) holder;
        menuHolder.menuName.setText(menu.getName());
        // Both states are set because holders are reused, and a recycled row could otherwise stay
        // selected.
        if (selectedPosition == position) {
            menuHolder.menuLayout.setSelected(true);
        } else {
            menuHolder.menuLayout.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    public void setSelectedPosition(int position) {
        // Out-of-range positions, such as -1 or getItemCount(), are ignored and keep the old
        // selection. A valid position redraws all rows, since both the old and the new row change.
        if (position < getItemCount() && position >= 0) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void notifySelected(int position) {
        if (selectListeners != null && !selectListeners.isEmpty()) {
            for (LeftMenuSelectListener listener : selectListeners) {
                // The category is read from the list at tap time, so each listener gets the index
                // and the category at that index now.
                listener.onMenuSelected(position, menus.get(position));
            }
        }
    }

    public interface LeftMenuSelectListener {
        void onMenuSelected(int position, DishCategory menu);
    }

    /**
     * addSelectListener allows duplicates, so a listener added twice is called twice per tap.
     */
    private List<LeftMenuSelectListener> selectListeners;

    public void addSelectListener(LeftMenuSelectListener listener) {
        if (selectListeners != null) {
            selectListeners.add(listener);
        }
    }

    public void removeSelectListener(LeftMenuSelectListener listener) {
        if (selectListeners != null && !selectListeners.isEmpty()) {
            // List.remove drops only the first matching entry, so a listener added twice stays
            // registered once after one removal.
            selectListeners.remove(listener);
        }
    }
}

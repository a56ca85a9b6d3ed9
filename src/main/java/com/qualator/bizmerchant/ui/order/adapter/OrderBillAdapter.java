/*
 * Feeds a sectioned list of bills to SectionAdapter. Each AccountBill in groups is one section
 * with a header row, and its BillItem list supplies the rows beneath it. SectionAdapter asks for
 * section and item counts, then gets header views from getGroupView and row views from
 * getItemView. Both methods inflate a layout only when no recycled view is offered, and they keep
 * a holder in the view's tag so later calls reuse it.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.adapter.SectionAdapter;
import com.qualator.bizmerchant.ui.order.model.AccountBill;
import com.qualator.bizmerchant.ui.order.model.BillItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class OrderBillAdapter extends SectionAdapter {

    /**
     * Created lazily from the first parent's context, because the adapter receives no Context of
     * its own.
     */
    private LayoutInflater inflater;
    /**
     * Starts empty, which gives zero sections. Every index passed to the methods below must lie
     * within this list and its inner lists, or List.get throws.
     */
    private List<AccountBill> groups = new ArrayList<>();

    // 普通显示
    class NormalHolder {

        @BindView(R.id.iv_avatar)
        ImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        NormalHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 组头部显示
    class HeadViewHolder {

        @BindView(R.id.tv_income)
        TextView tvIncome;
        @BindView(R.id.tv_month)
        TextView tvMonth;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public Object getItemData(int sectionIndex, int itemIndex) {
        // The section index picks the AccountBill and the item index picks within its list, so (1,
        // 0) is the first BillItem of the second group.
        return groups.get(sectionIndex).getList().get(itemIndex);
    }

    @Override
    public int computeSectionCount() {
        return groups.size();
    }

    @Override
    public int computeSectionItemCount(int sectionIndex) {
        return groups.get(sectionIndex).getList().size();
    }

    @Override
    public View getItemView(int sectionIndex, int itemIndex, View convertView, ViewGroup parent) {
        NormalHolder holder;
        BillItem billItem = groups.get(sectionIndex).getList().get(itemIndex);
        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            // Passing parent with attachToRoot false applies the parent's layout params without
            // adding the row to it, because the list does that itself.
            convertView = inflater.inflate(R.layout.bill_content, parent, false);
            holder = new NormalHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled convertView is expected to carry a NormalHolder in its tag, so it must
            // have come from bill_content. A header view passed here would fail the cast.
            holder = (NormalHolder) convertView.getTag();

        }
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, View convertView, ViewGroup parent) {
        HeadViewHolder headerHolder;
        AccountBill item = groups.get(groupPosition);

        if (convertView == null) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            convertView = inflater.inflate(R.layout.bill_title, parent, false);
            headerHolder = new HeadViewHolder(convertView);
            convertView.setTag(headerHolder);
        } else {
            // The same tag rule holds for headers: only views inflated from bill_title carry a
            // HeadViewHolder.
            headerHolder = (HeadViewHolder) convertView.getTag();

        }
        return convertView;
    }

    @Override
    public long getItemIdOf(int sectionIndex, int itemIndex) {
        // The id is the row's index within its section, so row 3 of section 0 and row 3 of section
        // 2 both get id 3.
        return itemIndex;
    }
}

/*
 * Renders each StaffMember as a row showing its name, a role label chosen from its numeric type,
 * and its mobile number. Tapping a row hands the member's merchant id to the one
 * CustomerClickListener registered through setmOnItemCLickListener; taps before a listener is set
 * do nothing.
 */
package com.qualator.bizmerchant.ui.travel.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;

import java.util.List;

public class CustomerAdapter extends BaseQuickAdapter<StaffMember, BaseViewHolder> {
    /**
     * Read when a tap happens, not when the row is bound, so a listener set after rows are on
     * screen still gets their taps.
     */
    private CustomerClickListener listener;

    public CustomerAdapter(List list) {
        super(R.layout.customer_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, final StaffMember staffMember) {
        holder.setText(R.id.tv_name, staffMember.getName());

        // Types 1, 2 and 3 each map to one fixed role label in tv_post.
        if (staffMember.getType() == 1)
            holder.setText(R.id.tv_post, "管理员");
        else if (staffMember.getType() == 2)
            holder.setText(R.id.tv_post, "店长");
        else if (staffMember.getType() == 3)
            holder.setText(R.id.tv_post, "员工");

        holder.setText(R.id.tv_mobile, staffMember.getMobile());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes the tap a no-op.
                if (listener != null)
                    listener.onMerchantClick(staffMember.getMerchantId());
            }
        });
    }

    public void setmOnItemCLickListener(CustomerAdapter.CustomerClickListener listener) {
        this.listener = listener;
    }

    public interface CustomerClickListener {
        void onMerchantClick(String id);
    }
}

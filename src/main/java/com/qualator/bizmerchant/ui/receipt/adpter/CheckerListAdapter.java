/*
 * Binds StaffMember items to checker_list_item rows with the name, a post label chosen from the
 * member type, and the mobile number. Row taps go to the listener set via setOnClickListener,
 * which is null-checked at tap time.
 */
package com.qualator.bizmerchant.ui.receipt.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;

import java.util.List;

public class CheckerListAdapter extends BaseQuickAdapter {

    public CheckerListAdapter(List data) {
        super(R.layout.checker_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindChecker(helper, (StaffMember) item);
    }

    protected void bindChecker(BaseViewHolder helper, final StaffMember checker) {
        helper.setText(R.id.tv_name, checker.getName());
        // Only types 1, 2 and 3 set tv_post; any other type leaves that view as it was.
        if (checker.getType() == 1) {
            helper.setText(R.id.tv_post, "管理员");
        } else if (checker.getType() == 2) {
            helper.setText(R.id.tv_post, "店长");
        } else if (checker.getType() == 3) {
            helper.setText(R.id.tv_post, "员工");
        }
        helper.setText(R.id.tv_mobile, checker.getMobile());
        // The handler is replaced on every bind, so a recycled row reports the checker it now
        // shows rather than an earlier one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCheckerClick(checker);
                }
            }
        });
    }

    private OnCheckerClickListener listener;

    public void setOnClickListener(OnCheckerClickListener listener) {
        this.listener = listener;
    }

    public interface OnCheckerClickListener {
        void onCheckerClick(StaffMember checker);
    }
}

/*
 * Lists PermissionInfo items with the permission_item layout: each row shows a name and a checkbox
 * that reflects isOwn. A tap anywhere on the row is passed on, with that row's checkbox,
 * permission id and position, to the listener set by setCheckBoxOnItemClickListener.
 */
package com.qualator.bizmerchant.ui.staff.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.staff.model.PermissionInfo;

import java.util.List;

/**
 * 员工管理——权限Adapter
 * 使用BaseRecyclerViewAdapterHelper
 */
public class PermissionAdapter
        extends BaseQuickAdapter<PermissionInfo, BaseViewHolder> {

    /**
     * This may be null, and taps then do nothing. It is read at tap time, so it can be set after
     * rows are bound.
     */
    private OnCheckBoxClickListener checkBoxListener;

    public PermissionAdapter(List data) {
        super(R.layout.permission_item, data);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final PermissionInfo item) {
        bindPermission(helper, item);
    }

    protected void bindPermission(final BaseViewHolder holder, final PermissionInfo info) {
        holder.setText(R.id.tv_name, info.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击回调选择框、权限id和位置
                if (null != checkBoxListener) {
                    // The position is read at tap time, so it follows any later inserts or
                    // removals.
                    checkBoxListener.onCheckBoxClick((CheckBox) holder.getView(R.id.checkBox),
                            info.getId(),
                            holder.getAdapterPosition());
                }
            }
        });

        //isOwn——是否拥有权限，true:有、false:没有
        ((CheckBox) holder.getView(R.id.checkBox)).setChecked(info.isOwn());
        // Row views are reused, so the background is set in both cases to replace the previous
        // item's image.
        if (info.isOwn()) {
            holder.getView(R.id.checkBox).setBackgroundResource(R.mipmap.checkbox);
        } else {
            holder.getView(R.id.checkBox).setBackgroundResource(R.mipmap.check05);
        }
    }

    public void setCheckBoxOnItemClickListener(OnCheckBoxClickListener checkBoxListener) {
        this.checkBoxListener = checkBoxListener;
    }


    public interface OnCheckBoxClickListener {
        void onCheckBoxClick(CheckBox checkBox, String id, int position);
    }
}

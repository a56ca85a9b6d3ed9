/*
 * Shows one staff member, fetched by the "staffId" intent extra through StaffDetailsPresenter, and
 * lets the user delete that member after a confirmation dialog. The loaded member arrives in
 * onObjectReceived, which fills the text views and turns the numeric type into a role label. The
 * delete button opens the dialog; its positive button calls removeStaff. onDeleteSuccess then
 * shows a toast and replaces this screen with StaffManageActivity, while onStringReceived only
 * shows a toast.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.staff.di.component.DaggerStaffDetailsComponent;
import com.qualator.bizmerchant.ui.staff.di.module.StaffDetailsModule;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.ui.staff.presenter.StaffDetailsPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class StaffDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @Inject
    StaffDetailsPresenter presenter;
    private String staffId;
    private AlertDialog.Builder deleteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_detail);
        tbTvCenter.setText("员工详情");

        tbIbLeft.setVisibility(View.VISIBLE);

        DaggerStaffDetailsComponent.builder()
                .staffDetailsModule(new StaffDetailsModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        // The same id is used both for loading and for deletion, so it must be set before either
        // presenter call.
        staffId = intent.getStringExtra("staffId");
        Logger.d("staffId:" + staffId);

        presenter.loadStaffDetails(staffId);
    }

    @OnClick(R.id.btn_delete)
    public void onViewClicked() {
        // A new builder is made on every click and kept in the field so that the negative button's
        // listener can reach it.
        deleteDialog = new AlertDialog.Builder(this);
        deleteDialog.setMessage("是否确认删除该员工信息")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion runs only from the positive button, so dismissing the dialog
                        // leaves the member untouched.
                        presenter.removeStaff(staffId);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteDialog.create().dismiss();
            }
        }).show();
    }

    @Override
    public void onObjectReceived(Object obj) {
        // A null reply leaves the views unchanged; a reply of any other type throws
        // ClassCastException.
        StaffMember member = (StaffMember) obj;

        if (member != null) {
            tvName.setText(member.getName());
            tvAccount.setText(member.getJobNumber());
            tvMobile.setText(member.getMobile());
            tvData.setText(member.getEntryTime());
            tvPost.setText(member.getPost());

            // Type 1 is labelled as manager and 2 as store manager; every other value, including
            // 0, is labelled as plain staff.
            if (member.getType() == 1) {
                tvPosition.setText("管理者");
            } else if (member.getType() == 2) {
                tvPosition.setText("店长");
            } else {
                tvPosition.setText("员工");
            }
        }
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showLong(this, string);
    }

    /**
     * Shows the presenter's message, then moves to the staff list and closes this screen.
     */
    public void onDeleteSuccess(String string) {
        ToastUtils.showLong(this, string);
        navigateToAndFinish(StaffManageActivity.class);
    }
}

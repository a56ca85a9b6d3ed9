/*
 * Shows the permissions of one merchant, identified by the "merchantId" intent extra, as a
 * three-column grid of check boxes, and sends the chosen set back to the presenter.
 * PermissionPresenter.loadPermissions replies through onObjectReceived with the list. That reply
 * builds the adapter and seeds checkedIds with every permission the merchant already owns. Check
 * box taps add ids to checkedIds or remove them. On confirm, submit divides every loaded
 * permission into a checked id string and an unchecked id string, then calls updatePermission.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.staff.adapter.PermissionAdapter;
import com.qualator.bizmerchant.ui.staff.di.component.DaggerPermissionComponent;
import com.qualator.bizmerchant.ui.staff.di.module.PermissionModule;
import com.qualator.bizmerchant.ui.staff.model.PermissionInfo;
import com.qualator.bizmerchant.ui.staff.presenter.PermissionPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.inject.Inject;

public class PermissionActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<PermissionInfo> permissions;
    private PermissionAdapter adapter;
    @Inject
    PermissionPresenter presenter;
    private String merchantId;

    //checkBox保存选择状态
    private Set<String> checkedIds = new TreeSet<>();

    private List<String> selectedIds = new ArrayList<>();

    /**
     * Reused on every submit; each is emptied before it is rebuilt.
     */
    private StringBuffer checkedIdBuffer = new StringBuffer();
    private StringBuffer uncheckedIdBuffer = new StringBuffer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premission);
        tbTvCenter.setText("权限管理");
        tbIbLeft.setVisibility(View.VISIBLE);

        DaggerPermissionComponent.builder()
                .permissionModule(new PermissionModule(this))
                .build()
                .inject(this);

        Intent intent = getIntent();
        merchantId = intent.getStringExtra("merchantId");
        Logger.d("merchantId : " + merchantId);

        loadPermissions();
    }

    private void loadPermissions() {
        // merchantId is read from the intent just before this call, so it may be null if the extra
        // is missing.
        presenter.loadPermissions(merchantId);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
        }
    }

    private void submit() {
        // Confirm does nothing until the permission list has arrived.
        if (permissions == null) {
            return;
        }
        //初始化checkId buffer
        selectedIds.clear();
        checkedIdBuffer.setLength(0);
        uncheckedIdBuffer.setLength(0);

        //判断当前选中哪个checkbox
        for (int i = 0; i < permissions.size(); i++) {
            if (checkedIds.contains(permissions.get(i).getId())) {
                checkedIdBuffer.append(permissions.get(i).getId() + ",");
            } else {
                uncheckedIdBuffer.append(permissions.get(i).getId() + ",");
            }
        }

        Logger.d("checkId : " + checkedIds);

        presenter.updatePermission(merchantId, checkedIdBuffer.toString(), uncheckedIdBuffer.toString());
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The reply object is cast unchecked to a list of PermissionInfo; anything else fails here
        // with a ClassCastException.
        permissions = (List<PermissionInfo>) obj;

        setupRecyclerView(permissions);
        // Seeding happens after the adapter is set, so checkedIds reflects isOwn only from the
        // moment this loop finishes.
        for (int i = 0; i < permissions.size(); i++) {
            if (permissions.get(i).isOwn()) {
                checkedIds.add(permissions.get(i).getId());
            }
        }
    }

    private void setupRecyclerView(List<PermissionInfo> permissions) {
        recyclerView.setLayoutManager(new GridLayoutManager(PermissionActivity.this, 3));
        adapter = new PermissionAdapter(permissions);
        recyclerView.setAdapter(adapter);

        adapter.setCheckBoxOnItemClickListener(new PermissionAdapter.OnCheckBoxClickListener() {
            @Override
            public void onCheckBoxClick(CheckBox checkBox, String id, int position) {
                // The listener flips the box itself: a checked box gets the unchecked drawable and
                // its id is removed, while an unchecked box gets the checked drawable and its id
                // is added.
                if (checkBox.isChecked()) {
                    //当前已经被选中，要求取消
                    checkBox.setBackground(getResources().getDrawable(R.mipmap.check05));
                    checkBox.setChecked(false);

                    //把id从集合中删掉
                    checkedIds.remove(id);
                } else {
                    //当前没被选中，要求选中
                    checkBox.setBackground(getResources().getDrawable(R.mipmap.checkbox));
                    checkBox.setChecked(true);

                    //把id加入集合里
                    checkedIds.add(id);
                }
            }
        });
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
    }

    public void onPermissionsLoaded(List<PermissionInfo> permissions) {
    }

    /**
     * Shows the message briefly, then closes this screen.
     */
    public void finishWithMessage(String message) {
        ToastUtils.showShort(this, message);
        this.finish();
    }
}

/*
 * Shows staff members as a paged list with pull-to-refresh and pull-up loading. onCreate injects
 * the presenter and asks for page 1. Replies arrive through three methods: onObjectReceived
 * appends each page to one list, onRefreshSuccess replaces the list, and onStringReceived shows a
 * message. showStaffList builds or refreshes the adapter and installs the pull listener, whose
 * callbacks wait one second on a Handler before calling the presenter.
 */
package com.qualator.bizmerchant.ui.staff.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.staff.model.StaffData;
import com.qualator.bizmerchant.ui.staff.model.StaffMember;
import com.qualator.bizmerchant.ui.staff.adapter.StaffManageAdapter;
import com.qualator.bizmerchant.ui.staff.di.component.DaggerStaffManageComponent;
import com.qualator.bizmerchant.ui.staff.di.module.StaffManageModule;
import com.qualator.bizmerchant.ui.staff.presenter.StaffManagePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class StaffManageActivity extends BaseActivity {

    @Inject StaffManagePresenter presenter;

    @BindView(R.id.recyclerView) PullLoadMoreRecyclerView recyclerView;
    @BindView(R.id.rlView) RelativeLayout rlView;

    private StaffManageAdapter adapter;
    private List<StaffMember> staffList;
    private List<StaffMember> shownList;

    /**
     * Page numbers start at 1. Load-more requests requestedPage, the page after currentPage, and
     * currentPage becomes it only when that page arrives in onObjectReceived.
     */
    private int currentPage = 1; //默认传第1页
    private int requestedPage = 1;
    private int totalPage, totalCount;
    private Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manage);

        tbTvCenter.setText(R.string.staff_manage);
        tbIbLeft.setVisibility(View.VISIBLE);
        tbIbRight.setVisibility(View.VISIBLE);

        DaggerStaffManageComponent.builder()
                .staffManageModule(new StaffManageModule(this))
                .build().inject(this);

        // The injection above must finish first, or presenter is null here. The handler created
        // next is used only inside the pull listener's callbacks, which need a user gesture, so
        // creating it after this request is early enough.
        presenter.loadStaffs(currentPage);

        //用于延迟执行刷新和加载
        handler = new Handler();
    }

    /**
     * The right toolbar button opens AddStaffActivity. The left area goes to MainActivity and
     * finishes this screen, the same as the back key does.
     */
    @OnClick({R.id.tb_ib_right, R.id.rl_left})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.tb_ib_right:
                navigateTo(AddStaffActivity.class);
                break;

            case R.id.rl_left:
                navigateToAndFinish(MainActivity.class);
                break;
        }
    }

    /**
     * Receives one page of staff. currentPage takes requestedPage as soon as any reply arrives,
     * whether or not it holds members, and the pull indicator is stopped for both branches.
     */
    @Override
    public void onObjectReceived(Object staff) {
        recyclerView.setPullLoadMoreCompleted();
        StaffData staffInfo = (StaffData) staff;
        currentPage = requestedPage;
        if (staffInfo != null && staffInfo.getList().size() > 0) {
            Logger.d("staffInfo : " + staffInfo);

            totalPage = staffInfo.getTotalPage();
            totalCount = staffInfo.getTotalCount();

            // Example: page 1 makes staffList the returned list, and page 2 is appended to that
            // same list object. This lets showStaffList see that the list is unchanged and only
            // refresh the adapter.
            if (staffList != null && staffList.size() > 0) { //上拉加载
                staffList.addAll(staffInfo.getList());
            } else {
                staffList = staffInfo.getList();
            }

            //列表数据
            showStaffList(staffList);
        } else {
            // With no members, the empty-state view is shown and the pull listener is still
            // installed, so the user can pull again.
            rlView.setVisibility(View.VISIBLE);
            initLoadMoreListener();
        }
    }

    private void initLoadMoreListener() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            //下拉刷新
            @Override
            public void onRefresh() {
                // A refresh waits one second, then calls the presenter with argument 1.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新后显示first page
                        presenter.loadStaffDetail(1);
                    }
                }, 1000L);
            }

            //上拉加载——下一页
            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 3 and currentPage 1, requestedPage becomes 2.
                        // Once page 2 arrives, currentPage is 2. When currentPage reaches 3, the
                        // else branch stops the indicator and shows a toast instead of requesting
                        // another page.
                        if (totalPage > currentPage) {
                            requestedPage = currentPage + 1;
                            presenter.loadStaffs(requestedPage);
                        } else {
                            recyclerView.setPullLoadMoreCompleted();
                            ToastUtils.showLong(StaffManageActivity.this, "没有更多的数据");
                        }
                    }
                }, 1000L);
            }
        });
    }

    /**
     * A new adapter is built over the whole list when the list changes, and the current adapter is
     * refreshed when pages are added to the same list, so all pages loaded so far are shown.
     */
    private void showStaffList(List<StaffMember> data) {
        rlView.setVisibility(View.GONE);
        if (adapter == null) {
            recyclerView.setLinearLayout();

            //加分割线
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL,
                    1, getResources().getColor(R.color.dapter_line)));
        }
        // If the adapter already holds this same list object, pages were appended, so a refresh is
        // enough. A different list, on the first load or after a refresh, gets a new adapter, and
        // shownList records it.
        if (adapter != null && data == shownList) {
            adapter.notifyDataSetChanged();
        } else {
            adapter = new StaffManageAdapter(data, this);
            shownList = data;
            //加适配器
            recyclerView.setAdapter(adapter);
        }

        initLoadMoreListener();
    }

    @Override
    public void onStringReceived(String msg) {
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showLong(this, msg);
    }

    /**
     * Handles the reply to a pull-to-refresh. A total of 0 only shows the empty-state view and
     * leaves the old list and counters as they were. Otherwise the counters reset to page 1 and
     * the returned list replaces staffList.
     */
    public void onRefreshSuccess(StaffData staff) {
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后员工列表 : " + staff.getTotalCount());
        if (staff.getTotalCount() == 0) { //刷新后无数据，显示rlView
            rlView.setVisibility(View.VISIBLE);
        } else {
            totalCount = staff.getTotalCount();
            totalPage = staff.getTotalPage();
            currentPage = 1;
            if (null != staffList && staffList.size() > 0) {
                staffList.clear();
            }
            // staffList now points to a new list, so showStaffList sees that it differs from
            // shownList and builds a new adapter.
            staffList = staff.getList();
            showStaffList(staffList);
        }
    }

    @Override
    public void onBackPressed() {
        navigateToAndFinish(MainActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops any pending delayed refresh or load runnables, so they cannot call the presenter
        // or views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}

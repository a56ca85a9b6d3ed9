/*
 * Lists overdue demands page by page, six per page, with pull-to-refresh and scroll-to-end paging
 * through the injected presenter. The first page's list becomes both the demands field and the
 * adapter's data. Later pages appended in onObjectReceived therefore appear in place. Load-more
 * asks for page + 1 only while totalPage is larger. Pull-to-refresh asks refreshDemands for page
 * 1, and showDemandPage resets paging and rebuilds the adapter. A zero totalCount replaces the
 * list with the empty-state text.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.travel.adapter.DemandManageAdapter;
import com.qualator.bizmerchant.ui.travel.component.OverdueDemandFragmentComponent;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.di.OverdueDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.presenter.OverdueDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class OverdueDemandFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @Inject
    OverdueDemandPresenter demandPresenter;
    private List<Demand> demands;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvView)
    TextView tvView;

    /**
     * Never cleared in this class, so lazyLoad's firstLoad check always passes and each call that
     * gets past its other checks reloads from page 1.
     */
    private boolean firstLoad = true;
    private boolean viewCreated;  // 该fragment依附的Activity已经创建了View
    private int page = 1; //要获取的当前页
    private int pageSize = 6; //每页显示的最大数目
    private int totalPage; //总页数
    private int totalCount;//总个数
    private DemandManageAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_overdue_demand;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OverdueDemandFragmentComponent.builder()
                .module(new OverdueDemandFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !firstLoad || !viewCreated) {
            return;
        }
        // Clearing the shared list empties the adapter, so the coming page 1 takes the rebuild
        // branch in onObjectReceived instead of being appended.
        if (demands != null && demands.size() > 0) {
            demands.clear();
            adapter.notifyDataSetChanged();
            page = 1;
        }
        demandPresenter.loadDemands(pageSize, page);
    }

    @Override
    public void onObjectReceived(Object o) {
        DemandPage demandPage = (DemandPage) o;
        totalPage = demandPage.getTotalPage();
        totalCount = demandPage.getTotalCount();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        // Example: with totalPage 3 and page 1 shown, scrolling to the end asks for page 2. Its
        // rows are appended here and the pending load-more is marked complete.
        if (totalCount > 0) {
            if (demands != null && demands.size() > 0) {
                demands.addAll(demandPage.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                // The page's own list is kept, so later appends through demands reach the adapter
                // built from it.
                demands = demandPage.getList();
                showDemandList(demands);
            }
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter on each call. The load-more listener is registered with recyclerView so
     * the adapter can detect scrolling to the end.
     */
    private void showDemandList(List<Demand> data) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DemandManageAdapter(getContext(), data);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // With totalPage 3, pages 2 and 3 are requested in turn. Once page is 3 the check
                // fails and loadMoreEnd(true) ends paging.
                if (totalPage > page){
                    page = page + 1;
                    demandPresenter.loadDemands(pageSize, page);
                    // Marked complete when its data arrives in onObjectReceived.
                }else {
                    adapter.loadMoreEnd(true);
                }
            }
        }, recyclerView);
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(getContext(), message);
    }

    @Override
    public void onRefresh() {
        // After one second asks refreshDemands for page 1 with the same page size, and stops the
        // spinner at once instead of on the reply.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                demandPresenter.refreshDemands(pageSize, 1);
                refresh.setRefreshing(false);
            }
        }, 1000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending delayed refresh, along with every other callback and message queued on
        // handler, so none of them runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Resets paging to page 1 and rebuilds the adapter from this page's list, which the demands
     * field then holds, so load-more appends to the list shown.
     */
    public void showDemandPage(DemandPage demandPage) {
        page = 1;
        totalPage = demandPage.getTotalPage();
        totalCount = demandPage.getTotalCount();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        // Unlike onObjectReceived, this never appends: any rows shown are replaced through a new
        // adapter.
        if (totalCount > 0) {
            demands = demandPage.getList();
            showDemandList(demands);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}

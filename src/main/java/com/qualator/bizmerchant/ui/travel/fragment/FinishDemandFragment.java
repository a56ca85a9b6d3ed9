/*
 * Shows a paged list of demands for a fixed status code through the injected
 * FinishDemandPresenter, with swipe-to-refresh and load-more on scroll. lazyLoad requests the
 * first page once the fragment is visible and its views exist. onObjectReceived either builds the
 * adapter or appends later pages to demands. The load-more callback and both response handlers
 * share page, totalPage and totalCount. Delayed refreshes go through the inherited handler, which
 * onDestroyView empties.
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
import com.qualator.bizmerchant.ui.travel.di.component.DaggerFinishDemandComponent;
import com.qualator.bizmerchant.ui.travel.di.FinishDemandModule;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.presenter.FinishDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class FinishDemandFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    FinishDemandPresenter finishDemandPresenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvView)
    TextView tvView;

    private DemandManageAdapter adapter;
    private List<Demand> demands;

    private boolean needLoad = true;
    private boolean viewCreated;
    /**
     * page is the 1-based page last requested, and status is passed unchanged with every request.
     */
    private int page = 1;
    private int status = 4;
    /**
     * Both are copied from each DemandPage, and totalPage is the bound for load-more.
     */
    private int totalPage;
    private int totalCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onActivityCreated calls lazyLoad.
        DaggerFinishDemandComponent
                .builder()
                .finishDemandModule(new FinishDemandModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //添加间隔线
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Set before lazyLoad so its view check passes, since the bound views exist at this point.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        // All three conditions must hold, so a hidden fragment or one without views requests
        // nothing.
        if (!isVisibleToUser || !needLoad || !viewCreated) {
            return;
        } else {
            //获取列表数据
            finishDemandPresenter.refresh(status, page);
        }

    }

    @Override
    protected void onFragmentInvisible() {
        // Clearing demands and resetting page makes the next load begin at page one and rebuild
        // the adapter. adapter is non-null here because it is created whenever demands gets items.
        if(demands != null && demands.size() > 0){
            demands.clear();
            adapter.notifyDataSetChanged();
            page = 1;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        DemandPage demandPage = (DemandPage) object;
        totalPage = demandPage.getTotalPage();
        totalCount = demandPage.getTotalCount();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        // A totalCount of zero shows the empty text instead of the list.
        if (totalCount > 0) {
            // A non-empty list means a later page has arrived, so it is appended and the load-more
            // spinner stops. Otherwise the page becomes the list and a new adapter is built.
            if (demands != null && demands.size() > 0) {
                demands.addAll(demandPage.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                demands = demandPage.getList();
                showDemandList(demands);
            }
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A new layout manager and adapter are created on each call, replacing earlier ones, and
     * load-more is registered against the recycler.
     */
    private void showDemandList(List<Demand> demands) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        LinearLayoutManager wrapContentLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);

        adapter = new DemandManageAdapter(getContext(), demands);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The next page is requested at once while pages remain. For example, with
                // totalPage 2 and page 1, page becomes 2 and is requested. The next request then
                // ends loading.
                if(totalPage > page){
                    page++;
                    finishDemandPresenter.refresh(status, page);
                    // loadMoreComplete is called when its response arrives in onObjectReceived.
                }else{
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
    public int getLayoutId() {
        return R.layout.fragment_finish_demand;
    }

    @Override
    public void onRefresh() {
        // After one second this asks the presenter's loadMore for page one of this status. It
        // hides the spinner without waiting for the response.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finishDemandPresenter.loadMore(status, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending callback and message on the inherited handler, so no delayed
        // refresh runs after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces the list instead of appending to it. page returns to 1, the totals are updated, and
     * showDemandList rebuilds the adapter. If totalCount is zero, the empty text is shown instead.
     */
    public void showRefreshResult(DemandPage demandPage) {
        page = 1;
        page = 1;
        totalCount = demandPage.getTotalCount();
        totalPage = demandPage.getTotalPage();
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        if(totalCount > 0){
            demands = demandPage.getList();
            showDemandList(demands);
        }else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}

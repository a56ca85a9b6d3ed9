/*
 * Shows a paged list of demands fetched through the injected CancelDemandPresenter, with
 * swipe-to-refresh and scroll-to-load-more. Loading starts in lazyLoad once the fragment is
 * visible and its views exist. Each page arrives in onObjectReceived, which either builds the
 * adapter for the first page or appends to demands. The fields page, totalPage and totalCount are
 * shared by the load-more callback and both response handlers. Delayed work goes through the
 * inherited handler, which onDestroyView empties.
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
import com.qualator.bizmerchant.ui.travel.di.component.DaggerCancelDemandComponent;
import com.qualator.bizmerchant.ui.travel.di.CancelDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.presenter.CancelDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.ui.views.WrapContentLinearLayoutManager;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class CancelDemandFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    CancelDemandPresenter cancelDemandPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;

    private DemandManageAdapter adapter;
    private List<Demand> demands;

    /**
     * needLoad and viewCreated are two of the three conditions lazyLoad checks, and viewCreated
     * turns true only in onActivityCreated.
     */
    private boolean needLoad = true;
    private boolean viewCreated;
    /**
     * page is the 1-based page last requested, and pageSize asks for five items per request.
     */
    private int page = 1;
    private int pageSize = 5;
    /**
     * Both are copied from each DemandPage response, and totalPage is the bound for load-more.
     */
    private int totalPage;
    private int totalCount;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so that the presenter exists before onActivityCreated calls
        // lazyLoad.
        DaggerCancelDemandComponent.builder().cancelDemandFragmentModule(new CancelDemandFragmentModule(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //添加间隔线
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        // Set before lazyLoad so that its view check passes, since the bound views exist by this
        // point.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        // A fetch happens only when all three conditions hold, so a fragment that is not visible
        // returns here without requesting anything.
        if (!isVisibleToUser || !needLoad || !viewCreated) {
            return;
        }else{
            //获取列表数据
            cancelDemandPresenter.refresh(pageSize, page);
        }

    }

    @Override
    protected void onFragmentInvisible() {
        // Emptying demands and resetting page makes the next load start from page one. It also
        // makes onObjectReceived take its first-page branch, because it appends only to a
        // non-empty list. adapter is non-null here because showDemandList sets it whenever demands
        // gets items.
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
        if(totalCount > 0){
            // A non-empty list means this is a later page, so it is appended and the load-more
            // spinner is stopped. Otherwise the page becomes the list and a new adapter is built.
            if(demands != null && demands.size() > 0){
                demands.addAll(demandPage.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            }else{
                demands = demandPage.getList();
                showDemandList(demands);
            }
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * A new layout manager and adapter are created on each call, replacing any earlier ones, and
     * load-more is registered against the recycler.
     */
    private void showDemandList(List<Demand> demands) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(wrapContentLinearLayoutManager);

        adapter = new DemandManageAdapter(getContext(), demands);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After a one-second delay, the next page is requested while pages remain. For
                // example, with totalPage 3 and page 1, page becomes 2 and that page is requested.
                // At page 3 the adapter is told that no more data exists.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(totalPage > page){
                            page++;
                            cancelDemandPresenter.refresh(pageSize, page);
                            com.orhanobut.logger.Logger.d("page : " + page);
                        }else{
                            adapter.loadMoreEnd(true);
                        }
                    }
                }, 1000);
            }
        }, recyclerView);
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(getContext(), message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cancel_demand;
    }

    @Override
    public void onRefresh() {
        // After one second this asks the presenter's loadMore for page one with pageSize. It stops
        // the spinner right away, without waiting for the response.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cancelDemandPresenter.loadMore(pageSize, 1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every pending callback and message on the inherited handler, so delayed refresh
        // and load-more runnables cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces the list instead of appending to it. page returns to 1, the totals are updated, and
     * showDemandList rebuilds the adapter. If totalCount is zero, the empty text is shown instead.
     */
    public void showRefreshResult(DemandPage demandPage) {
        page = 1;
        this.page = 1;
        totalCount = demandPage.getTotalCount();
        totalPage = demandPage.getTotalPage();
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        if(totalCount > 0){
            demands = demandPage.getList();
            showDemandList(demands);
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a paged list of demands for the fixed demand type 3. Once the activity is created and the
 * fragment is visible, lazyLoad asks the presenter for page 1. Each response either builds a new
 * adapter or appends to the list that adapter holds. Load-more and pull-to-refresh go back to the
 * presenter after a 1000 ms delay on the inherited handler. pageNo, totalPage and demandList are
 * shared state that setDemandPage resets. Rows here get no action listener and no activity result
 * handling.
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
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.component.UnPayDemandFragmentComponent;
import com.qualator.bizmerchant.ui.travel.di.UnPayDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.presenter.UnPayDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.ui.views.WrapContentLinearLayoutManager;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class UnPayDemandFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    @Inject
    UnPayDemandPresenter presenter;

    /**
     * Part of the three-way guard in lazyLoad; it starts true and this class never changes it.
     */
    private boolean needLoad = true;
    /**
     * One-based number of the last requested page; load-more increments it, while
     * onFragmentInvisible and setDemandPage set it back to 1.
     */
    private int pageNo = 1;
    /**
     * Sent with every presenter request from this fragment; fixed at 3 here.
     */
    private int demandType = 3;
    /**
     * Shared with the adapter, so in-place changes plus notifyDataSetChanged update the display.
     * It is null until the first non-empty page.
     */
    private List<Demand> demandList;
    /**
     * Taken from the latest response: totalPage bounds load-more, and totalCount decides between
     * the list and the empty text.
     */
    private int totalPage, totalCount;
    private boolean viewCreated;
    private DemandManageAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is injected here so it is ready when onActivityCreated reaches lazyLoad.
        UnPayDemandFragmentComponent.builder().module(new UnPayDemandFragmentModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_pay_demand;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));

        // Set just before lazyLoad so its guard can pass on this first call.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }


    @Override
    protected void lazyLoad() {
        // The request is skipped unless the fragment is visible, needLoad holds and the views
        // exist.
        if (isVisibleToUser && needLoad && viewCreated) {
            presenter.loadDemands(demandType, pageNo);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        // Emptying the shared list makes the next non-empty response rebuild the adapter through
        // initRecyclerView.
        if (demandList != null && demandList.size() > 0) {
            demandList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // A non-DemandPage object here throws ClassCastException.
        DemandPage demandPage = (DemandPage) object;
        totalPage = demandPage.getTotalPage();
        totalCount = demandPage.getTotalCount();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        if (totalCount > 0) {//有数据
            // Example with totalPage 2: page 1 arrives with demandList null and builds the
            // adapter. Page 2 is appended, and loadMoreComplete re-arms the footer.
            if (demandList != null && demandList.size() > 0) {
                demandList.addAll(demandPage.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                demandList = demandPage.getList();
                initRecyclerView(demandList);
            }
        } else {
            // A zero count hides the list and shows the text view, whatever items the list still
            // holds.
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each call creates a new adapter and layout manager and re-registers load-more; no row action
     * listener is attached.
     */
    private void initRecyclerView(List<Demand> demandList) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        adapter = new DemandManageAdapter(getContext(), demandList);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After 1000 ms, with totalPage 2: pageNo 1 becomes 2 and is requested,
                        // while pageNo 2 calls loadMoreEnd(true) to stop paging.
                        if (totalPage > pageNo) {
                            pageNo++;
                            presenter.loadDemands(demandType, pageNo);
                            com.orhanobut.logger.Logger.d("page : " + pageNo);
                        } else {
                            adapter.loadMoreEnd(true);
                        }
                    }
                }, 1000L);
            }
        }, recyclerView);

    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(getContext(), string);
    }

    @Override
    public void onRefresh() {
        // The refresh is posted with a 1000 ms delay, and the spinner is stopped as soon as the
        // request is issued.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.refreshDemands(demandType, 1);
                refresh.setRefreshing(false);
            }
        }, 1000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every pending runnable so no delayed request or view update runs after the view
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces the list rather than appending: paging goes back to page 1 and a new adapter is
     * built from this page.
     */
    public void setDemandPage(DemandPage page) {
        pageNo = 1;
        totalPage = page.getTotalPage();
        totalCount = page.getTotalCount();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        if(totalCount > 0) {
            demandList = page.getList();
            initRecyclerView(demandList);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }
}

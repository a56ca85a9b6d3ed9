/*
 * Shows a paged list of demands for the fixed demand type 1. Once the activity is created and the
 * fragment is visible, lazyLoad requests page 1. Each response then either builds a new adapter or
 * appends to the list that adapter already holds. Load-more, pull-to-refresh and a return from
 * CustomerActivity all go back to the presenter after a 1000 ms delay on the inherited handler.
 * pageNo, totalPage and demandList are shared by these paths and by setDemandPage, which replaces
 * the whole list.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.content.Intent;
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
import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;
import com.qualator.bizmerchant.ui.travel.adapter.DemandManageAdapter;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.component.UnDemandFragmentComponent;
import com.qualator.bizmerchant.ui.travel.di.UnDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.presenter.UnDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.ui.views.WrapContentLinearLayoutManager;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class UnDemandFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    @Inject
    UnDemandPresenter presenter;

    /**
     * One of the three conditions in lazyLoad; it starts true and this class never changes it.
     */
    private boolean needLoad = true;
    /**
     * One-based number of the page last requested; load-more increments it, and
     * onFragmentInvisible and setDemandPage reset it to 1.
     */
    private int pageNo = 1;
    /**
     * Sent with every load and refresh request to the presenter; fixed at 1 in this fragment.
     */
    private int demandType = 1;
    /**
     * This is the same list object the adapter displays, so addAll or clear followed by
     * notifyDataSetChanged updates the screen. It stays null until the first non-empty page.
     */
    private List<Demand> demandList;
    /**
     * Taken from the latest response: totalPage limits load-more, and totalCount > 0 chooses
     * between the list and the empty-state text.
     */
    private int totalPage, totalCount;
    private boolean viewCreated;
    private DemandManageAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate so presenter is set before onActivityCreated can call
        // lazyLoad.
        UnDemandFragmentComponent.builder().module(new UnDemandFragmentModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_demand;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));

        // The flag is set before lazyLoad so its guard can pass on this call; any earlier lazyLoad
        // call does nothing while views may be unbound.
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }


    @Override
    protected void lazyLoad() {
        // All three must hold: for example, a fragment that is not yet visible when created skips
        // the request here and loads later, when lazyLoad runs again with the visibility flag set.
        if (isVisibleToUser && needLoad && viewCreated) {
            presenter.loadDemands(demandType, pageNo);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        // Clears the shared list in place, so the next non-empty response finds it empty and takes
        // the initRecyclerView branch with a new adapter. pageNo is reset only when there was
        // something to clear.
        if (demandList != null && demandList.size() > 0) {
            demandList.clear();
            adapter.notifyDataSetChanged();
            pageNo = 1;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast assumes the presenter delivers a DemandPage; any other object throws
        // ClassCastException.
        DemandPage demandPage = (DemandPage) object;
        totalPage = demandPage.getTotalPage();
        totalCount = demandPage.getTotalCount();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        if (totalCount > 0) {//有数据
            // With totalPage 3: page 1 finds demandList null and builds the adapter. Pages 2 and 3
            // find it non-empty and are appended, and loadMoreComplete re-arms the load-more
            // footer.
            if (demandList != null && demandList.size() > 0) {
                demandList.addAll(demandPage.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                demandList = demandPage.getList();
                initRecyclerView(demandList);
            }
        } else {
            // An empty result swaps in the text view, even when earlier pages are still held in
            // demandList.
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Each call installs a new layout manager and adapter, and rebinds both listeners, replacing
     * whatever was there before.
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
                // After 1000 ms, if pageNo is 2 and totalPage is 3, pageNo becomes 3 before the
                // request, so the response is appended. If pageNo is 3, loadMoreEnd(true) stops
                // further requests.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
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

        // A row action opens CustomerActivity with the demand id; the type argument is not used.
        // Request code 100 is the one onActivityResult checks.
        adapter.setActionListener(new DemandManageAdapter.ActionListener() {
            @Override
            public void onDemandAction(String id, int type) {
                Intent intent = new Intent(getContext(), CustomerActivity.class);
                intent.putExtra("id", id);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(getContext(), string);
    }

    @Override
    public void onRefresh() {
        refreshData();
    }
    /**
     * The refresh request is sent after 1000 ms, and the spinner is stopped right after the
     * request is issued, not when the response arrives.
     */
    private void refreshData() {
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
        // A null token removes every pending runnable on the handler, so delayed loads and
        // refreshes do not touch views after they are destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Replaces the list instead of appending as onObjectReceived does: it resets paging to page 1
     * and builds a new adapter from the given page.
     */
    public void setDemandPage(DemandPage page) {
        pageNo = 1;
        pageNo = 1;
        totalCount = page.getTotalCount();
        totalPage = page.getTotalPage();
        com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        if(totalCount > 0) {
            demandList = page.getList();
            initRecyclerView(demandList);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that carry data trigger a refresh; a return without
        // data leaves the list unchanged.
        if(requestCode == 100 && data != null) {
            refreshData();
        }

    }
}

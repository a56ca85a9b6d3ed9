/*
 * Shows every table as a paged list with pull-to-refresh, an empty-state view and a per-row action
 * that deletes a table or changes its status. tablePresenter is injected in onCreate, and
 * onViewCreated requests the first page. Later, a pull-down, a swipe, the tab becoming visible
 * again or a message-driven reload each ask the presenter for page 1 again. onObjectReceived
 * appends a page to tableItems or replaces it, showRefreshedInfo always replaces it, and
 * onStringReceived shows a message and undoes a failed load-more. All of these share pageNo,
 * totalPage, tableItems and loadingMore.
 */
package com.qualator.bizmerchant.ui.table.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.adapter.TableManageAdapter;
import com.qualator.bizmerchant.ui.table.model.TableInfo;
import com.qualator.bizmerchant.ui.table.model.TableItem;
import com.qualator.bizmerchant.ui.table.component.TableAllComponentImpl;
import com.qualator.bizmerchant.ui.table.di.TableAllModule;
import com.qualator.bizmerchant.ui.table.presenter.TableAllPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class TableAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Set by the members injector during onCreate, which runs before onViewCreated makes the first
     * presenter call.
     */
    @Inject
    TableAllPresenter tablePresenter;
    /**
     * Starts at 1. Load-more increments it and a failed load-more takes it back; onViewCreated,
     * loadFirstPage and showRefreshedInfo reset it to 1.
     */
    private int pageNo=1;
    /**
     * Page count from the last non-empty response. It stays 0 until one arrives, so a load-more
     * before that always takes the no-more-data branch.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Rebuilt by every showTableList call. It is non-null whenever tableItems holds items, because
     * each assignment that can fill tableItems is followed by showTableList.
     */
    private TableManageAdapter adapter;
    /**
     * Null after onViewCreated until the first non-empty response. Whether it holds items decides
     * if onObjectReceived appends or replaces.
     */
    private List<TableItem> tableItems;
    private boolean viewCreated=false;
    /**
     * True only from a load-more request until its response or failure. It tells onStringReceived
     * to undo the pageNo increment.
     */
    private boolean loadingMore;
    /**
     * Builds the injection component around this fragment and injects tablePresenter. This must
     * happen before onViewCreated, which calls the presenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TableAllComponentImpl.newBuilder().module(new TableAllModule(this)).build().inject(this);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //加载数据前调用，否则认为view未显示
        viewCreated =true;
        // Resetting paging and dropping tableItems means a recreated view starts at page 1, and
        // its first response replaces the list instead of appending to it.
        pageNo = 1;
        loadingMore = false;
        tableItems = null;
        tablePresenter.loadTable(pageNo);
        refresh.setOnRefreshListener(this);
        // 加载颜色
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }
    //当view显示且已创建时加载数据
    public void loadIfVisible(){
        // Both checks are needed because the tab can become visible before onViewCreated has run.
        // In that case onViewCreated's own request covers the first load.
        if (getUserVisibleHint()&& viewCreated){
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        // Posting defers the reset and the page-1 request to a later message on handler instead of
        // running them inside the visibility callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                pageNo =1;
                loadingMore = false;
                tablePresenter.loadTableForEdit(pageNo);
            }
        });
    }
    //判断该fragment是否可见
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            loadIfVisible();
        }else {
            // Hiding the tab empties the list in place, so the next response takes the replace
            // branch and builds a new adapter.
            if (tableItems != null && tableItems.size()>0){
                tableItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onObjectReceived(Object object) {
        // Cleared before the null check so that a response arriving after unbind still ends the
        // load-more state.
        loadingMore = false;
        // recyclerView is null once the view binding has been unbound, so a late response is
        // dropped here.
        if (recyclerView==null){
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        TableInfo tableInfo= (TableInfo) object;

        Logger.d("tableInfo :"+tableInfo);
        //判断是否有桌台
        if (tableInfo.getTotalCount()>0){
            totalPage =tableInfo.getTotalPage();
            totalCount = tableInfo.getTotalCount();
            Logger.d("刷新前全部状态 : "+totalCount);
            // The choice depends only on whether items are already shown, not on the page. For
            // example, with 10 items shown, page 2 of 3 is appended to give 20. With none shown,
            // the response list becomes tableItems.
            if (tableItems != null && tableItems.size()>0){
                tableItems.addAll(tableInfo.getList());
                adapter.notifyDataSetChanged();
            }else {
                tableItems =tableInfo.getList();
                showTableList(tableInfo.getList());
            }
        }else {
            // A zero total shows the empty view and hides the list, leaving tableItems and
            // totalPage unchanged.
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Switches from the empty view to the list, builds a fresh adapter over data, and re-registers
     * the row and load-more listeners.
     */
    private void showTableList(List<TableItem> data) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new TableManageAdapter(getContext(),data);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        adapter.setUseOnItemClickListener(new TableManageAdapter.UseClickListener() {
            @Override
            public void onUseClick(String id, int status) {
                /**
                 * 桌台编辑或删除
                 */
                if (status==1){
                    //删除桌台
                    tablePresenter.removeTable(id);
                }else if (status==2){
                    //调用更改状态接口
                    tablePresenter.updateTableStatus(id);
                }
                // Runs for every status, including values other than 1 and 2, and before the
                // presenter has answered, so it only redraws the current items.
                adapter.notifyDataSetChanged();
            }
        });
        setupLoadMore();
    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Requests page 1 after one second without resetting pageNo here. pageNo goes back
                // to 1 in showRefreshedInfo.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tablePresenter.loadTableForEdit(1);
                    }
                },1000);

            }

            @Override
            public void onLoadMore() {
                // Example: totalPage 3 and pageNo 1 give pageNo 2 and a request for page 2. At
                // pageNo 3 the else branch shows a toast and stops the spinner.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //若当前页<总页数显示
                        if (totalPage > pageNo){
                            pageNo++;
                            loadingMore = true;
                            tablePresenter.loadTable(pageNo);
                        }else {
                            //更改刷新的状态
                            ToastUtils.showShort(getContext(),"没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                },1000);

            }
        });
    }

    @Override
    public void onStringReceived(String string) {
        // A failed load-more rolls pageNo back, for example from 2 to 1, so the next load-more
        // asks for page 2 again. Other failures leave pageNo alone.
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
        }
        // Null after unbind, in which case only the toast is shown.
        if (recyclerView != null){
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(),string);
    }

    /**
     * 显示刷新后的数据
     * @param data
     */
    public void showRefreshedInfo(TableInfo data) {
        // Paging state is reset before the null check, so it holds even when the view is gone.
        pageNo =1;
        loadingMore = false;
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后全部状态 : "+data.getTotalCount());
        Logger.d("tableInfo : "+data);
        if (data.getTotalCount() == 0){
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            totalCount = data.getTotalCount();
            totalPage = data.getTotalPage();
            // The old list is emptied and replaced, and a new adapter is built, so refreshed data
            // never appends.
            if (tableItems != null && tableItems.size() >0){
                tableItems.clear();
            }
            tableItems =data.getList();
            showTableList(tableItems);
        }
    }

    /**
     * 提示消息后重新刷新
     * @param data
     */
    public void reloadWithMessage(String data) {
        ToastUtils.showShort(getContext(),data);
        tablePresenter.loadTableForEdit(1);

    }

    @Override
    public void onRefresh() {
        // Waits one second, requests page 1, and hides the swipe spinner in the same step without
        // waiting for a response callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //调用接口直接刷数据
                tablePresenter.loadTableForEdit(1);
                refresh.setRefreshing(false);
            }
        },1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every runnable still pending on handler, so the delayed loads
        // cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_all;
    }
}

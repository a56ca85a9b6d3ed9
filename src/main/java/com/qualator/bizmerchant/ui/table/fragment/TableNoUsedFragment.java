/*
 * Shows a paged list of tables loaded through the presenter's loadUnusedTable calls, with
 * pull-to-refresh, an empty-state view and a row action that asks the presenter to remove the
 * table. onCreate injects the presenter, and onViewCreated requests page 1. A swipe, a pull-down,
 * the tab becoming visible or reload each request page 1 again. onObjectReceived appends a page or
 * replaces the list, showRefreshedInfo always replaces it, and onStringReceived undoes a failed
 * load-more, all through the shared fields pageNo, totalPage, tableItems and loadingMore.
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
import com.qualator.bizmerchant.ui.table.component.TableNoUsedComponentImpl;
import com.qualator.bizmerchant.ui.table.di.TableNoUsedModule;
import com.qualator.bizmerchant.ui.table.presenter.TableNoUsedPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class TableNoUsedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Injected during onCreate, which runs before onViewCreated first calls it.
     */
    @Inject
    TableNoUsedPresenter tablePresenter;
    /**
     * Starts at 1. Load-more increments it and a failed load-more takes it back; onViewCreated,
     * loadFirstPage and showRefreshedInfo reset it to 1.
     */
    private int pageNo = 1;
    /**
     * Stays 0 until a non-empty response arrives, so an early load-more always reports that there
     * is no more data.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Set in onViewCreated. It keeps loadIfVisible from loading before the view exists.
     */
    private boolean viewCreated;
    /**
     * Replaced on each showTableList call, and non-null whenever tableItems has items.
     */
    private TableManageAdapter adapter;
    /**
     * Null until the first non-empty response. Its being non-empty makes onObjectReceived append
     * instead of replace.
     */
    private List<TableItem> tableItems;
    /**
     * Set only while a load-more request is outstanding, so onStringReceived knows to step pageNo
     * back.
     */
    private boolean loadingMore;
    /**
     * Injection must happen here, before onViewCreated uses tablePresenter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TableNoUsedComponentImpl.newBuilder().module(new TableNoUsedModule(this)).build().inject(this);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated =true;
        // Resetting paging and nulling tableItems means the first response after a new view
        // replaces the list.
        pageNo = 1;
        loadingMore = false;
        tableItems = null;
        tablePresenter.loadUnusedTable(pageNo);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }
    public void loadIfVisible(){
        // The tab may become visible before the view is created, and onViewCreated then makes the
        // first request itself.
        if (getUserVisibleHint()&& viewCreated){
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        // Runs the reset and the page-1 request as a later message on handler, not inside the
        // visibility callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                pageNo =1;
                loadingMore = false;
                tablePresenter.loadUnusedTableForEdit(pageNo);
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
            // Emptying the list when hidden means the next response builds a new adapter. adapter
            // is non-null here because items only appear together with showTableList.
            if (tableItems != null && tableItems.size()>0){
                tableItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onObjectReceived(Object object) {
        // Reset before the null check so that a late response still clears the load-more state.
        loadingMore = false;
        // After unbind the bound views are null and the response is ignored.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        TableInfo tableInfo= (TableInfo) object;

        

        if (tableInfo.getTotalCount()>0){
            totalPage =tableInfo.getTotalPage();
            totalCount = tableInfo.getTotalCount();
            Logger.d("刷新前全部状态 : "+totalCount);
            // Appending depends only on items being shown. For example, 10 shown plus page 2 of 3
            // gives 20. Otherwise the response list becomes tableItems.
            if (tableItems != null && tableItems.size()>0){
                tableItems.addAll(tableInfo.getList());
                adapter.notifyDataSetChanged();
            }else {
                tableItems =tableInfo.getList();
                showTableList(tableInfo.getList());
            }
        }else {
            // No tables: the empty view is shown and the list hidden, and tableItems keeps its old
            // contents.
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over data and registers the row and load-more listeners on it.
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
                // Every status value leads to a remove request, and nothing is redrawn until new
                // data arrives.
                tablePresenter.removeTable(id);
            }
        });
        setupLoadMore();
    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Requests page 1 after one second. pageNo is reset in showRefreshedInfo, not
                // here.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tablePresenter.loadUnusedTableForEdit(1);
                    }
                },1000);

            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 2 and pageNo 1, pageNo becomes 2 and page 2 is loaded. A
                // further load-more then hits the else branch.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //若当前页<总页数显示
                        if (totalPage > pageNo){
                            pageNo++;
                            loadingMore = true;
                            tablePresenter.loadUnusedTable(pageNo);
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

    /**
     * ToastMessage
     * @param string
     */
    @Override
    public void onStringReceived(String string) {
        // Undoes a failed load-more, for example pageNo 2 back to 1, so a retry asks for page 2
        // again.
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
        }
        // Null after unbind; the toast is still shown.
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(),string);
        
    }

    public void showRefreshedInfo(TableInfo data) {
        // Reset before the null check so paging starts over even if the view is gone.
        pageNo =1;
        loadingMore = false;
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        Logger.d("刷新后全部状态 : "+data.getTotalCount());
        if (data.getTotalCount() == 0){
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }else {
            totalCount = data.getTotalCount();
            totalPage = data.getTotalPage();
            // The previous list is emptied before the new one takes its place, so a refresh always
            // replaces.
            if (tableItems != null && tableItems.size() >0){
                tableItems.clear();
            }
            tableItems =data.getList();
            showTableList(tableItems);
        }
    }
    /**
     * Shows the message, then requests page 1 again without resetting pageNo here.
     */
    public void reload(String data) {
        ToastUtils.showShort(getContext(), data);
        tablePresenter.loadUnusedTableForEdit(1);
    }
    @Override
    public void onRefresh() {
        // After one second, requests page 1 and hides the spinner in the same step, without
        // waiting for the result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tablePresenter.loadUnusedTableForEdit(1);
               
                refresh.setRefreshing(false);
            }
        },1000);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token clears every pending runnable on handler, so delayed loads cannot run
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_noused;
    }


}

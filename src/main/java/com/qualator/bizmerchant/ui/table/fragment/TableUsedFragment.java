/*
 * Shows a paged list of tables loaded through the presenter's loadUsedTable calls, where a row
 * action asks the presenter to update that table's status. onCreate injects the presenter and
 * onViewCreated requests page 1. Swipe, pull-down, the tab becoming visible and reloadWithMessage
 * each request page 1 again. onObjectReceived appends or replaces items, showRefreshedInfo always
 * replaces them, and onStringReceived rolls back a failed load-more. These steps share pageNo,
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
import com.qualator.bizmerchant.ui.table.component.TableUsedComponentImpl;
import com.qualator.bizmerchant.ui.table.di.TableUsedModule;
import com.qualator.bizmerchant.ui.table.presenter.TableUsedPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class TableUsedFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * Injected in onCreate, before onViewCreated first uses it.
     */
    @Inject
    TableUsedPresenter tablePresenter;
    /**
     * Starts at 1. Load-more increments it and a failed load-more takes it back; onViewCreated,
     * loadFirstPage and showRefreshedInfo reset it to 1.
     */
    private int pageNo = 1;
    /**
     * Zero until a non-empty response arrives, so load-more before then always reports no more
     * data.
     */
    private int totalPage;
    private int totalCount;
    private boolean viewCreated;
    /**
     * Recreated by each showTableList call. It is non-null whenever tableItems holds items.
     */
    private TableManageAdapter adapter;
    /**
     * Null until the first non-empty response. When it has items, onObjectReceived appends to it
     * instead of replacing it.
     */
    private List<TableItem> tableItems;
    /**
     * True only while a load-more request awaits its answer, so a failure can step pageNo back.
     */
    private boolean loadingMore;

    /**
     * The component must inject tablePresenter here, since onViewCreated calls it right away.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TableUsedComponentImpl.newBuilder().module(new TableUsedModule(this)).build().inject(this);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated =true;
        // Resetting paging and nulling tableItems makes the first response after view creation
        // replace the list.
        pageNo = 1;
        loadingMore = false;
        tableItems = null;
        tablePresenter.loadUsedTable(pageNo);
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }
    public void loadIfVisible(){
        // Visibility can arrive before the view exists, and then onViewCreated's own request loads
        // the data.
        if (getUserVisibleHint()&& viewCreated){
            loadFirstPage();
        }
    }

    private void loadFirstPage() {
        // Deferred onto handler so the reset and the page-1 request run as a later message.
        handler.post(new Runnable() {
            @Override
            public void run() {
                pageNo =1;
                loadingMore = false;
                tablePresenter.loadUsedTableForEdit(pageNo);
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
            // Clearing on hide forces the next response down the replace branch. adapter exists
            // because items only appear alongside showTableList.
            if (tableItems != null && tableItems.size()>0){
                tableItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onObjectReceived(Object object) {
        // Cleared first, so a response arriving after unbind still ends load-more.
        loadingMore = false;
        // Views are null after unbind and the response is dropped.
        if (recyclerView==null){
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        TableInfo tableInfo= (TableInfo) object;
        Logger.d("tableInfo : "+tableInfo);

        if (tableInfo.getTotalCount()>0){
            totalPage =tableInfo.getTotalPage();
            totalCount = tableInfo.getTotalCount();
            Logger.d("刷新前全部状态 : "+totalCount);
            // Appending depends only on items being present. For example, 10 shown plus page 2 of
            // 3 gives 20; with none shown, the response list is used directly.
            if (tableItems != null && tableItems.size()>0){
                tableItems.addAll(tableInfo.getList());
                adapter.notifyDataSetChanged();
            }else {
                tableItems =tableInfo.getList();
                showTableList(tableInfo.getList());
            }
        }else {
            // A zero total swaps in the empty view and leaves tableItems untouched.
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over data and registers load-more and row-click listeners on the list
     * and adapter.
     */
    private void showTableList(List<TableItem> data) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new TableManageAdapter(getContext(),data);
        recyclerView.setLinearLayout();
        recyclerView.setAdapter(adapter);
        setupLoadMore();
        // Every status value leads to a status update request, with no immediate redraw.
        adapter.setUseOnItemClickListener(new TableManageAdapter.UseClickListener() {
            @Override
            public void onUseClick( String id, int status) {
                /**
                 * 更改桌台状态
                 */
               tablePresenter.updateTableStatus(id);
            }
        });
    }

    private void setupLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Requests page 1 after one second. pageNo goes back to 1 in showRefreshedInfo.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tablePresenter.loadUsedTableForEdit(1);
                    }
                },1000);

            }

            @Override
            public void onLoadMore() {
                // Example: totalPage 4 and pageNo 2 give pageNo 3 and a request for page 3. At
                // pageNo 4 the else branch stops the spinner.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //若当前页<总页数显示
                        if (totalPage > pageNo){
                            pageNo++;
                            loadingMore = true;
                            tablePresenter.loadUsedTable(pageNo);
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
        // Rolls back a failed load-more, for example pageNo 3 to 2, so the next attempt asks for
        // page 3 again.
        if (loadingMore) {
            loadingMore = false;
            pageNo--;
        }
        // After unbind only the toast is shown.
        if (recyclerView != null) {
            recyclerView.setPullLoadMoreCompleted();
        }
        ToastUtils.showShort(getContext(),string);

    }

    public void showRefreshedInfo(TableInfo data) {
        // Reset before the null check so paging restarts even without a view.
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
            // Empties the previous list before replacing it, so a refresh never appends.
            if (tableItems != null && tableItems.size() >0){
                tableItems.clear();
            }
            tableItems =data.getList();
            showTableList(tableItems);
        }
    }
    @Override
    public void onRefresh() {
        // Requests page 1 after one second and hides the swipe spinner at once, without waiting
        // for a response callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                //调用接口直接刷数据
                tablePresenter.loadUsedTableForEdit(1);
                refresh.setRefreshing(false);
            }
        },1000);

    }

    /**
     * Shows the message, then reloads page 1 without resetting pageNo here.
     */
    public void reloadWithMessage(String data){
        ToastUtils.showShort(getContext(),data);
        tablePresenter.loadUsedTableForEdit(1);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes all pending runnables on handler, so delayed loads cannot run
        // after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_table_used;
    }
}

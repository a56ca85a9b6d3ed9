/*
 * Shows a paged list of nearby merchant unions filtered by an industry type, loaded through
 * DistancePresenter and shown with HallAdapter. refreshNearby carries the first load and each
 * load-more page. loadMoreNearby with page 1 carries pull refreshes, type changes from EventBus
 * String events and reloads after a message. Replies come back through onObjectReceived, which
 * appends rows or builds the list, onRefreshed, which replaces the list and resets paging, and
 * onStringReceived, which reports errors. These paths share page, totalPage and loadingMore, and
 * lazyLoad only sends its request once the view exists and the page is visible.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.HallAdapter;
import com.qualator.bizmerchant.ui.union.di.component.fragment.DaggerDistanceFragmentComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.DistanceFragmentModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.presenter.DistancePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DistanceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    DistancePresenter distancePresenter;

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    private HallAdapter adapter;
    /**
     * 1-based. Raised only by load-more (and lowered again if that page fails), and set back to 1
     * when the fragment hides with rows loaded or when a refresh result arrives.
     */
    private int page = 1;
    /**
     * Total page count from the latest reply; load-more only goes on while it is greater than
     * page.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Sent unchanged as the first argument of every presenter request; nothing in this class
     * changes it.
     */
    private int distanceType = 1;
    private int typeIndex; //酒店、餐饮、娱乐、特产等行业类型
    private List<MerchantUnion> items;
    private boolean needLoad = true;
    /**
     * Set in onViewCreated and cleared in onDestroyView, so lazyLoad never sends a request before
     * the bound views exist.
     */
    private boolean viewCreated;
    /**
     * True only between a load-more request and its reply; onStringReceived uses it to undo the
     * page increment of a failed load-more.
     */
    private boolean loadingMore;

    @Override
    protected void lazyLoad() {
        // All three conditions must hold: the visibility flag comes from the base class, and
        // viewCreated keeps this from running before onViewCreated has bound the views that the
        // reply will touch.
        if (!isVisibleToUser || !needLoad || !viewCreated) {
            return;
        }
        distancePresenter.refreshNearby(distanceType, typeIndex, page);
    }

    @Override
    protected void onFragmentInvisible() {
        // A non-empty items list means initRecycler has already run, so adapter is not null here.
        // Clearing items, notifying the adapter and resetting page make the next load start over
        // from page 1.
        if (items != null && items.size() > 0) {
            items.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            loadingMore = false;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_distance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerDistanceFragmentComponent.builder().distanceFragmentModule(
                new DistanceFragmentModule(this)).build().inject(this);
        // Registers for the String events handled by onEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before lazyLoad below, or its guard would skip the first request.
        viewCreated = true;
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), 0, 1, getResources().getColor(R.color.dapter_line)));
        lazyLoad();
        refresh.setOnRefreshListener(this);//下拉刷新
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    public void onRefresh() {//下拉刷新
        // The request runs 500 ms later on the base class handler, and the spinner stops as soon
        // as the request is sent, not when its reply arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                distancePresenter.loadMoreNearby(distanceType, typeIndex, 1);
                refresh.setRefreshing(false);
            }
        }, 500);

    }

    @Override
    public void onStringReceived(String string) {
        // Undoes a failed load-more: if page was raised from 1 to 2, an error reply puts it back
        // to 1 so the same page can be asked for again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        recyclerView.setPullLoadMoreCompleted();
        ToastUtils.showShort(getContext(), string);
    }

    @Override
    public void onObjectReceived(Object data) {
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        UnionListResponse info = (UnionListResponse) data;
        com.orhanobut.logger.Logger.d("info : " + info);
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
        // A zero total shows the empty view rlView instead of the list. Otherwise a non-empty
        // items list gets the new rows appended, and an empty or missing one is replaced by the
        // reply's list and a new adapter.
        if (totalCount > 0) {
            if (items != null && items.size() > 0) {
                items.addAll(info.getList());
                adapter.notifyDataSetChanged();
            } else {
                items = info.getList();
                initRecycler(items);
            }
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Builds a new HallAdapter over the given list and installs the pull and load-more listeners.
     * It runs again for each first-page or refresh result, replacing the previous adapter and
     * listeners.
     */
    private void initRecycler(List<MerchantUnion> items) {
        recyclerView.setLinearLayout();
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new HallAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        distancePresenter.loadMoreNearby(distanceType, typeIndex, 1);
                    }
                }, 500);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with totalPage 3 and page 2, page 3 is requested; at page 3 no
                        // request is sent, a toast says there is no more data and the loading
                        // state is closed.
                        if (totalPage > page) {
                            page++;
                            loadingMore = true;
                            distancePresenter.refreshNearby(distanceType, typeIndex, page);
                            com.orhanobut.logger.Logger.d("page : " + page);
                        } else {
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                            recyclerView.setPullLoadMoreCompleted();
                        }
                    }
                }, 500);
            }
        });

        // Passes the union id from a row's apply action to the presenter's join request.
        adapter.setApplyOnItemClickListener(new HallAdapter.OnApplyListener() {
            @Override
            public void onApply(String unionId) {
                distancePresenter.applyJoin(unionId);
            }
        });
    }

    //更改行业类型
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String info) {
        com.orhanobut.logger.Logger.d("onEvent : " + info);
        // The seven category labels map to indices 0 to 6; any other String leaves typeIndex as it
        // was but still triggers the reload below.
        if ("全部".equals(info)) {
            typeIndex = 0;
        } else if ("酒店".equals(info)) {
            typeIndex = 1;
        } else if ("餐饮".equals(info)) {
            typeIndex = 2;
        } else if ("娱乐".equals(info)) {
            typeIndex = 3;
        } else if ("景区".equals(info)) {
            typeIndex = 4;
        } else if ("特产".equals(info)) {
            typeIndex = 5;
        } else if ("旅行社".equals(info)) {
            typeIndex = 6;
        }

        // Requests page 1 for the newly chosen type; a page whose view is gone only keeps the type
        // and loads it when shown again.
        if (recyclerView != null) distancePresenter.loadMoreNearby(distanceType, typeIndex, 1);

    }

    public void onRefreshed(UnionListResponse info) {
        // A refresh result replaces the whole list, so paging restarts at page 1 and any pending
        // load-more is dropped.
        page = 1;
        loadingMore = false;
        recyclerView.setPullLoadMoreCompleted();
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        com.orhanobut.logger.Logger.d("刷新后： totalCount ："+totalCount);
        // On a non-zero total, the reply's list is stored in items and handed to a new adapter; on
        // zero, the empty view is shown.
        if (info.getTotalCount() > 0) {
            items = info.getList();
            initRecycler(info.getList());
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public void showMessageAndReload(String message) {
        ToastUtils.showShort(getContext(), message);
        // Reloads page 1 after showing the message, through the same request as a pull refresh.
        distancePresenter.loadMoreNearby(distanceType, typeIndex, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every pending delayed request on the handler, so none runs after the views are
        // gone.
        handler.removeCallbacksAndMessages(null);
        // Shown again, the page loads once its new view exists.
        viewCreated = false;
    }
}

/*
 * Shows a paged list of UnionItem rows with pull-to-refresh, load-more, and a per-row action that
 * passes the row id to dissolveUnion. Page requests go through loadUnionListObject, and
 * onObjectReceived either starts the list or appends to it. Refresh requests go through
 * loadUnionListDetail(1) from several entry points, and onRefreshResult replaces the rows.
 * onStringReceived shows messages and, if a load-more request is pending, steps page back by one.
 * Delayed runnables posted on the handler are removed when the view is destroyed.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.union.adapter.UnionAdapter;
import com.qualator.bizmerchant.ui.union.component.DaggerUnionListInjector;
import com.qualator.bizmerchant.ui.union.di.fragment.UnionListFragmentModule;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.presenter.UnionListPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我创建的联盟列表fragment
 */
public class UnionListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.rv_union_list)
    PullLoadMoreRecyclerView rvUnionList;

    @Inject
    UnionListPresenter unionListPresenter;

    private UnionAdapter adapter;
    private List<UnionItem> unionList;
    private int totalPage;
    private int page = 1;
    private int totalCount;
    /**
     * True between a load-more request and the next response or message. onStringReceived uses it
     * to undo the page increment so that the same page is asked for again.
     */
    private boolean loadingMore;
    /**
     * Set once the view exists, so a visibility change before onViewCreated does not start a load.
     */
    private boolean loaded = false;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_union_list;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //onCreate的时候初始化注入
        DaggerUnionListInjector.builder()
                .unionListFragmentModule(new UnionListFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Set before the first request so that loadIfVisible can act from now on.
        loaded = true;

        //设置分割线
        rvUnionList.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.dapter_line)));

        //在view 创建的时候开始数据的加载
        // A recreated view starts again from page 1.
        page = 1;
        // Leftover rows from an earlier view are emptied. The first response then sees size 0 and
        // builds a new list instead of appending.
        if (unionList != null) {
            unionList.clear();
        }
        unionListPresenter.loadUnionListObject(page);

        //设置刷新
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }

    /**
     * Requests a refresh only when the fragment is both visible and past onViewCreated;
     * setUserVisibleHint calls this on becoming visible.
     */
    public void loadIfVisible() {
        if (getUserVisibleHint() && loaded) {
            loadData();
        }

    }

    /**
     * Waits one second, then asks for page 1 through the refresh path rather than the page path.
     */
    private void loadData() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unionListPresenter.loadUnionListDetail(1);
            }
        }, 1000);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadIfVisible();
        } else {
            // Hiding the fragment empties the rows. adapter is set whenever unionList holds rows,
            // because both are assigned together through setupList.
            if (unionList != null && unionList.size() > 0) {
                unionList.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 当数据回来的时候需要显示数据
     */
    @Override
    public void onObjectReceived(Object obj) {
        // Any page response ends a pending load-more, so the flag is cleared before the view
        // check.
        loadingMore = false;
        // rvUnionList is null once the views are unbound, so a late response changes nothing but
        // the flag.
        if (rvUnionList != null) {
            rvUnionList.setPullLoadMoreCompleted();
            UnionPage unionPage = (UnionPage) obj;
            com.orhanobut.logger.Logger.d("unionInfo : " + unionPage);
            // A null or empty page shows the empty-state layout. The pull and load-more listeners
            // are still attached, so the user can pull to retry.
            if (unionPage != null && unionPage.getList().size() > 0) {
                // Existing rows mean a later page, appended in place. totalPage and totalCount are
                // read only when a list is first built.
                if (unionList != null && unionList.size() > 0) {
                    unionList.addAll(unionPage.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    totalPage = unionPage.getTotalPage();
                    totalCount = unionPage.getTotalCount();

                    com.orhanobut.logger.Logger.d("totalPage : " + totalPage);
                    com.orhanobut.logger.Logger.d("我创建的联盟刷新前 ：totalCount : " + totalCount);

                    //设置数据源
                    unionList = unionPage.getList();
                    setupList(unionList);
                }
            } else {
                rlView.setVisibility(View.VISIBLE);
                setupLoadMore();
            }
        }
    }

    /**
     * Creates a new adapter over the given list on each call and re-attaches the dissolve, pull
     * and load-more listeners.
     */
    private void setupList(List<UnionItem> union) {
        //把空状态布局隐藏，显示列表
        rlView.setVisibility(View.GONE);
        rvUnionList.setVisibility(View.VISIBLE);

        rvUnionList.setLinearLayout();
        adapter = new UnionAdapter(getContext(), union);
        rvUnionList.setAdapter(adapter);

        //解散联盟点击事件
        adapter.setOnItemClickListener(new UnionAdapter.OnApplyClickListener() {
            @Override
            public void onApplyClick(String id, TextView tvDissolve) {
                // Only the row id reaches the presenter; the tvDissolve view passed in is not used
                // here.
                unionListPresenter.dissolveUnion(id);
            }
        });
        setupLoadMore();

    }

    private void setupLoadMore() {
        //下拉刷新和加载更多
        rvUnionList.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unionListPresenter.loadUnionListDetail(1);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Example: at page 2 with totalPage 3, page becomes 3, loadingMore is set
                        // and page 3 is requested. At page 3 a toast is shown and the indicator
                        // stops without a request.
                        if (totalPage > page) {
                            page++;
                            loadingMore = true;
                            unionListPresenter.loadUnionListObject(page);
                        } else {
                            ToastUtils.showLong(getContext(), "没有更多的数据");
                            rvUnionList.setPullLoadMoreCompleted();
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void onStringReceived(String string) {
        // If a load-more request is pending, page returns to its earlier value. For example, page
        // 3 requested from 2 drops back to 2, and the next load-more asks for 3 again.
        if (loadingMore) {
            loadingMore = false;
            page--;
        }
        if (rvUnionList != null) {
            rvUnionList.setPullLoadMoreCompleted();
        }
        com.orhanobut.logger.Logger.d(string);
        ToastUtils.showShort(getContext(), string);
    }

    /**
     * Shows the id as a toast, then requests page 1 through the refresh path.
     */
    public void onItemClicked(String id) {
        ToastUtils.showShort(getContext(), id);
        unionListPresenter.loadUnionListDetail(1);
    }

    public void onRefreshResult(UnionPage unionPage) {
        // Ignores a result that arrives after the views were unbound.
        if (rvUnionList == null) {
            return;
        }
        page = 1;
        loadingMore = false;
        rvUnionList.setPullLoadMoreCompleted();
        com.orhanobut.logger.Logger.d("我创建的联盟刷新后 ：totalCount : " + unionPage.getTotalCount());
        // A totalCount of 0 only switches to the empty layout; unionList, totalCount and totalPage
        // keep their earlier values. Otherwise the response replaces unionList and the list is
        // rebuilt from page 1.
        if (unionPage.getTotalCount() == 0) {
            //空状态
            rlView.setVisibility(View.VISIBLE);
            rvUnionList.setVisibility(View.GONE);
        } else {
            totalCount = unionPage.getTotalCount();
            totalPage = unionPage.getTotalPage();

            if (unionList != null && unionList.size() > 0) {
                unionList.clear();
            }
            unionList = unionPage.getList();
            setupList(unionList);
        }
    }


    @Override
    public void onRefresh() {
        // After one second requests page 1 through the refresh path, then stops the swipe spinner.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unionListPresenter.loadUnionListDetail(1);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending runnable and message on the handler, so no delayed
        // load reaches views or the presenter after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows coupon statistics: a header with totals from a summary and a paged list of items below it.
 * onViewCreated requests the summary and page 1 together. setStatistics and the list handlers each
 * rebuild the adapter, so the header shows the summary whichever reply is handled last. Paging
 * uses BaseQuickAdapter's load-more callback, with pageNum and totalPage tracking progress, and a
 * swipe refresh reloads both the summary and page 1.
 */
package com.qualator.bizmerchant.ui.union.fragment;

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
import com.qualator.bizmerchant.ui.union.adapter.StatisticsAdapter;
import com.qualator.bizmerchant.ui.union.di.component.fragment.DaggerStatisticsFragmentComponent;
import com.qualator.bizmerchant.ui.union.di.fragment.StatisticsFragmentModule;
import com.qualator.bizmerchant.ui.union.model.StatisticsItem;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import com.qualator.bizmerchant.ui.union.presenter.StatisticsPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class StatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener  {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    StatisticsPresenter statisticsPresenter;
    @BindView(R.id.tvView)
    TextView tvView;
    private int totalCount;
    /**
     * Set from each list reply; onLoadMoreRequested compares it with pageNum.
     */
    private int totalPage;
    /**
     * One-based number of the last requested page, reset to 1 on refresh.
     */
    private int pageNum = 1;
    private List<StatisticsItem> records;
    /**
     * Read when a header is built. A summary arriving after initAdapter rebuilds the adapter.
     */
    private UnionStatistics statistics;
    private StatisticsAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistics;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerStatisticsFragmentComponent
                .newBuilder()
                .statisticsFragmentModule(new StatisticsFragmentModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取统计总览
        statisticsPresenter.loadStatisticsSummary();

        //获取统计列表
        statisticsPresenter.loadStatisticsObject(pageNum);

        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    /**
     * A new header is built each time initAdapter runs; without a summary, the four value fields
     * keep their layout text.
     */
    private View createHeaderView() {

        View view = View.inflate(getContext(), R.layout.my_statistics_title, null);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_total = (TextView) view.findViewById(R.id.tv_total);
        TextView tv_rebate = (TextView) view.findViewById(R.id.tv_rebate);
        TextView tv_receive = (TextView) view.findViewById(R.id.tv_receive);
        TextView tv_verification = (TextView) view.findViewById(R.id.tv_verification);

        tv_title.setText("我的优惠券被领取,核销数量,以及返佣金额。");

        if (statistics != null) {
            tv_total.setText(""+statistics.getTotalPrice());
            tv_rebate.setText(""+statistics.getReturnPrice());
            tv_receive.setText(""+statistics.getReceiveCount());
            tv_verification.setText(""+statistics.getChargeCouponCount());
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a refresh still waiting on the handler so it cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }

    public void setStatistics(UnionStatistics statistics) {
        this.statistics = statistics;
        // With no rows yet, the summary is only stored and appears when the first page builds the
        // adapter.
        if (records != null) initAdapter(records);
        com.orhanobut.logger.Logger.d("unionStatistics : " + statistics);
    }

    /**
     * A following page is appended and load-more marked complete, the first page builds the
     * adapter, and a null reply shows tvView in place of the list.
     */
    public void onLoadSuccess(UnionListInfo info) {
        if (info != null) {
            totalCount = info.getTotalCount();
            totalPage = info.getTotalPage();
            com.orhanobut.logger.Logger.d("totalCount : " + totalCount);
            com.orhanobut.logger.Logger.d("unionListInfo : " + info.getList());

            if (records != null && records.size() > 0) {
                records.addAll(info.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                records = info.getList();
                initAdapter(info.getList());
            }
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStringReceived(String result) {
        // Failures are only shown as a toast.
        ToastUtils.showShort(getContext(), result);
    }

    /**
     * Each call creates a new adapter and layout manager, adds a header built from the current
     * summary and attaches load-more to recyclerView.
     */
    private void initAdapter(List<StatisticsItem> info) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new StatisticsAdapter(getContext(), info);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.addHeaderView(createHeaderView());

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: totalPage 4, pageNum 3 requests page 4; loading is marked complete when
                // it arrives in onLoadSuccess. At pageNum 4 it calls loadMoreEnd(true).
                if (totalPage > pageNum) {
                    pageNum++;
                    statisticsPresenter.loadStatisticsObject(pageNum);
                } else {
                    adapter.loadMoreEnd(true);
                }

            }
        }, recyclerView);

    }

    public void onRefreshSuccess(UnionListInfo info) {
        pageNum = 1;
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        com.orhanobut.logger.Logger.d("刷新后： totalCount ：" + totalCount);
        if (info.getTotalCount() > 0) {
            records = info.getList();
            initAdapter(info.getList());
        } else {
            // Clearing records keeps a later setStatistics from rebuilding a list over tvView.
            records = null;
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 1000 ms the spinner is stopped, and both the summary and page 1 are
                // requested again.
                refresh.setRefreshing(false);
                statisticsPresenter.loadStatisticsSummary();
                statisticsPresenter.loadStatisticsDetail(1);

            }
        }, 1000);
    }
}

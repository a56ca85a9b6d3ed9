/*
 * Shows a paged list of StatisticsItem rows under a header of summary totals. After injection in
 * onCreate, the view requests the summary and page 1; showStatistics and showUnionListInfo take
 * the two results in either order. Load-more asks the presenter for the next page while page is
 * below totalPage, appending rows to unionList. Pull-to-refresh requests the summary and page 1
 * again. onListRefreshed resets paging and either rebuilds the list or shows the empty-state text.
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
import com.qualator.bizmerchant.ui.union.component.StatisticsOtherComponentImpl;
import com.qualator.bizmerchant.ui.union.di.fragment.StatisticsOtherFragmentModule;
import com.qualator.bizmerchant.ui.union.model.StatisticsItem;
import com.qualator.bizmerchant.ui.union.model.UnionListInfo;
import com.qualator.bizmerchant.ui.union.model.UnionStatistics;
import com.qualator.bizmerchant.ui.union.presenter.StatisticsOtherPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class StatisticsOtherFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @Inject
    StatisticsOtherPresenter statisticsOtherPresenter;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private StatisticsAdapter adapter;
    /**
     * totalPage comes from the latest list response; page starts at 1 and grows by one per
     * load-more request while it stays below totalPage.
     */
    private int totalPage;
    private int page = 1;
    private int totalCount;
    /**
     * Summary totals for the header; while null, the header's number fields keep whatever the
     * layout holds.
     */
    private UnionStatistics statistics;
    /**
     * Rows backing the list; null until the first page arrives, after which later pages are
     * appended to this same list object.
     */
    private List<StatisticsItem> unionList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statistics_other;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must finish here because onViewCreated uses statisticsOtherPresenter straight
        // away.
        StatisticsOtherComponentImpl.newBuilder()
                .module(new StatisticsOtherFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header reads statistics when showList builds it; a summary arriving after the list
        // rebuilds it.
        statisticsOtherPresenter.loadOtherStatisticsSummary();
        statisticsOtherPresenter.loadOtherStatisticsObject(page);
        //设置刷新
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    public void showStatistics(UnionStatistics unionStatistics) {

        statistics = unionStatistics;
        // With no rows yet there is nothing to rebuild; the later list response builds the header
        // from the value stored above.
        if (unionList != null) showList(unionList);

        com.orhanobut.logger.Logger.d("unionStatistics : " + unionStatistics);

    }


    public void showUnionListInfo(UnionListInfo unionListInfo) {
        if (unionListInfo != null) {
            totalCount = unionListInfo.getTotalCount();
            totalPage = unionListInfo.getTotalPage();

            com.orhanobut.logger.Logger.d("totalCount : " + totalCount);

            com.orhanobut.logger.Logger.d("unionListInfo : " + unionListInfo.getList());

            // Existing rows mean this is a later page. The new rows are appended, the adapter
            // redraws and the load-more spinner is released. Otherwise this response becomes the
            // whole data source and the list is built from scratch.
            if (unionList != null && unionList.size() > 0) {
                unionList.addAll(unionListInfo.getList());
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
            } else {
                //设置数据源
                unionList = unionListInfo.getList();
                showList(unionListInfo.getList());
            }
        } else {
            // A null response hides the list and shows the empty-state text instead.
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }


    }

    /**
     * 显示列表
     */
    private void showList(List<StatisticsItem> unionInfo) {

        // Each call builds a fresh adapter, layout manager, header and load-more listener, so the
        // header always reads the current statistics value.
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        adapter = new StatisticsAdapter(getContext(), unionInfo);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        adapter.addHeaderView(createStatisticsHeader());
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with totalPage 3 and page 1, two requests load pages 2 and 3. The next
                // call finds 3 > 3 false and ends load-more without another request.
                if (totalPage > page) {
                    page++;
                    statisticsOtherPresenter.loadOtherStatisticsObject(page);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }, recyclerView);
    }

    @Override
    public void onStringReceived(String string) {
        // Presenter messages are only shown as a short toast; paging state is left unchanged.
        ToastUtils.showShort(getContext(), string);
    }

    /**
     * Inflates a new header view on every call. The four numbers are set, via string
     * concatenation, only when statistics is non-null.
     */
    private View createStatisticsHeader() {

        View view = View.inflate(getContext(), R.layout.my_statistics_title, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvTotal = view.findViewById(R.id.tv_total);
        TextView tvRebate = view.findViewById(R.id.tv_rebate);
        TextView tvReceive = view.findViewById(R.id.tv_receive);
        TextView tvVerification = view.findViewById(R.id.tv_verification);

        tvTitle.setText("联盟商家的优惠券被领取，核销数量，以及返佣金额。");

        if (statistics != null) {
            tvTotal.setText(statistics.getTotalPrice() + "");
            tvRebate.setText(statistics.getReturnPrice() + "");
            tvReceive.setText(statistics.getReceiveCount() + "");
            tvVerification.setText(statistics.getChargeCouponCount() + "");
        }




        return view;
    }

    /**
     * info must be non-null, since its fields are read without a check. A totalCount of 0 sets
     * unionList to null so that a later showStatistics does not rebuild a list. Otherwise the
     * response replaces the rows.
     */
    public void onListRefreshed(UnionListInfo info) {
        //初始化页数
        page = 1;

        //更新当前数量 和总的页数
        totalCount = info.getTotalCount();
        totalPage = info.getTotalPage();
        com.orhanobut.logger.Logger.d("刷新后： totalCount ：" + totalCount);

        if (info.getTotalCount() > 0) {
            unionList = info.getList();
            showList(info.getList());
        } else {
            unionList = null;
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // After one second the spinner stops and the summary and page 1 are requested through
        // loadOtherStatisticsDetail. page itself is not reset here; onListRefreshed sets it back
        // to 1.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                refresh.setRefreshing(false);
                statisticsOtherPresenter.loadOtherStatisticsSummary();
                statisticsOtherPresenter.loadOtherStatisticsDetail(1);
            }
        }, 1000);
    }
}

/*
 * Shows a paged list of evaluation items and lets the user send a reply to one of them. The
 * injected UnReplyPresenter fetches data. Results arrive either in onObjectReceived, which appends
 * to a non-empty list, or in showRefreshedData, which replaces it; both switch between the list
 * and the empty view rlView. The page, totalPage and evaluateList fields are shared by these
 * callbacks, the load-more listener and the visibility hook. Delayed loads run on the inherited
 * handler, which onDestroyView empties.
 */
package com.qualator.bizmerchant.ui.evaluate.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.adapter.EvaluateAdapter;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.model.EvaluateItem;
import com.qualator.bizmerchant.ui.evaluate.component.DaggerUnReplyFragmentComponent;
import com.qualator.bizmerchant.ui.evaluate.inject.UnReplyFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.presenter.UnReplyPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class UnReplyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    @Inject
    UnReplyPresenter unReplyPresenter;
    private List<EvaluateItem> evaluateList;
    /**
     * Guards lazyLoad, because visibility can change before the view and its bindings exist.
     */
    private boolean viewCreated = false;
    private EvaluateAdapter adapter;
    /**
     * Last page requested through load-more. Refresh paths put it back to 1, and onLoadMore
     * compares it with totalPage.
     */
    private int page = 1;
    private int totalCount;
    /**
     * Page count from the latest non-empty or refreshed response; an empty response in
     * onObjectReceived leaves it unchanged.
     */
    private int totalPage;
    /**
     * Reused for every reply dialog; each showReplyDialog call gives it a freshly inflated view
     * before create.
     */
    private AlertDialog.Builder dialogBuilder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_reply;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting in onCreate sets unReplyPresenter before onViewCreated uses it. The
        // viewCreated guard in lazyLoad keeps earlier visibility calls away from the still-unset
        // field.
        DaggerUnReplyFragmentComponent.builder()
                .unReplyFragmentModule(new UnReplyFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        viewCreated = true;
        // Requests the page held in page, which is 1 unless load-more advanced it on an earlier
        // view of this same instance.
        unReplyPresenter.loadPage(page);
        refresh.setOnRefreshListener(this);

        // 进度条颜色
        refresh.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }


    public void lazyLoad() {
        if (getUserVisibleHint() && viewCreated) {
            loadCurrentPage();
        }
    }

    private void loadCurrentPage() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The reset happens when the posted runnable runs, not when it is posted.
                page = 1;
                unReplyPresenter.loadEvaluations(page);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            // Clearing on hide makes the next onObjectReceived take its replace branch, so a new
            // adapter is built instead of items being appended to stale ones.
            if (evaluateList != null && evaluateList.size() > 0) {
                evaluateList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onObjectReceived(Object object) {

        // The unbinder sets recyclerView to null when the view goes away, so results arriving
        // later are dropped.
        if (recyclerView != null) {
            // Stops any pull or load-more spinner before the result is inspected, including when
            // the result is empty.
            recyclerView.setPullLoadMoreCompleted();
            CommentList evaluateInfo = (CommentList) object;
            Logger.d("evaluateInfo : " + evaluateInfo);
            // A null or empty response shows rlView instead and leaves totalPage and totalCount as
            // they were.
            if (evaluateInfo != null && evaluateInfo.getList().size() > 0) {

                totalPage = evaluateInfo.getTotalPage();
                totalCount = evaluateInfo.getTotalCount();

                Logger.d("刷新前全部状态 : " + totalCount);
                // A non-empty current list gets the response appended. Otherwise the response list
                // becomes the shown list.
                if (evaluateList != null && evaluateList.size() > 0) {
                    // E.g. 10 items shown plus a 10-item page leaves 20 items in evaluateList
                    // before the adapter is notified.
                    evaluateList.addAll(evaluateInfo.getList());
                    adapter.notifyDataSetChanged();
                } else {
                    evaluateList = evaluateInfo.getList();
                    showEvaluateList(evaluateList);
                }
            } else {
                rlView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    // 显示评价列表
    private void showEvaluateList(List<EvaluateItem> list) {
        if (recyclerView == null) return;
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);

        Logger.d("list:" + list);
        recyclerView.setLinearLayout();
        // Each call builds a new adapter, so the reply listener and the pull-load listener are
        // attached again as well.
        adapter = new EvaluateAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new EvaluateAdapter.ReplyListener() {
            @Override
            public void onReplyClick(String evaluateId) {
                showReplyDialog(evaluateId);
            }
        });
        setupPullLoadMore();
    }

    private void setupPullLoadMore() {
        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh waits one second and then asks for page 1. onDestroyView removes
                // the runnable if it has not run yet.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        unReplyPresenter.loadEvaluations(1);
                    }
                }, 1000L);

            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // E.g. with totalPage 3, pages 1 and 2 advance and request the next page;
                        // at page 3 the spinner stops and a no-more-data toast appears.
                        if (totalPage > page) {
                            page++;
                            unReplyPresenter.loadPage(page);
                        } else {
                            recyclerView.setPullLoadMoreCompleted();
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                        }
                    }
                }, 1000L);
            }
        });
    }

    private void showReplyDialog(final String evaluateId) {

        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getContext());
        }

        final View view = getLayoutInflater().inflate(R.layout.dialog, null);
        dialogBuilder.setView(view);
        final EditText text = (EditText) view.findViewById(R.id.et_dialog);
        Button ok = (Button) view.findViewById(R.id.btn_dialog_ok);
        Button cancel = (Button) view.findViewById(R.id.btn_dialog_cancel);
        final AlertDialog dialog = dialogBuilder.create();

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input sends nothing and leaves the dialog open. The text is read twice,
                // once for the check and once for the request.
                if (!TextUtils.isEmpty(text.getText().toString())) {
                    unReplyPresenter.submitReply(evaluateId, text.getText().toString());
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


    public void loadFirstPage() {
        // Asks for page 1 without resetting page.
        unReplyPresenter.loadEvaluations(1);
    }

    public void showRefreshedData(CommentList data) {
        // page is reset even when the view is already gone, so a later load-more counts from 1.
        page = 1;
        if (recyclerView == null) return;
        recyclerView.setPullLoadMoreCompleted();
        this.totalCount = data.getTotalCount();
        this.totalPage = data.getTotalPage();
        Logger.d("刷新后的totalCount : " + totalCount);
        Logger.d("刷新后的totalPage : " + totalPage);
        // Unlike onObjectReceived, this tests totalCount rather than the list size, and the new
        // list replaces the old one instead of being appended.
        if (data.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            evaluateList = data.getList();
            showEvaluateList(data.getList());
        }
    }

    @Override
    public void onRefresh() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unReplyPresenter.loadEvaluations(1);
                // The spinner stops right after the request is issued, not when its result
                // arrives.
                refresh.setRefreshing(false);
            }
        }, 1000L);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null drops every pending runnable and message, so no delayed load runs after the
        // view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}

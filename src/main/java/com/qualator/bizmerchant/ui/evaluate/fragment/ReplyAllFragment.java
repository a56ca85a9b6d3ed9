/*
 * Shows a paged list of evaluations with pull-to-refresh and a reply dialog, requesting data
 * through an injected ReplyAllPresenter. Loading of page 1 is gated on the fragment being visible
 * and having its view, and it is tried both when the view is created and on each change to
 * visible. Received pages are appended to the shown list or start a new adapter, while
 * showRefreshResult resets paging and replaces the list. Requests are posted to the inherited
 * handler, and onDestroyView drops any that are still pending.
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
import com.qualator.bizmerchant.ui.evaluate.component.DaggerReplyAllFragmentComponent;
import com.qualator.bizmerchant.ui.evaluate.inject.ReplyAllFragmentModule;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.model.EvaluateItem;
import com.qualator.bizmerchant.ui.evaluate.presenter.ReplyAllPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class ReplyAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;
    /**
     * 1-based index of the last page requested. onLoadMore increments it, and loadFirstPage and
     * showRefreshResult reset it to 1.
     */
    private int page = 1;
    private int totalCount;
    /**
     * Page count from the latest response; onLoadMore requests a next page only while it is
     * greater than page.
     */
    private int totalPage;
    /**
     * Items currently shown. The first non-empty page becomes this list and is passed to the
     * adapter, later pages are added to it, and hiding the fragment clears it.
     */
    private List<EvaluateItem> evaluations;

    private EvaluateAdapter adapter;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Set when the views are bound; lazyLoad3 requires it, so no request is made before the views
     * exist.
     */
    private boolean viewCreated = false;

    @Inject
    ReplyAllPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate so presenter is ready before onViewCreated uses it.
        DaggerReplyAllFragmentComponent.builder().replyAllFragmentModule(new ReplyAllFragmentModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                getContext(), LinearLayoutManager.HORIZONTAL, 1
                , getResources().getColor(R.color.dapter_line)));
        viewCreated = true;
        // Unlike a direct request, this goes through the visibility check, so a fragment created
        // while hidden waits until setUserVisibleHint(true).
        lazyLoad3();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_reply_all;
    }


    /**
     * Loads page 1 only if the fragment is visible and its view exists. It is called both from
     * onViewCreated and on each change to visible, because either can happen first.
     */
    public void lazyLoad3() {
        if (!getUserVisibleHint() || !viewCreated) {
            return;
        }
        loadFirstPage();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {

            lazyLoad3();
        } else {
            // The list is emptied in place rather than dropped. evaluations stays non-null but
            // empty, so the next page received builds a new adapter.
            if (evaluations != null && evaluations.size() > 0) {
                evaluations.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }


    private void loadFirstPage() {
        // Posting defers the page reset and the request past the current call, and onDestroyView
        // can still cancel them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                page = 1;
                presenter.loadReplyAllPage(page);
            }
        });

    }

    @Override
    public void onObjectReceived(Object object) {

        // Results may come back after the bindings are cleared; in that case nothing is drawn.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setPullLoadMoreCompleted();
        CommentList evaluateInfo = (CommentList) object;
        Logger.d("evaluateInfo : " + evaluateInfo);
        // A null result or an empty item list shows the empty-state view rlView and hides the
        // recycler, leaving the totals unchanged.
        if (evaluateInfo != null && evaluateInfo.getList().size() > 0) {
            totalPage = evaluateInfo.getTotalPage();
            totalCount = evaluateInfo.getTotalCount();
            Logger.d("刷新前全部状态 : " + totalCount);

            // With a list already shown, the received page is appended to it and the adapter is
            // notified.
            if (evaluations != null && evaluations.size() > 0) {

                evaluations.addAll(evaluateInfo.getList());
                adapter.notifyDataSetChanged();
            } else {

                evaluations = evaluateInfo.getList();
                showList(evaluations);
            }
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new adapter over the given list on every call, wires the reply click to the dialog
     * and registers the pull-load-more listener again.
     */
    private void showList(final List<EvaluateItem> list) {
        if (recyclerView == null) {
            return;
        }
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        Logger.d("list:" + list);
        recyclerView.setLinearLayout();
        adapter = new EvaluateAdapter(getContext(), list);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickListener(new EvaluateAdapter.ReplyListener() {
            @Override
            public void onReplyClick(String evaluateId) {
                showReplyDialog(evaluateId);
            }

        });
        lazyLoad3Listener();
    }

    private void lazyLoad3Listener() {

        recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {

            @Override
            public void onRefresh() {

                // Pull-down on the recycler waits 1000 ms and then requests page 1 without
                // resetting the page field.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        presenter.loadReplyAllPage(1);

                    }
                }, 1000);


            }

            @Override
            public void onLoadMore() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With totalPage 2, page 1 becomes 2 and page 2 is requested. Another
                        // load-more at page 2 stops the loader and shows a no-more-data toast.
                        if (totalPage > page) {

                            page++;

                            presenter.loadReplyAllEvaluate(page);
                        } else {
                            recyclerView.setPullLoadMoreCompleted();
                            ToastUtils.showShort(getContext(), "没有更多的数据");
                        }


                    }
                }, 1000);

            }


        });
    }

    /**
     * The builder is reused across calls, but each call inflates a new layout and creates a
     * separate dialog.
     */
    private void showReplyDialog(final String evaluateId) {

        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getContext());
        }

        View view = getLayoutInflater().inflate(R.layout.dialog, null);
        dialogBuilder.setView(view);
        final EditText text = (EditText) view.findViewById(R.id.et_dialog);
        Button btnOK = (Button) view.findViewById(R.id.btn_dialog_ok);
        Button btnCancel = (Button) view.findViewById(R.id.btn_dialog_cancel);
        final AlertDialog dialog = dialogBuilder.create();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank text keeps the dialog open and sends nothing. Non-empty text is sent with
                // the item id and the dialog is dismissed.
                if (!TextUtils.isEmpty(text.getText().toString())) {
                    presenter.replyAllEvaluate(evaluateId, text.getText().toString());
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


    public void onReplySuccess() {

        // A successful reply triggers a reload starting at page 1.
        presenter.loadReplyAllPage(1);
    }

    /**
     * Sets page back to 1, records the new totals and replaces the list and adapter. A totalCount
     * of 0 shows the empty view instead, and nothing is appended.
     */
    public void showRefreshResult(CommentList evaluateInfo) {
        if (recyclerView == null) {
            return;
        }
        page = 1;
        recyclerView.setPullLoadMoreCompleted();
         totalCount = evaluateInfo.getTotalCount();
         totalPage = evaluateInfo.getTotalPage();
         Logger.d("刷新后的totalCount : " + totalCount);
         Logger.d("刷新后的totalPage : " + totalPage);

        if (evaluateInfo.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            evaluations = evaluateInfo.getList();
            showList(evaluateInfo.getList());
        }
    }

    @Override
    public void onRefresh() {

        // After 1000 ms this requests page 1 and stops the refresh spinner right away, without
        // waiting for the data.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                presenter.loadReplyAllPage(1);

                refresh.setRefreshing(false);//停止刷新
            }
        }, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pending delayed requests are dropped so they cannot run after the view is gone.
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Shows a paged list of demands for the fixed status 2, fed by an injected AssignDemandPresenter
 * that calls back into this fragment. The first page is requested when the fragment is visible and
 * its activity is created, and later pages come through the adapter's load-more hook.
 * onObjectReceived appends a reply, or builds a new adapter when nothing is loaded.
 * Pull-to-refresh and a successful operation call reloadDemands, which asks for page 1 after a
 * one-second delay. The page number, totals and list are shared across these callbacks, and
 * delayed tasks are dropped when the view is destroyed.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.travel.adapter.DemandManageAdapter;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.component.AssignDemandComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.AssignDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.presenter.AssignDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.ui.views.WrapContentLinearLayoutManager;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class AssignDemandFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.refresh) SwipeRefreshLayout refresh;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tvView) TextView tvView;

  @Inject AssignDemandPresenter presenter;

  private boolean needLoad = true;
  /**
   * Becomes true in onActivityCreated, so lazyLoad sends no request before the views exist.
   */
  private boolean ready;

  /**
   * The 1-based page last requested; it is compared with totalPage on load-more and reset to 1 by
   * the reset paths.
   */
  private int page = 1;
  /**
   * Status filter sent with every list request from this fragment.
   */
  private int status = 2;
  private int totalPage;
  private int totalCount;

  private List<Demand> demands;
  private DemandManageAdapter adapter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onActivityCreated, whose lazyLoad call uses presenter.
    AssignDemandComponentImpl.builder().module(new AssignDemandFragmentModule(this)).build().inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
        getResources().getColor(R.color.dapter_line)));
    // ready is set before lazyLoad so the first request can go out at once if the fragment is
    // already visible.
    ready = true;
    lazyLoad();
    refresh.setOnRefreshListener(this);
    refresh.setColorSchemeResources(android.R.color.holo_green_dark,
        android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
  }

  @Override protected void lazyLoad() {
    // isVisibleToUser comes from BaseFragment; all three flags must hold for a request to be sent.
    if (isVisibleToUser && needLoad && ready) {
      presenter.refresh(status, page);
    }
  }

  @Override protected void onFragmentInvisible() {
    // Clears loaded items and resets page so the next lazyLoad starts at page 1. With nothing
    // loaded, page is left as it is.
    if (demands != null && demands.size() > 0) {
      demands.clear();
      adapter.notifyDataSetChanged();
      page = 1;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_assign_demand;
  }

  @Override public void onObjectReceived(Object object) {
    // Any object other than a DemandPage makes this cast throw ClassCastException.
    DemandPage demandPage = (DemandPage) object;
    totalPage = demandPage.getTotalPage();
    totalCount = demandPage.getTotalCount();
    Logger.d("totalPage : " + totalPage);
    Logger.d("totalCount : " + totalCount);
    // Zero total shows the empty text. With items loaded, the page is appended and load-more is
    // ended. Otherwise the page becomes the list and a new adapter is built.
    if (totalCount > 0) {
      if (demands != null && demands.size() > 0) {
        demands.addAll(demandPage.getList());
        adapter.notifyDataSetChanged();
        adapter.loadMoreComplete();
      } else {
        demands = demandPage.getList();
        showDemandList(demands);
      }
    } else {
      tvView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * Each call installs a new layout manager and adapter over list, so the old adapter's listeners
   * are dropped with it.
   */
  private void showDemandList(List<Demand> list) {
    tvView.setVisibility(View.GONE);
    recyclerView.setVisibility(View.VISIBLE);
    recyclerView.setLayoutManager(
        new WrapContentLinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
    adapter = new DemandManageAdapter(getContext(), list);
    recyclerView.setAdapter(adapter);
    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
      @Override public void onLoadMoreRequested() {
        // One second later, requests the next page only while page is below totalPage. For
        // example, page 2 of 2 ends load-more instead of requesting page 3.
        handler.postDelayed(new Runnable() {
          @Override public void run() {
            if (totalPage > page) {
              page++;
              presenter.refresh(status, page);
              // Marked complete when its data arrives in onObjectReceived.
              Logger.d("page : " + page);
            } else {
              adapter.loadMoreEnd(true);
            }
          }
        }, 1000);
      }
    }, recyclerView);
    adapter.setActionListener(new DemandManageAdapter.ActionListener() {
      // Every item action cancels the demand with that id; the status argument is not checked
      // here.
      @Override public void onDemandAction(String id, int status) {
        presenter.cancelDemand(id);
      }
    });
  }

  @Override public void onStringReceived(String string) {
    ToastUtils.showShort(getContext(), string);
  }

  @Override public void onRefresh() {
    reloadDemands();
  }

  private void reloadDemands() {
    // Asks for page 1 after one second. The spinner is hidden as soon as the request is sent,
    // before any reply arrives.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        presenter.loadMore(status, 1);
        refresh.setRefreshing(false);
      }
    }, 1000);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Removes pending delayed tasks so none runs against views that are no longer bound.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Replaces the list with a reloaded first page, and page restarts at 1 for later load-more.
   */
  public void showRefreshedDemands(DemandPage demandPage) {
    page = 1;
    page = 1;
    totalCount = demandPage.getTotalCount();
    totalPage = demandPage.getTotalPage();
    Logger.d("totalCount : " + totalCount);
    Logger.d("totalPage : " + totalPage);
    if (totalCount > 0) {
      demands = demandPage.getList();
      showDemandList(demands);
    } else {
      tvView.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows the message and reloads from page 1.
   */
  public void onOperationSucceeded(String message) {
    ToastUtils.showShort(getContext(), message);
    reloadDemands();
  }

}

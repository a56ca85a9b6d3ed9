/*
 * Shows a paged list of demands for the fixed status 0, fed by an injected AllDemandPresenter that
 * calls back into this fragment. The first page is requested once the fragment is visible and its
 * activity is created. Later pages come from the adapter's load-more hook, and onObjectReceived
 * either appends a reply or builds a new adapter when nothing is loaded yet. Pull-to-refresh, a
 * result from CustomerActivity and a successful operation all call reloadDemands, which asks for
 * page 1 after a one-second delay. The page number, totals and list are shared across these
 * callbacks, and pending delayed tasks are dropped when the view is destroyed.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.content.Intent;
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
import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;
import com.qualator.bizmerchant.ui.travel.adapter.DemandManageAdapter;
import com.qualator.bizmerchant.ui.travel.data.Demand;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.component.AllDemandComponentImpl;
import com.qualator.bizmerchant.ui.travel.di.AllDemandFragmentModule;
import com.qualator.bizmerchant.ui.travel.presenter.AllDemandPresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.ui.views.WrapContentLinearLayoutManager;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class AllDemandFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

  /**
   * Set by the constructor of AllDemandFragment_ViewBinding and set back to null by its unbind.
   */
  @BindView(R.id.refresh) SwipeRefreshLayout refresh;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.tvView) TextView tvView;

  @Inject AllDemandPresenter presenter;

  private boolean needLoad = true;
  /**
   * Becomes true in onActivityCreated, once the views exist, so lazyLoad cannot send a request
   * before then.
   */
  private boolean ready;

  /**
   * The 1-based page last requested; load-more compares it with totalPage, and the reset paths put
   * it back to 1.
   */
  private int page = 1;
  /**
   * Status filter sent with every list request from this fragment.
   */
  private int status = 0;
  private int totalPage;
  private int totalCount;

  private List<Demand> demands;
  private DemandManageAdapter adapter;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen here, before onActivityCreated calls lazyLoad, because that call uses
    // presenter.
    AllDemandComponentImpl.builder().module(new AllDemandFragmentModule(this)).build().inject(this);
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1,
        getResources().getColor(R.color.dapter_line)));
    // ready is set before lazyLoad so this call can send the first request if the fragment is
    // already visible.
    ready = true;
    lazyLoad();
    refresh.setOnRefreshListener(this);
    refresh.setColorSchemeResources(android.R.color.holo_green_dark,
        android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
  }

  @Override protected void lazyLoad() {
    // All three flags must hold, and isVisibleToUser comes from BaseFragment, so a request goes
    // out only when the fragment is shown and its views are ready.
    if (isVisibleToUser && needLoad && ready) {
      presenter.refresh(status, page);
    }
  }

  @Override protected void onFragmentInvisible() {
    // Empties the loaded list and resets page so the next lazyLoad starts again at page 1. When
    // nothing is loaded, page is left unchanged.
    if (demands != null && demands.size() > 0) {
      demands.clear();
      adapter.notifyDataSetChanged();
      page = 1;
    }
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_all_demand;
  }

  @Override public void onObjectReceived(Object object) {
    // The cast throws ClassCastException if anything other than a DemandPage is passed in.
    DemandPage demandPage = (DemandPage) object;
    totalPage = demandPage.getTotalPage();
    totalCount = demandPage.getTotalCount();
    Logger.d("totalPage : " + totalPage);
    Logger.d("totalCount : " + totalCount);
    Logger.d("DemandInfo : " + demandPage);
    // A total of zero shows the empty text instead of the list. If items are already loaded, the
    // new page is appended and the pending load-more is ended. If the list is null or empty, as
    // after onFragmentInvisible, the page becomes the list and a new adapter is built.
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
   * Runs for each fresh first page. It installs a new layout manager and adapter over list, so
   * listeners and scroll state tied to the old adapter are dropped.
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
        // After a one-second delay, fetches the next page only while one remains. With totalPage 3
        // and page 1, page becomes 2 and page 2 is requested; at page 3, load-more is ended
        // instead.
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
      // Here status is the item's own value and hides the field. Status 1 opens CustomerActivity
      // for the demand with request code 100, which onActivityResult checks for; any other status
      // cancels the demand.
      @Override public void onDemandAction(String id, int status) {
        if (status == 1) {
          Intent intent = new Intent(getContext(), CustomerActivity.class);
          intent.putExtra("id", id);
          startActivityForResult(intent, 100);
        } else {
          presenter.cancelDemand(id);
        }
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
    // Requests page 1 through presenter.loadMore after a one-second delay. The refresh spinner is
    // hidden right after the request is sent, not when its reply arrives.
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        presenter.loadMore(status, 1);
        refresh.setRefreshing(false);
      }
    }, 1000);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Drops every pending delayed task so that a reload or load-more cannot run against views that
    // are no longer bound.
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Replaces the whole list with a reloaded first page and resets page to 1, so load-more counts
   * on from there.
   */
  public void showRefreshedDemands(DemandPage demandPage) {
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

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a result for request code 100, sent from the item action and carrying data, reloads the
    // list.
    if (requestCode == 100 && data != null) {
      reloadDemands();
    }
  }

  /**
   * Shows the message, then reloads from page 1 so the list reflects the operation.
   */
  public void onOperationSucceeded(String message) {
    ToastUtils.showShort(getContext(), message);
    reloadDemands();
  }

}

/*
 * Lists travel products for a fixed status code through the injected CustomGoodsPresenter, with
 * swipe-to-refresh, edit and take-off-shelf actions. The first fetch happens in lazyLoad once the
 * fragment is visible and its views exist. Results arrive in onObjectReceived or showGoods, and
 * both rebuild the list through setupAdapter. After the first result needLoad is false, so
 * lazyLoad stops fetching and onResume refreshes instead.
 */
package com.qualator.bizmerchant.ui.travel.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.adapter.ScenicGoodsListAdapter;
import com.qualator.bizmerchant.ui.travel.di.component.DaggerCustomGoodsComponent;
import com.qualator.bizmerchant.ui.travel.di.CustomGoodsFragmentModule;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;
import com.qualator.bizmerchant.ui.travel.presenter.CustomGoodsPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class CustomGoodsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    CustomGoodsPresenter customGoodsPresenter;

    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    private ScenicGoodsListAdapter adapter;
    private List<TravelProduct> goods;
    private boolean needLoad = true;
    private boolean viewCreated;
    private Intent intent;
    private int page = 1;
    /**
     * The status code is passed unchanged to every presenter call.
     */
    private int status = 3;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_custom_goods;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection in onCreate makes the presenter available before onActivityCreated triggers
        // lazyLoad.
        DaggerCustomGoodsComponent.builder().customGoodsFragmentModule(new CustomGoodsFragmentModule(this)).build().inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        lazyLoad();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        if (!isVisibleToUser || !needLoad || !viewCreated) {
            return;
        }else{
            customGoodsPresenter.refresh(status);
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Cleared on the first result, so that later loads come from onResume rather than
        // lazyLoad.
        needLoad = false;
        // This is an unchecked cast, so the object must be a List of TravelProduct. A null or
        // empty list shows the empty text.
        goods = (List<TravelProduct>) object;
        com.orhanobut.logger.Logger.d("travelList : " + goods);
        if(goods != null && goods.size() > 0){
            setupAdapter(goods);
        }else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(getContext(), message);
    }

    /**
     * A new adapter and layout manager are created on each call, so each result replaces the whole
     * list.
     */
    private void setupAdapter(final List<TravelProduct> goods) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new ScenicGoodsListAdapter(goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.setEditOnItemClickListener(new ScenicGoodsListAdapter.EditListener() {
            @Override
            public void onEdit(TravelProduct travelProduct) {
                // Opens the editor with the product as the "travel" extra, then empties the list
                // and notifies the adapter. If needLoad is false, onResume refreshes the list when
                // this fragment resumes.
                intent = new Intent(getContext(), EditScenicGoodsActivity.class);
                intent.putExtra("travel", travelProduct);
                startActivity(intent);
                goods.clear();
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setUnShelveOnItemClickListener(new ScenicGoodsListAdapter.UnShelveListener() {
            @Override
            public void onUnShelve(String productId, int position) {
                // Only the product id is sent to the presenter to take the product off the shelf.
                customGoodsPresenter.takeOffShelf(productId);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Posted on the SwipeRefreshLayout's own queue. After one second it asks loadMore for this
        // status and hides the spinner without waiting for the response.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                customGoodsPresenter.loadMore(status);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    public void showGoods(List<TravelProduct> goods) {
        com.orhanobut.logger.Logger.d("travelList : " + goods);
        // goods must not be null here, and an empty list shows the empty text.
        if(goods.size() > 0){
            setupAdapter(goods);
        }else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped until the first result has arrived, so the first resume does not repeat the
        // fetch left to lazyLoad.
        if(!needLoad){
            customGoodsPresenter.refresh(status);
        }
    }

    /**
     * Shows the message and then requests the list again for the same status.
     */
    public void showErrorAndReload(String errorMessage) {
        ToastUtils.showShort(getContext(), errorMessage);
        customGoodsPresenter.refresh(status);
    }
}

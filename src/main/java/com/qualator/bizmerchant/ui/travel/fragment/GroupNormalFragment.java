/*
 * Shows a merchant's group travel products for one of three categories picked in a side list, and
 * shows either a product list or an empty-state text. The injected presenter does the loading.
 * Tapping a category clears the shown rows and asks the presenter for that row's type. Results
 * arrive in onObjectReceived or showGoods, and both rebuild the product adapter through
 * showGoodsList. The firstLoad flag, cleared in onObjectReceived, chooses between the one-time
 * lazy load and a reload on each later resume. Editing a product opens the edit screen and empties
 * the list until that reload.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.adapter.ScenicGoodsListAdapter;
import com.qualator.bizmerchant.ui.travel.component.GroupNormalComponentImpl;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;
import com.qualator.bizmerchant.ui.travel.di.GroupNormalModule;
import com.qualator.bizmerchant.ui.travel.presenter.GroupNormalPresenter;
import com.qualator.bizmerchant.ui.union.adapter.ScenicTypeAdapter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GroupNormalFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.classify)
    RecyclerView rvClassify;
    @BindView(R.id.tvView)
    TextView tvView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;

    /**
     * Stays true until onObjectReceived runs. While it is true, lazyLoad may fetch and onResume
     * does not; afterwards the reverse holds.
     */
    private boolean firstLoad = true;
    private boolean viewCreated;  // 该fragment依附的Activity已经创建了View
    private List<String> scenicTypes;
    /**
     * Holds the last list from onObjectReceived, which is the same list the adapter shows, so
     * clearing it empties the screen.
     */
    private List<TravelProduct> goods;
    private ScenicTypeAdapter typeAdapter;
    private ScenicGoodsListAdapter goodsAdapter;
    /**
     * Together with currentType, records the highlighted row (0 to 2) and the type code sent for
     * it. Row n maps to type n + 1, so the defaults 0 and 1 match the first row.
     */
    private int selectedTab;
    private int currentType = 1;
    @Inject
    GroupNormalPresenter groupPresenter;
    private Intent editIntent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_normal;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupPresenter must be injected here because lazyLoad in onActivityCreated, which runs
        // later, calls it.
        GroupNormalComponentImpl.builder()
                .groupNormalModule(new GroupNormalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.line)));
        // viewCreated is set before lazyLoad so its guard can pass. As a result the first fetch
        // starts before the category list and refresh listener are set up.
        viewCreated = true;
        lazyLoad();
        scenicTypes = new ArrayList<>();
        // The order of the scenicType string array must match the row-to-type mapping in the click
        // handler below.
        scenicTypes = Arrays.asList(getResources().getStringArray(R.array.scenicType));
        rvClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        typeAdapter = new ScenicTypeAdapter(scenicTypes);
        rvClassify.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight is updated before the same-row check, so tapping the current
                // category only re-highlights it and sends no request.
                typeAdapter.setSelectedPosition(position);
                if (position == selectedTab) {
                    return;
                }
                // The old rows are cleared at once so the previous category's products are not
                // shown while the new request is pending.
                if (goods != null && goods.size() > 0) {
                    goods.clear();
                    goodsAdapter.notifyDataSetChanged();
                }
                // Example: tapping row 2 sets selectedTab to 2 and currentType to 3. A row past 2
                // only clears the list.
                if (position == 0) {
                    selectedTab = 0;
                    currentType = 1;
                    groupPresenter.loadGroups(currentType);
                } else if (position == 1) {
                    selectedTab = 1;
                    currentType = 2;
                    groupPresenter.loadGroups(currentType);
                } else if (position == 2) {
                    selectedTab = 2;
                    currentType = 3;
                    groupPresenter.loadGroups(currentType);
                }
            }
        });
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark, android.R.color.holo_orange_dark);
    }

    @Override
    protected void lazyLoad() {
        // Fetches only when the fragment is visible, its view is ready and no data has arrived
        // yet.
        if (!isVisibleToUser || !viewCreated || !firstLoad) {
            return;
        }
        groupPresenter.loadGroups(currentType);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the first result, each resume refetches the current category, which refills a list
        // that onEdit emptied.
        if (!firstLoad){
            groupPresenter.loadGroups(currentType);
        }
    }

    @Override
    public void onObjectReceived(Object obj) {
        firstLoad = false;
        // The result is cast to a product list. A null or empty list swaps the RecyclerView for
        // the empty-state text.
        goods = (List<TravelProduct>) obj;
        if (goods != null && goods.size() > 0) {
            showGoodsList(goods);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStringReceived(String content) {
        ToastUtils.showShort(getContext(), content);
    }

    /**
     * Builds a new adapter and layout manager on each call instead of updating the old ones, and
     * ties the edit callback to the given list.
     */
    private void showGoodsList(final List<TravelProduct> list) {
        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        goodsAdapter = new ScenicGoodsListAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setEditOnItemClickListener(new ScenicGoodsListAdapter.EditListener() {
            @Override
            public void onEdit(TravelProduct travelProduct) {
                editIntent = new Intent(getContext(), EditScenicGoodsActivity.class);
                editIntent.putExtra("travel", travelProduct);
                startActivity(editIntent);
                // Emptying the list after starting the edit screen leaves the page blank until
                // onResume refetches currentType.
                list.clear();
                goodsAdapter.notifyDataSetChanged();
            }
        });
        goodsAdapter.setUnShelveOnItemClickListener(new ScenicGoodsListAdapter.UnShelveListener() {
            @Override
            public void onUnShelve(String productId, int tourId) {
                // 下架
                groupPresenter.offShelve(productId);
            }
        });
    }

    @Override
    public void onRefresh() {
        // The presenter call runs one second later. The spinner is stopped right after that call
        // returns, not when data arrives.
        refresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                groupPresenter.loadMoreGroups(currentType);
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    /**
     * Shows travelList the same way onObjectReceived does, but neither stores it in goods nor
     * clears firstLoad.
     */
    public void showGoods(List<TravelProduct> travelList) {
        com.orhanobut.logger.Logger.d("travelList : " + travelList);
        if (travelList != null && travelList.size() > 0) {
            showGoodsList(travelList);
        } else {
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the error text, then asks the presenter again for currentType through loadMoreGroups.
     */
    public void onRequestFailed(String content) {
        ToastUtils.showShort(getContext(), content);
        groupPresenter.loadMoreGroups(currentType);
    }
}

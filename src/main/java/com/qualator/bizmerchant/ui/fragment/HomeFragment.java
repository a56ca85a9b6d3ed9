/*
 * Shows the merchant home screen: a three-column grid of feature tiles that each open another
 * screen, a header with order statistics, and pull-to-refresh. The presenter is injected in
 * onCreate, where the statistics date range is also set to the current date. onViewCreated reads
 * the stored merchant type and asks the presenter for the tiles. showHomeItems pads the received
 * list and builds the grid adapter, and showStatistics fills the two header texts. Statistics are
 * requested on every resume and whenever the fragment becomes visible after its view exists, while
 * a refresh reloads only the tiles, after a one-second delay.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.oss.HomeItem;
import com.qualator.bizmerchant.injection.fragment.HomeFragmentComponentImpl;
import com.qualator.bizmerchant.di.fragment.HomeModule;
import com.qualator.bizmerchant.presenter2.HomePresenter;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivity;
import com.qualator.bizmerchant.ui.adapter.HomeRecyclerViewAdapter;
import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.center.activity.BalanceActivity;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;
import com.qualator.bizmerchant.ui.center.activity.PrinterActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponActivity;
import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;
import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;
import com.qualator.bizmerchant.ui.order.model.OrderStatistics;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderManageActivity;
import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;
import com.qualator.bizmerchant.ui.receipt.activity.StatementActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;
import com.qualator.bizmerchant.ui.table.activity.TableActivity;
import com.qualator.bizmerchant.ui.travel.activity.DemandManageActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelGoodsActivity;
import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionActivity;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.rv_home)
    RecyclerView rvHome;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Stored preference value "type", 0 when absent, read again on each view creation; only the
     * values 4 and 6 change which goods screen the goods tile opens.
     */
    private int merchantType;

    /**
     * Set once the view exists, so loadDataIfVisible does not request statistics when visibility
     * changes before onViewCreated has run.
     */
    private boolean viewCreated = false;

    /**
     * Both ends of the range start as the same current date, so statistics requests cover a single
     * day.
     */
    private String startDate;
    private String endDate;

    @Inject
    HomePresenter presenter;
    private HomeRecyclerViewAdapter adapter;
    /**
     * The same list object passed to showHomeItems, including the blank padding items added there.
     */
    private List<HomeItem> homeItems;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish here, because onViewCreated calls the presenter straight away.
        HomeFragmentComponentImpl
            .builder()
            .module(new HomeModule(this))
            .build()
            .inject(this);
        startDate = getCurrentDate();
        endDate = getCurrentDate();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        merchantType = PreferenceUtils.getInt(getContext(), "type", 0);
        loadData();
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
            android.R.color.holo_orange_dark);
    }

    public void loadData() {
        presenter.loadHomeData();
    }

    /**
     * 初始化RecyclerView
     */

    private void setupRecyclerView() {
        // The adapter is built before the null check, so the field holds an adapter for the
        // current items even when the view is unbound; the grid itself is configured only while
        // the RecyclerView is bound.
        adapter = new HomeRecyclerViewAdapter(homeItems, getContext());
        com.orhanobut.logger.Logger.d("homeItemList : " + homeItems);
        if (rvHome == null) return;
        rvHome.setAdapter(adapter);
        rvHome.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.setOnItemClickListener(new HomeRecyclerViewAdapter.ItemClickListener() {
            @Override
            public void onItemClick(String name, int position) {
                // Tiles are matched by their name string, and a name that matches none of these
                // branches opens nothing.
                if ("xindedingdan".equals(name)) navigateTo(NewOrderActivity.class);//新的订单
                else if ("kaishidiancan".equals(name)) navigateTo(OrderActivity.class);//开始点餐
                else if ("zhuotaiguanli".equals(name)) navigateTo(TableActivity.class);//桌台管理
                else if ("dingdanguanli".equals(name)) navigateTo(OrderManageActivity.class);//订单管理
                else if ("shangjialianmeng".equals(name)) navigateTo(MerchantUnionActivity.class);//商家联盟
                else if ("lianmengguanli".equals(name)) navigateTo(UnionActivity.class);//联盟管理
                else if ("pingjiaguanli".equals(name)) navigateTo(EvaluateActivity.class);//评价管理
                else if ("xiaoxitongzhi".equals(name)) navigateTo(CenterMessageActivity.class);//消息通知
                else if ("gongzhonghao".equals(name)) navigateTo(PublicAccountActivity.class);//公众号菜单
                else if ("yue".equals(name)) navigateTo(BalanceActivity.class);//余额
                else if ("dayinji".equals(name)) navigateTo(PrinterActivity.class);//打印机
                else if ("shouhouguanli".equals(name)) navigateTo(AfterSaleManageActivity.class);//售后管理
                else if ("youhuiquan".equals(name)) navigateTo(CouponActivity.class);//优惠券
                else if ("yuangong".equals(name)) navigateTo(StaffManageActivity.class);//员工管理
                else if ("zhiyoubao".equals(name)) navigateTo(ScenicActivity.class);//智游宝
                else if ("shangpinguanli".equals(name)) {
                    // Only the goods tile depends on merchantType: the values 4 and 6 each pick
                    // their own screen, and every other value opens the general goods screen.
                    if (merchantType == 4) {
                        navigateTo(ScenicManageActivity.class);
                    } else if (merchantType == 6) {
                        navigateTo(TravelGoodsActivity.class);
                    } else {
                        navigateTo(GoodsManageActivity.class);
                    }
                }//商品管理
                else if ("hexiao".equals(name)) navigateTo(VerificationActivity.class);//核销
                else if ("xuqiudanguanli".equals(name)) navigateTo(DemandManageActivity.class);//需求单管理
                else if ("daozhangjilu".equals(name)) navigateTo(AccountRecordActivity.class);//到账记录
                else if ("jingyingbaobiao".equals(name)) navigateTo(StatementActivity.class);//经营报表
            }
        });
    }

    public void showHomeItems(List<HomeItem> homeItemList) {
        this.homeItems = homeItemList;
        com.orhanobut.logger.Logger.d("homeItemList : " + homeItemList);
        // Pads the list with blank HomeItems up to a multiple of three so the last grid row is
        // full: 7 items leave remainder 1 and get two blanks (9 in total), 8 items leave remainder
        // 2 and get one blank (9), and 9 items stay as they are. The list is changed in place and
        // must not be null.
        if (homeItemList.size() % 3 == 1) {
            homeItemList.add(new HomeItem());
            homeItemList.add(new HomeItem());
        } else if (homeItemList.size() % 3 == 2) {
            homeItemList.add(new HomeItem());
        }
        setupRecyclerView();
    }

    @Override
    public void onStringReceived(String response) {
        // Non-empty messages are shown as a short toast and logged, while null or empty ones are
        // ignored.
        if (!TextUtils.isEmpty(response)) {
            ToastUtils.showShort(getContext(), response);
            com.orhanobut.logger.Logger.d(response);
        }
    }

    /**
     * 设置首页统计的订单总额和订单量
     */

    public void showStatistics(OrderStatistics statistics) {
        com.orhanobut.logger.Logger.d("statistics : " + statistics);
        // The view fields are null once the bindings are cleared, so a result that arrives after
        // the view is gone is dropped.
        if (statistics != null && tvNum != null && tvPrice != null) {
            tvNum.setText(statistics.getTotalPrice() + "元");
            tvPrice.setText(statistics.getOrderPrice() + "元");
        }
    }

    public void loadDataIfVisible() {
        // Needs both the visible hint and a created view; either one alone does nothing.
        if (getUserVisibleHint() && viewCreated) {
            presenter.loadHomeStatistics(startDate, endDate);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a load, and hiding the fragment requests nothing.
        if (isVisibleToUser) {
            loadDataIfVisible();
        }
    }

    @Override
    public void onRefresh() {
        // Waits one second on delayHandler, then calls loadData and stops the spinner, so a pull
        // reloads the tiles but not the statistics.
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadData();
                refresh.setRefreshing(false);
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the statistics on every resume; the empty-date guard skips the request if
        // getCurrentDate returned nothing.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            presenter.loadHomeStatistics(startDate, endDate);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending refresh runnable so it cannot run after the view, and the refresh
        // field it uses, have been torn down.
        delayHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}

/*
 * Shows the order management list with a row of tab views held in switcherContainer. onCreate sets
 * the layout and toolbar, injects the presenter, gives every tab one shared click listener, and
 * then fires that listener for the first tab. A click turns the tab into an index, disables that
 * tab's whole view tree while enabling the others, and for index 0 asks the presenter to load
 * orders for page.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.order.component.DaggerOrderManageListComponent;
import com.qualator.bizmerchant.ui.order.di.module.OrderManageListModule;
import com.qualator.bizmerchant.ui.order.presenter.OrderManageListPresenter;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import javax.inject.Inject;

/**
 * 商家端订单管理列表页
 */

public class OrderManageListActivity extends BaseActivity {


    @Inject
    OrderManageListPresenter presenter;
    @BindView(R.id.switcher_container)
    LinearLayout switcherContainer;
    @BindView(R.id.recyclerView)
    PullLoadMoreRecyclerView recyclerView;

    /**
     * Starts at 1 and is passed to loadOrders when the first tab is chosen.
     */
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manage_list);
        tbTvCenter.setText("订单管理");
        tbIbLeft.setVisibility(View.VISIBLE);
        // 获取依赖注入对象
        DaggerOrderManageListComponent.builder()
                .orderManageListModule(new OrderManageListModule(this))
                .build().inject(this);

        // Injection must come before this step, because the first-tab click calls
        // presenter.loadOrders and would hit a null presenter otherwise.
        bindTabClicks();
        tabClickListener.onClick(switcherContainer.getChildAt(0));
    }

    private void bindTabClicks() {
        // Casts each child to FrameLayout, so a child of any other type throws ClassCastException
        // here.
        int childCount = switcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((FrameLayout) switcherContainer.getChildAt(i)).setOnClickListener(tabClickListener);
        }
    }

    /**
     * 切换标签的点击事件
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // A view outside the container gives -1, which enables every tab and loads nothing.
            int index = switcherContainer.indexOfChild(view);
            inflateBaseLayout(index);
        }
    };

    private void inflateBaseLayout(int index) {
        int childCount = switcherContainer.getChildCount();
        for (int i=0; i<childCount; i++) {
            // The chosen tab is disabled, and a disabled view does not run its click listener, so
            // tapping the current tab again does not reload it.
            if(i == index){
                setViewsEnabled(switcherContainer.getChildAt(i),false);
            }else{
                setViewsEnabled(switcherContainer.getChildAt(i),true);
            }
        }

        // Only index 0 loads data; other tabs change only the enabled state.
        switch (index) {
            case 0:
                presenter.loadOrders(page);
                break;
            default:
                break;
        }
    }

    /**
     * Walks the tree depth-first so every nested child takes the same enabled state as its tab.
     */
    private void setViewsEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            final int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                setViewsEnabled(group.getChildAt(i), enabled);
            }
        }
    }

}

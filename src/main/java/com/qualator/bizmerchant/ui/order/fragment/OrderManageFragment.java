/*
 * Shows orders from the injected presenter and opens the order list screen on one of five tabs.
 * onCreate injects the presenter through a component built with a module wrapping this fragment.
 * That sets orderRepository before onViewCreated builds the list from buildOrderList(). Each of
 * the five status labels maps to a fixed index sent as the "index" extra.
 */
package com.qualator.bizmerchant.ui.order.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.injection.fragment.OrderManageFragmentComponentImpl;
import com.qualator.bizmerchant.di.fragment.OrderManageModule;
import com.qualator.bizmerchant.presenter2.OrderManagePresenter;
import com.qualator.bizmerchant.ui.order.activity.OrderManageActivity;
import com.qualator.bizmerchant.ui.order.adapter.OrderManagementAdapter;
import com.qualator.bizmerchant.ui.order.model.Order2;

import java.util.List;

import javax.inject.Inject;

public class OrderManageFragment extends BaseFragment {
    @Inject
    OrderManagePresenter orderRepository;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<Order2> orders;
    private OrderManagementAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_management;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrderManageFragmentComponentImpl.builder().orderManageModule(new OrderManageModule(this)).build().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The list from the presenter goes straight to the adapter; a new adapter is made each
        // time the view is created.
        orders = orderRepository.buildOrderList();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        orderAdapter = new OrderManagementAdapter(getContext(), orders);
        recyclerView.setAdapter(orderAdapter);
    }

    @OnClick({R.id.tv_all_order, R.id.tv_obligation, R.id.tv_stay_cancel, R.id.tv_completed, R.id.tv_refund})
    public void onViewClicked(View view) {
        // Indices follow the label order: all orders 0, obligation 1, stay_cancel 2, completed 3,
        // refund 4. Any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_all_order:
                openOrderList(0);
                break;
            case R.id.tv_obligation:
                openOrderList(1);
                break;
            case R.id.tv_stay_cancel:
                openOrderList(2);
                break;
            case R.id.tv_completed:
                openOrderList(3);
                break;
            case R.id.tv_refund:
                openOrderList(4);
                break;
        }
    }

    /**
     * Starts OrderManageActivity with the chosen tab index under "index". It uses the fragment's
     * context, so the fragment must be attached when a click arrives.
     */
    private void openOrderList(int index) {
        Intent intent = new Intent();
        intent.putExtra("index", index);
        intent.setClass(getContext(), OrderManageActivity.class);
        getContext().startActivity(intent);
    }
}

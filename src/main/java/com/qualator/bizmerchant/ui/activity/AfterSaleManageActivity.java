/*
 * Shows after-sale records in a vertical RecyclerView. The injected AfterSaleManagePresenter
 * returns the list synchronously from getOrders, and AfterSaleAdapter renders it, so injection has
 * to run before initList.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.AfterSaleManageActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.AfterSaleManageModule;
import com.qualator.bizmerchant.oss.AfterSale;
import com.qualator.bizmerchant.presenter.AfterSaleManagePresenter;
import com.qualator.bizmerchant.ui.adapter.AfterSaleAdapter;

import java.util.List;

import javax.inject.Inject;

public class AfterSaleManageActivity extends BaseActivity {
    @Inject
    AfterSaleManagePresenter afterSalePresenter;

    @BindView(R.id.rv_after_sale_manage)
    RecyclerView rvAfterSale;
    private AfterSaleAdapter afterSaleAdapter;
    private List<AfterSale> afterSales;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_manage);
        tbTvCenter.setText("售后管理");
        tbIbLeft.setVisibility(View.VISIBLE);


        AfterSaleManageActivityComponentImpl.builder()
                .module(new AfterSaleManageModule(this))
                .build()
                .inject(this);
        // Must come after inject, since initList dereferences afterSalePresenter.
        initList();
    }

    private void initList() {
        // The list is fetched only once, here in onCreate, and handed straight to the adapter.
        afterSales=afterSalePresenter.getOrders();
        // false means the layout is not reversed, so the first record appears at the top.
        rvAfterSale.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        afterSaleAdapter = new AfterSaleAdapter(this, afterSales);
        rvAfterSale.setAdapter(afterSaleAdapter);
    }


}

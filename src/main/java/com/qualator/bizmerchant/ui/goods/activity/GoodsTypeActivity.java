/*
 * The presenter is injected in onCreate, which then asks it for the categories. They arrive in
 * showTypes, which shows them with no row selected. A tap ends the screen with RESULT_OK; leaving
 * by back sets no result, so the caller gets RESULT_CANCELED.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.goods.adapter.GoodsAdapter;
import com.qualator.bizmerchant.ui.goods.component.DaggerGoodsTypeComponent;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.module.GoodsTypeModule;
import com.qualator.bizmerchant.ui.goods.presenter.GoodsTypePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品分类: picks the category of a goods item. The picked category goes back to the caller as
 * "productId" (its id) and "name".
 */
public class GoodsTypeActivity extends BaseActivity {

    /**
     * Null until the inject call in onCreate.
     */
    @Inject
    GoodsTypePresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_type);
        tbTvCenter.setText("商品分类");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must come before loadGoodsList, because presenter is null until then.
        DaggerGoodsTypeComponent.builder().module(new GoodsTypeModule(this)).build().inject(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadGoodsList();
    }

    /**
     * Builds a new adapter on each call and installs the tap handler after the adapter is
     * attached.
     */
    public void showTypes(List<Goods> types) {
        GoodsAdapter adapter = new GoodsAdapter(this, types);
        // No row is highlighted until one is picked.
        adapter.setSelectedPosition(-1);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new GoodsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String id, String name) {
                // The caller reads the category id from "productId" and its name from "name".
                Intent intent = new Intent();
                intent.putExtra("productId", id);
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                // finish follows setResult directly, so a single tap both returns the category and
                // closes the screen.
                finish();
            }
        });
    }
}

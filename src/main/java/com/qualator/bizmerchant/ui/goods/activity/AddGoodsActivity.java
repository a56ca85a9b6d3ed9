/*
 * A screen where the user builds a list of facilities as name and status pairs. Each add checks
 * both inputs, then appends a GoodsFacility to items, while delete drops the last entry. Every
 * change rebuilds a two-column grid from the same list. The title bar's right action turns the
 * list into JSON with Gson when it has entries and shows a toast otherwise. Product details arrive
 * as intent extras in onCreate.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.goods.model.GoodsFacility;
import com.qualator.bizmerchant.ui.goods.adapter.AddGoodsListAdapter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设施
 */
public class AddGoodsActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_status)
    EditText etStatus;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * These fields hold the name and status of the last facility added; each add overwrites them.
     */
    private String name;
    private String status;
    private String intentName;
    private String intentBrief;
    private String buyingIntro;
    private String avatarUrl;
    private String productId;
    private String storeId;
    private double marketPrice;
    private double fixPrice;


    private AddGoodsListAdapter adapter;
    private GoodsFacility currentItem;
    /**
     * The one list that add and delete change. The adapter is given this same list each time the
     * grid is rebuilt.
     */
    private List<GoodsFacility> items = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_goods);
        // Binding must follow setContentView, because the views being looked up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        // The toolbar views used here are not declared in this class and come from BaseActivity.
        tbTvCenter.setText("添加设施");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText("发布商品");

        // getStringExtra gives null for any of these keys the starting intent did not include.
        intentName = getIntent().getStringExtra("name");
        intentBrief = getIntent().getStringExtra("brief");
        buyingIntro = getIntent().getStringExtra("buyingIntro");
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        productId = getIntent().getStringExtra("productId");
        storeId = getIntent().getStringExtra("storeId");
        // A missing price extra yields 0. The int result is widened to double, so 25 becomes 25.0.
        marketPrice = getIntent().getIntExtra("marketPrice",0);
        fixPrice = getIntent().getIntExtra("fixPrice",0);
    }


    @OnClick({R.id.btn_delete, R.id.btn_add, R.id.tb_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // On an empty list the delete click does nothing, which also avoids get(-1).
                if (items.size() > 0) {
                    // Takes the last element and removes it. With three facilities, size is 3, so
                    // the entry at index 2 goes.
                    items.remove(items.get(items.size() - 1));
                    showGoodsList(items);
                }
                break;
            case R.id.btn_add:
                // Name is checked before status, so if both are blank only the name prompt shows.
                // TextUtils.isEmpty tests only length, so input made of spaces passes.
                if (!TextUtils.isEmpty(etName.getText().toString())) {
                    if (!TextUtils.isEmpty(etStatus.getText().toString())) {
                        name = etName.getText().toString();
                        status = etStatus.getText().toString();

                        // A new object is made for each add, so entries already in items are never
                        // changed by later input.
                        currentItem = new GoodsFacility();
                        currentItem.setKey(name);
                        currentItem.setValue(status);
                        items.add(currentItem);
                        showGoodsList(items);
                    } else {
                        ToastUtils.showShort(this, "填写设施状态");
                    }
                } else {
                    ToastUtils.showShort(this, "填写设施名称");
                }
                break;
            case R.id.tb_tv_right:
                submitGoods();
                break;
        }
    }


    private void submitGoods() {
        // With no facilities, only the toast is shown and nothing is serialized.
        if (items.size() > 0) {
            Gson gson = new Gson();
            String facility = gson.toJson(items);
        } else {
            ToastUtils.showShort(this, "请添加设施");
        }
    }


    private void showGoodsList(List<GoodsFacility> goodsFacilityList) {
        // Each call replaces both the layout manager and the adapter, so the whole grid redraws
        // from the current list with two cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new AddGoodsListAdapter(this, goodsFacilityList);
        recyclerView.setAdapter(adapter);
    }
}

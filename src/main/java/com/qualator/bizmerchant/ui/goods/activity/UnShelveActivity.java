/*
 * Lists goods that are off shelf and lets the user put each one back on shelf, edit it or delete
 * it. onCreate injects the presenter, reads the stored goods type from preferences and asks the
 * presenter to load. An empty result shows rlView and hides the list; otherwise a fresh adapter
 * with three listeners is built. showMessageAndRefresh toasts and reloads the list. Leaving
 * through the left toolbar area or back goes to a goods list screen chosen by the stored type.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.adapter.UnShelveAdapter;
import com.qualator.bizmerchant.ui.goods.component.DaggerUnShelveComponent;
import com.qualator.bizmerchant.ui.goods.module.UnShelveModule;
import com.qualator.bizmerchant.ui.goods.presenter.UnShelvePresenter;
import com.qualator.bizmerchant.ui.travel.activity.TravelGoodsActivity;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class UnShelveActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @Inject
    UnShelvePresenter presenter;

    /**
     * Read once in onCreate: 4 leads back to ScenicManageActivity, 6 to TravelGoodsActivity, and
     * any other value to GoodsManageActivity.
     */
    private int type;
    private UnShelveAdapter goodsAdapter;
    /**
     * Reassigned on each edit tap.
     */
    private Intent editIntent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_shelve);
        recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.line)));
        tbTvCenter.setText("下架商品");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Must run before presenter.loadGoods below, which needs the injected field.
        DaggerUnShelveComponent.builder().unShelveModule(new UnShelveModule(this)).build().inject(this);
        type = PreferenceUtils.getInt(this, "type", 0);   //拿到商品类型
        presenter.loadGoods();
    }

    @Override
    public void onObjectReceived(Object result) {
        List<GoodsItem> goodsList = (List<GoodsItem>) result;
        Logger.d("goodsList : " + goodsList);
        // A size of 0 swaps the list for rlView without rebuilding the adapter; a null result
        // would throw at size().
        if (goodsList.size() > 0) {
            showGoodsList(goodsList);
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示商品列表
     */
    private void showGoodsList(List<GoodsItem> goodsList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodsAdapter = new UnShelveAdapter(this, goodsList);
        recyclerView.setAdapter(goodsAdapter);
        //添加上架点击事件监听
        goodsAdapter.setUnShelveOnItemClickListener(new UnShelveAdapter.UnShelveClickListener() {
            @Override
            public void onUnShelveClick(String productCategoryId, int position) {
                //点击上架
                presenter.shelveGoods(productCategoryId);
            }
        });
        //添加编辑事件监听
        goodsAdapter.setEditOnItemClickListener(new UnShelveAdapter.EditClickListener() {
            @Override
            public void onEditClick(String productCategoryId, int position, String productCategoryNoId) {
                //获得点击的商品的分类id
                editIntent = new Intent(UnShelveActivity.this, NewGoodsActivity.class);
                // Two ids are passed: "id" holds the adapter's productCategoryId and
                // "productCategoryId" holds productCategoryNoId.
                editIntent.putExtra("id", productCategoryId);
                editIntent.putExtra("productCategoryId", productCategoryNoId);
                startActivity(editIntent);
            }
        });
        //添加删除事件监听
        goodsAdapter.setDeleteOnItemClickListener(new UnShelveAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick(String productCategoryId) {
                // Deletes straight away; no dialog asks the user to confirm.
                presenter.deleteGoods(productCategoryId);
            }
        });
    }

    @Override
    public void onStringReceived(String result) {
        ToastUtils.showShort(this, result);
    }

    /**
     * Toasts the message, then reloads; the new list arrives through onObjectReceived.
     */
    public void showMessageAndRefresh(String message) {
        ToastUtils.showShort(this, message);
        presenter.loadGoods();
    }

    @OnClick(R.id.rl_left)
    public void onViewClick(View view) {
        //返回商品列表
        if (type == 4) {
            navigateToAndFinish(ScenicManageActivity.class);
        } else if (type == 6) {
            navigateToAndFinish(TravelGoodsActivity.class);
        } else {
            navigateToAndFinish(GoodsManageActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs before navigating to the list screen picked by type.
        super.onBackPressed();
        //返回商品列表
        if (type == 4) {
            navigateToAndFinish(ScenicManageActivity.class);
        } else if (type == 6) {
            navigateToAndFinish(TravelGoodsActivity.class);
        } else {
            navigateToAndFinish(GoodsManageActivity.class);
        }
    }
}

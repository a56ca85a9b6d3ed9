/*
 * Shows the merchant's scenic-area goods as a vertical list and lets the user add, edit or take an
 * item off shelf. onCreate sets up the toolbar and list divider, injects the presenter through a
 * Dagger component and asks it to load the list. Results come back through onObjectReceived, which
 * rebuilds the adapter and its edit and unshelve listeners, and onStringReceived, which shows a
 * toast. Taking an item off shelf goes through a confirmation dialog to presenter.takeOffShelf,
 * and showMessageAndRefresh toasts and reloads. Both back and the left toolbar area return to
 * MainActivity.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.adapter.GoodsRightAdapter;
import com.qualator.bizmerchant.ui.goods.component.DaggerScenicManageComponent;
import com.qualator.bizmerchant.ui.goods.module.ScenicManageModule;
import com.qualator.bizmerchant.ui.goods.presenter.ScenicManagePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class ScenicManageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    ScenicManagePresenter presenter;

    /**
     * Id of the item whose unshelve button was tapped most recently.
     */
    private String productCategoryId;
    /**
     * Replaced on every load, so it always belongs to the most recent list.
     */
    private GoodsRightAdapter goodsAdapter;
    private AlertDialog.Builder dialogBuilder; //下架商品对话框

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_manage);
        // Added once here because onCreate runs once per instance; adding it in showGoodsList
        // would stack another divider on every reload.
        recyclerView.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.line)));
        tbTvCenter.setText(R.string.goods_manager);
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText("下架商品");
        tvRight.setVisibility(View.VISIBLE);

        // Injection has to come before the loadScenicList call below, or presenter would still be
        // null.
        DaggerScenicManageComponent.builder().scenicManageModule(new ScenicManageModule(this)).build().inject(this);
        //加载景区商品列表
        presenter.loadScenicList();
    }

    @OnClick({R.id.tv_add_goods, R.id.tb_tv_right,R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                //返回
                navigateToAndFinish(MainActivity.class);
                break;
            case R.id.tv_add_goods:
                //添加商品
                navigateTo(NewGoodsActivity.class);
                break;
            case R.id.tb_tv_right:
                //下架商品
                navigateTo(UnShelveActivity.class);
                break;
        }
    }

    @Override
    public void onStringReceived(String result) {
        ToastUtils.showShort(this, result);
    }

    @Override
    public void onObjectReceived(Object result) {
        // Unchecked cast: a result that is not a List throws ClassCastException here.
        List<GoodsItem> goodsList = (List<GoodsItem>) result;
        Logger.d("goodsList : " + goodsList);
        // An empty result rebuilds the view too, so the last goods taken off shelf leave the list.
        showGoodsList(goodsList);
    }

    /**
     * 显示商品列表
     */
    private void showGoodsList(List<GoodsItem> goodsList) {
        // A new layout manager and adapter are set on each call, so a reload replaces the whole
        // list rather than updating it in place.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        goodsAdapter = new GoodsRightAdapter(this, goodsList);
        recyclerView.setAdapter(goodsAdapter);
        //添加编辑事件监听
        goodsAdapter.setEditOnItemClickListener(new GoodsRightAdapter.EditClickListener() {
            @Override
            public void onEditClick(String productCategoryId, int position) {
                //获得点击的商品的分类id
                Intent intent = new Intent(ScenicManageActivity.this, NewGoodsActivity.class);
                // The category id goes in the "id" extra, unlike the add button's launch of the
                // same screen, which passes no extras.
                intent.putExtra("id", productCategoryId);
                startActivity(intent);
            }
        });
        //添加下架商品监听
        goodsAdapter.setUnShelveOnItemClickListener(new GoodsRightAdapter.UnShelveClickListener() {
            @Override
            public void onUnShelveClick(String productCategoryId, int position) {
                // Kept on the activity as well as passed straight to the dialog below.
                ScenicManageActivity.this.productCategoryId = productCategoryId;
                Logger.d("position : " + position);
                Logger.d("productCategoryId : " + ScenicManageActivity.this.productCategoryId);
                //显示下架商品对话框
                showUnShelveDialog(productCategoryId);
            }
        });
    }

    /**
     * 显示下架提示对话框
     */
    private void showUnShelveDialog(final String productCategoryId) {
        // A new builder per tap; the positive listener captures the final parameter, so each
        // dialog acts on the item that opened it.
        dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setMessage("是否确认下架该商品")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //只下架商品
                        presenter.takeOffShelf(productCategoryId);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogBuilder.create().dismiss();
                    }
                }).show();
    }

    /**
     * Toasts the message, then reloads; the new list arrives through onObjectReceived, which
     * rebuilds the adapter.
     */
    public void showMessageAndRefresh(String message) {
        ToastUtils.showShort(this, message);
        presenter.loadScenicList();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the app goes to MainActivity, the same target
        // as the left toolbar area.
        super.onBackPressed();
        navigateToAndFinish(MainActivity.class);
    }
}

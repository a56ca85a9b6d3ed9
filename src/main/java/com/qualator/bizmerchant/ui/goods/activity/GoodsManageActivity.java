/*
 * The presenter is injected in onCreate, which then asks it for the categories. They arrive in
 * showTypes, which builds the left-hand list and opens one category through selectType. selectType
 * stores its id and name and requests its goods, which arrive in showGoodsList. typeId and
 * typeName are the state shared by these steps: they let a reload reopen the same category, let
 * onObjectReceived refresh it after a take-off-shelf, and supply the category name when an item is
 * edited. Adding or renaming a category ends in onSuccess, which reloads the categories. Both the
 * back key and the rl_left target leave for MainActivity.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.goods.adapter.GoodsAdapter;
import com.qualator.bizmerchant.ui.goods.adapter.GoodsRightAdapter;
import com.qualator.bizmerchant.ui.goods.component.DaggerGoodsManageComponent;
import com.qualator.bizmerchant.ui.goods.model.Goods;
import com.qualator.bizmerchant.ui.goods.model.GoodsItem;
import com.qualator.bizmerchant.ui.goods.module.GoodsManageModule;
import com.qualator.bizmerchant.ui.goods.presenter.GoodsManagePresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * 商品管理: goods categories on the left, the goods on shelf of the selected category on the right.
 * A tap on a category loads its goods, a long press renames it; each goods row can be edited or
 * taken off shelf.
 */
public class GoodsManageActivity extends BaseActivity {

    /**
     * Null until the Dagger inject call in onCreate, so nothing may use it before that call.
     */
    @Inject
    GoodsManagePresenter presenter;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced on every showTypes call, so listeners set on an earlier adapter no longer apply.
     */
    private GoodsAdapter typeAdapter;
    /**
     * Id of the open category; null until the first category is selected.
     */
    private String typeId;
    /**
     * Sent to NewGoodsActivity as "typeName" when a goods row's edit is tapped.
     */
    private String typeName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_manage);
        tbTvCenter.setText(R.string.goods_manager);
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText("下架商品");
        tvRight.setVisibility(View.VISIBLE);

        // Injection must come before loadGoodsList below, because presenter is null until then.
        DaggerGoodsManageComponent.builder().module(new GoodsManageModule(this)).build().inject(this);
        rvType.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter.loadGoodsList();
    }

    /**
     * All four targets are wired in GoodsManageActivity_ViewBinding; the right toolbar text opens
     * the list of goods taken off shelf.
     */
    @OnClick({R.id.tv_add_type, R.id.tv_add_goods, R.id.tb_tv_right, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_type:
                showNameDialog("添加分类", null);
                break;
            case R.id.tv_add_goods:
                navigateTo(NewGoodsActivity.class);
                break;
            case R.id.tb_tv_right:
                navigateTo(UnShelveActivity.class);
                break;
            case R.id.rl_left:
                navigateToAndFinish(MainActivity.class);
                break;
        }
    }

    /**
     * 显示商品分类; the first category (or the one selected before a reload) is opened at once.
     */
    public void showTypes(List<Goods> types) {
        typeAdapter = new GoodsAdapter(this, types);
        rvType.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new GoodsAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position, String id, String name) {
                // The tapped row is highlighted first, then its goods are requested.
                typeAdapter.setSelectedPosition(position);
                selectType(id, name);
            }
        });
        typeAdapter.setOnLongItemClickListener(new GoodsAdapter.ItemLongClickListener() {
            @Override
            public void onItemLongClick(String id) {
                showNameDialog("修改分类", id);
            }
        });
        // With no categories, nothing is selected and the goods list on the right is left as it
        // was.
        if (types.size() > 0) {
            // Defaults to the first row, and the loop keeps the last index whose id equals typeId.
            // For example, with categories A, B and C and typeId equal to B's id, position becomes
            // 1. On the first load typeId is null, equals never matches, and position stays 0.
            int position = 0;
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i).getId().equals(typeId)) {
                    position = i;
                }
            }
            typeAdapter.setSelectedPosition(position);
            selectType(types.get(position).getId(), types.get(position).getName());
        }
    }

    /**
     * The state is stored before the request, so later refreshes and edits use this category even
     * before its goods arrive.
     */
    private void selectType(String id, String name) {
        typeId = id;
        typeName = name;
        presenter.loadScenicList(id);
    }

    /**
     * 显示分类下的商品
     */
    public void showGoodsList(List<GoodsItem> goodsList) {
        // A new adapter is built for each list, so listeners are attached again on every load.
        GoodsRightAdapter goodsAdapter = new GoodsRightAdapter(this, goodsList);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setEditOnItemClickListener(new GoodsRightAdapter.EditClickListener() {
            @Override
            public void onEditClick(String id, int position) {
                // The edit screen gets the item id and the name of the open category.
                Intent intent = new Intent(GoodsManageActivity.this, NewGoodsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("typeName", typeName);
                startActivity(intent);
            }
        });
        goodsAdapter.setUnShelveOnItemClickListener(new GoodsRightAdapter.UnShelveClickListener() {
            @Override
            public void onUnShelveClick(final String id, int position) {
                // Only the positive button calls takeOffShelf; the cancel button just closes the
                // dialog.
                new AlertDialog.Builder(GoodsManageActivity.this)
                        .setMessage("是否确认下架该商品")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                presenter.takeOffShelf(id);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }

    /**
     * Asks for a category name: a new category when typeId is null, else a new name for it.
     */
    private void showNameDialog(String title, final String typeId) {
        // A fresh EditText is made for each dialog, so no earlier text carries over.
        final EditText editText = new EditText(this);
        editText.setHint("请输入分类名称");
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is not trimmed, so only a completely empty field is refused;
                        // the dialog closes after the button either way.
                        String name = editText.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showShort(GoodsManageActivity.this, "请输入分类名称");
                        } else if (typeId == null) {
                            presenter.addGoods(name);
                        } else {
                            presenter.updateGoods(typeId, name);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * A category was added or renamed: the categories are loaded again.
     */
    public void onSuccess(String message) {
        ToastUtils.showShort(this, message);
        // The reload passes through showTypes, which reopens the category stored in typeId.
        presenter.loadGoodsList();
    }

    /**
     * A goods item was taken off shelf: the open category is loaded again.
     */
    @Override
    public void onObjectReceived(Object object) {
        ToastUtils.showShort(this, String.valueOf(object));
        // No category has been opened yet while typeId is null, so there is nothing to refresh.
        if (typeId != null) {
            presenter.loadScenicList(typeId);
        }
    }

    /**
     * The default handling finishes this activity, and MainActivity is then started in its place.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateToAndFinish(MainActivity.class);
    }
}

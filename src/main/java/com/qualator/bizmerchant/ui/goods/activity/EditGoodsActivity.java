/*
 * Screen for changing a product. onCreate inflates the form, binds the add button, the name and
 * price inputs and the type label, then builds an EditGoodsComponent to fill the presenter field.
 * Taps on the type row, the confirm button and the add button all go to one onViewClicked, which
 * branches on the view id.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.goods.component.DaggerEditGoodsComponent;
import com.qualator.bizmerchant.ui.goods.module.EditGoodsModule;
import com.qualator.bizmerchant.ui.goods.presenter.EditGoodsPresenter;

import javax.inject.Inject;

/**
 * 修改商品
 */
public class EditGoodsActivity extends BaseActivity {

    /**
     * Stays null until the component injects it at the end of onCreate, so nothing should use it
     * before then.
     */
    @Inject
    EditGoodsPresenter presenter;
    @BindView(R.id.ibn_add)
    ImageButton ibnAdd;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_type)
    TextView tvType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_goods);
        // Binding comes after setContentView, because the views must be inflated before they can
        // be found.
        ButterKnife.bind(this);
        tbTvCenter.setText("修改商品");
        tbIbLeft.setVisibility(View.VISIBLE);
        // The module is given this activity. inject then assigns the presenter field.
        DaggerEditGoodsComponent.builder().initialize(new EditGoodsModule(this)).build().inject(this);
    }


    @OnClick({R.id.ll_type, R.id.btn_confirm, R.id.ibn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_type:

                break;
            case R.id.btn_confirm:

                break;
            case R.id.ibn_add:

                break;
        }
    }
}

/*
 * Edits the buying notes. The field is prefilled from the buyingIntro extra. Saving non-empty text
 * returns it to the caller under the same key with RESULT_OK and finishes; empty text shows a
 * prompt and keeps the screen open.
 */
package com.qualator.bizmerchant.ui.goods.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.utils.ToastUtils;

/**
 * 购买须知
 */
public class BuyingIntroActivity extends BaseActivity {


    @BindView(R.id.et_buyingIntro)
    EditText etBuyingIntro;
    private String buyingIntro;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyingintro);
        tbTvCenter.setText("购买须知");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        buyingIntro = getIntent().getStringExtra("buyingIntro");
        // A null or empty extra leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(buyingIntro)) {
            etBuyingIntro.setText(buyingIntro);
        }
    }

    @OnClick(R.id.tb_tv_right)
    public void onViewClick(View view) {
        buyingIntro = etBuyingIntro.getText().toString();
        // Empty input sets no result and the activity stays open, so the caller receives nothing
        // until text is saved.
        if (!TextUtils.isEmpty(buyingIntro)) {
            // The intent serves only as the data returned to the caller. setResult does not start
            // NewGoodsActivity.
            Intent intent = new Intent(this, NewGoodsActivity.class);
            intent.putExtra("buyingIntro", buyingIntro);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort(this, "请输入购买须知");
        }
    }
}

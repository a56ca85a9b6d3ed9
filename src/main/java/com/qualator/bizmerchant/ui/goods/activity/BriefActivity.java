/*
 * Edits a product description. The field is prefilled from the brief extra. Saving a non-empty
 * text sends it back to the caller under the same key with RESULT_OK and closes the screen; empty
 * text shows a prompt and leaves the screen open.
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
 * 商品描述
 */
public class BriefActivity extends BaseActivity {

    @BindView(R.id.et_brief)
    EditText etBrief;

    private String brief;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aactivity_brief);
        tbTvCenter.setText("商品描述");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        brief = getIntent().getStringExtra("brief");
        // If the extra is null or empty, the field keeps whatever the layout defines.
        if (!TextUtils.isEmpty(brief)) {
            etBrief.setText(brief);
        }
    }

    @OnClick(R.id.tb_tv_right)
    public void onViewClick(View view) {
        brief = etBrief.getText().toString();
        // Empty input sets no result and keeps the activity open, so the caller gets nothing until
        // a text is saved.
        if (!TextUtils.isEmpty(brief)) {
            // This intent only carries the result data back to the caller. Passing it to setResult
            // does not start NewGoodsActivity.
            Intent intent = new Intent(this, NewGoodsActivity.class);
            intent.putExtra("brief", brief);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.showShort(this, "请输入商品描述");
        }
    }
}

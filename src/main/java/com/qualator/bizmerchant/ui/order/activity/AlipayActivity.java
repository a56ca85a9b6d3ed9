/*
 * Form screen that binds an Alipay payout account. The confirm button reads the name and account
 * fields and sends them to the injected presenter only if both are filled. The presenter reports
 * an error through onStringReceived, which shows a toast. Any object it passes to onObjectReceived
 * is treated as success and leads back to AccountManageActivity.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.order.component.DaggerAlipayComponent;
import com.qualator.bizmerchant.ui.order.di.module.AlipayModule;
import com.qualator.bizmerchant.ui.order.presenter.AlipayPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class AlipayActivity extends BaseActivity {

    @Inject
    AlipayPresenter presenter;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_alipay)
    EditText etAlipay;
    @BindView(R.id.et_account)
    EditText etAccount;

    /**
     * Both fields hold the text read at the last confirm click.
     */
    private String accountName;//名称
    private String alipayAccount;//支付宝账户

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay);
        tbTvCenter.setText("支付宝账号绑定");
        tbIbLeft.setVisibility(View.VISIBLE);

        // The presenter is null until this inject call, and the confirm button depends on it.
        DaggerAlipayComponent.builder().initialize(new AlipayModule(this))
                .build().inject(this);
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        //请求绑定支付宝账号
        accountName = etName.getText().toString();
        alipayAccount = etAlipay.getText().toString();
        // TextUtils.isEmpty only checks for null or zero length, so text made only of spaces still
        // passes and is sent.
        if (!TextUtils.isEmpty(accountName) && !TextUtils.isEmpty(alipayAccount)) {
            presenter.bindAlipay(accountName, alipayAccount);
        } else {
            ToastUtils.showLong(this, "请把资料填写完整");
        }

    }

    @Override
    public void onStringReceived(String response) {
        ToastUtils.showLong(this, response);
    }

    /**
     * The payload is ignored. The screen goes back to AccountManageActivity through
     * navigateToAndFinish.
     */
    @Override
    public void onObjectReceived(Object o) {
        navigateToAndFinish(AccountManageActivity.class);
    }
}

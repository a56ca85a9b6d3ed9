/*
 * Confirms shipment of an order. onCreate injects the presenter and keeps the "orderNo" extra.
 * Tapping the company row opens CityListActivity for a result, and the returned "company" extra
 * fills tvCompany. Tapping send reads the company and account text and calls sendGoods only when
 * both are non-empty. A returned object is shown as a long toast and followed by
 * navigateToAndFinish with OrderManageActivity. A returned string is only shown as a toast.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.CityListActivity;
import com.qualator.bizmerchant.ui.order.component.DaggerSendComponent;
import com.qualator.bizmerchant.ui.order.di.module.SendModule;
import com.qualator.bizmerchant.ui.order.presenter.SendPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

/**
 * 确认发货的页面
 */

public class SendActivity extends BaseActivity {


    @Inject
    SendPresenter presenter;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_account)
    EditText etAccount;
    private String orderNo;
    /**
     * Filled only by submitSend from the on-screen text, not by the activity result.
     */
    private String company;
    private String account;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send);
        tbTvCenter.setText("确认发货");
        tbIbLeft.setVisibility(View.VISIBLE);
        // 获取依赖注入对象
        DaggerSendComponent.builder()
                .sendModule(new SendModule(this))
                .build().inject(this);

        orderNo = getIntent().getStringExtra("orderNo");
    }


    @OnClick({R.id.ll_company, R.id.btn_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_company:
                Intent intent = new Intent(this, CityListActivity.class);
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_send:
                submitSend();
                break;
        }
    }


    private void submitSend() {
        company = tvCompany.getText().toString();
        account = etAccount.getText().toString();
        // With either field empty the tap does nothing and shows no message.
        if (TextUtils.isEmpty(company) || TextUtils.isEmpty(account)) {
            return;
        }
        presenter.sendGoods(orderNo,company,account);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            // A cancelled or empty result leaves the current company text unchanged.
            if (data == null)
                return;
            // This local shadows the field, so only tvCompany changes here.
            String company = data.getStringExtra("company");
            tvCompany.setText(company);
        }
    }


    @Override
    public void onObjectReceived(Object object) {
        // The object's toString text is the message shown before leaving.
        ToastUtils.showLong(this,object.toString());
        navigateToAndFinish(OrderManageActivity.class);
    }

    @Override
    public void onStringReceived(String str) {
        ToastUtils.showLong(this,str);
    }
}

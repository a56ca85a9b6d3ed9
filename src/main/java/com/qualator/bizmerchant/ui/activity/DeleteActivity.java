/*
 * Shows an authentication result loaded by the injected DeletePresenter and, on confirm, sends the
 * user to PerfectInfoActivity. onCreate injects first and then calls loadDeleteData, whose result
 * arrives in onObjectReceived as an AuthInfo. Confirming also blanks the stored account and
 * password preferences.
 */
package com.qualator.bizmerchant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.component.DeleteActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.DeleteModule;
import com.qualator.bizmerchant.oss.AuthInfo;
import com.qualator.bizmerchant.presenter.DeletePresenter;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class DeleteActivity extends BaseActivity {

    @Inject
    DeletePresenter deletePresenter;


    @BindView(R.id.tv_authResult)
    TextView tvAuthResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_delete);

        DeleteActivityComponentImpl.builder()
                .module(new DeleteModule(this))
                .build()
                .inject(DeleteActivity.this);

        tbTvCenter.setText("商家入驻");
        // Relies on the presenter injected just above; calling it before inject would hit a null
        // field.
        deletePresenter.loadDeleteData();

    }

    @OnClick(R.id.btn_confirm)
    @Override
    public void onViewClick(){
        Intent intent=new Intent(this,PerfectInfoActivity.class);
        intent.putExtra("index",100);
        startActivity(intent);
        finish();

        // The saved account and password are overwritten with empty strings, so they no longer
        // hold the previous login.
        PreferenceUtils.setString(this,"account","");
        PreferenceUtils.setString(this,"password","");

    }

    @Override
    public void onObjectReceived(Object result) {
        // The cast assumes the result is an AuthInfo; any other type throws ClassCastException.
        AuthInfo authInfo = (AuthInfo) result;
        tvAuthResult.setText(authInfo.getAuthResult());
    }

    @Override
    public void onStringReceived(String sting) {
        ToastUtils.showShort(this, sting);
    }
}

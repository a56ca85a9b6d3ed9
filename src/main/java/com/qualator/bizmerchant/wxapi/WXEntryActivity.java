/*
 * Receives WeChat authorization results. onCreate injects the presenter through Dagger and hands
 * the launching intent to MyApplication.wxApi, which calls back onReq or onResp on this activity.
 * onResp logs the response, and on success it passes the returned auth code to the presenter.
 * Every outcome ends with finish. openAccountManage and showToast are public helpers that open
 * AccountManageActivity or show a long toast.
 */
package com.qualator.bizmerchant.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.qualator.bizmerchant.base.MyApplication;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.order.component.DaggerWXEntryComponent;
import com.qualator.bizmerchant.ui.order.di.module.WXEntryModule;
import com.qualator.bizmerchant.ui.order.presenter.WXEntryPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

// 微信授权登录回调

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {



    @Inject
    WXEntryPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before handleIntent so that presenter is already set when onResp reads
        // it.
        DaggerWXEntryComponent.builder().
                wxEntryModule(new WXEntryModule(this))
                .build().inject(this);
        MyApplication.wxApi.handleIntent(this.getIntent(), this);

    }

    // 页面再次被启动时交给微信 API 处理
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MyApplication.wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        Logger.d("resp:" + resp.errStr);

        Logger.d("resp:" + resp.openId);

        Logger.d("resp:" + resp.transaction);


        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK: // 授权成功 -- 获取code
                //登录回调
                String code = ((SendAuth.Resp) resp).code;
                Logger.d("code:" + code);
                // A null or empty code is dropped without notifying the presenter, and the
                // activity still finishes below.
                if (!TextUtils.isEmpty(code)) {
                    presenter.notifyPayResult(code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //用户取消
                Logger.d("WXTest", "onResp ERR_USER_CANCEL ");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED: // 认证被否决
                Logger.d("WXTest", "onResp ERR_AUTH_DENIED");
                break;
            default:
                Logger.d("WXTest", "onResp default errCode " + resp.errCode);
                break;
        }
        // Runs for every errCode, so the activity closes after each response whether or not the
        // presenter was notified.
        finish();

    }

    public void openAccountManage() {
        Intent intent = new Intent(this, AccountManageActivity.class);
        startActivity(intent);
        // Finishing after starting AccountManageActivity removes this activity from the back
        // stack.
        finish();

    }

    public void showToast(String s) {
        ToastUtils.showLong(this, s);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

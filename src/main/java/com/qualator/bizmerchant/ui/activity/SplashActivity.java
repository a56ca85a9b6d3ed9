/*
 * Splash screen that goes fullscreen when created, builds a Retrofit client for MerchantApi and
 * asks the server for an authorization token before routing the user onward. A good reply stores
 * the token in preferences under "authorization", and a failed one shows a short toast. Either
 * way, navigateToNext then reads the "is_login" flag and moves on to LoginActivity or
 * GuideActivity. The shared handler carries delayed navigation, the delayed app exit and, through
 * message what 1, the version-update dialog raised by handleCheckResult. onDestroy clears the
 * handler so that none of these run after the activity is gone.
 */
package com.qualator.bizmerchant.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.base.MyApplication;
import com.qualator.bizmerchant.data.api.MerchantApi;
import com.qualator.bizmerchant.presenter.SplashPresenter;
import com.qualator.bizmerchant.oss.AuthData;
import com.qualator.bizmerchant.oss.DeviceCheckInfo;
import com.qualator.bizmerchant.utils.DeviceUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.qualator.bizmerchant.utils.permission.PermissionRequest;

import javax.inject.Inject;

/**
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {

    @Inject
    SplashPresenter presenter;

    /**
     * isMainShown is read from "is_main" in navigateToNext, but it does not change which screen is
     * chosen.
     */
    private boolean isLoggedIn,isMainShown;
    /**
     * Holds the token from the last successful authorization reply; onObjectReceived uses a local
     * variable of the same name instead.
     */
    private String authorization;
    private MerchantApi apiService;//Retrofit请求API
    private final int requestCode = 100;
    private String platform = "android";
    private int retryCount = 5,maxRetries = 5;

    /**
     * 初始化视图或变量
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        //隐藏标题栏
        rlBaseTitle.setVisibility(View.GONE);
        //初始化Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("bizmerchant.api.url", "https://api.merchant.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // baseUrl comes from the bizmerchant.api.url system property when it is set, otherwise
        // from the built-in default; apiService must exist before requestAuthorization below calls
        // it.
        apiService = retrofit.create(MerchantApi.class);
        //请求授权
        requestAuthorization();
    }

    //需要的权限
    private final String[] permissions = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
    };

    //判断权限
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionRequest.handleResult(this, requestCode, permissions, grantResults);
    }

    private void requestAuthorization() {


        // enqueue runs the request off the main thread; Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so both callbacks may show toasts and start
        // activities.
        apiService.getAuthorization().enqueue(new Callback<BaseResponse<AuthData>>() {
            @Override
            public void onResponse(Call<BaseResponse<AuthData>> call, Response<BaseResponse<AuthData>> response) {
                // Three checks must all pass: HTTP status 200, a non-null body, and the body's own
                // code equal to 200. For example, HTTP 200 with a body code of 401 still ends in
                // showNetworkError.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            AuthData authData = response.body().getData();
                            authorization = authData.getAuthorization();

                            // Saved under the same "authorization" key that onObjectReceived
                            // writes, using the application context.
                            PreferenceUtils.setString(MyApplication.getAppContext(), "authorization", authorization);

                            com.orhanobut.logger.Logger.d("authorization received");
                            navigateToNext();
                        } else {
                            showNetworkError();
                        }


                    } else {
                        showNetworkError();
                    }
                } else {
                    showNetworkError();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<AuthData>> call, Throwable t) {
                com.orhanobut.logger.Logger.d(t.getMessage());

                showNetworkError();
            }
        });
    }


    /**
     * Shows the error toast and then navigates anyway, so a failed or rejected request still leads
     * on from the splash screen.
     */
    private void showNetworkError() {
        ToastUtils.showShort(this, "网络异常");
        navigateToNext();
    }


    /**
     * Posts navigateToNext to the shared handler after delay milliseconds; onObjectReceived passes
     * 1500, so navigation happens about 1.5 s later unless onDestroy removes the post first.
     */
    private void navigateAfterDelay(final Context mContext, long delay) {
        //延时跳转
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                navigateToNext();
            }
        }, delay);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity,
     * which is the main thread, so handleMessage can build and show dialogs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 1 is the only message handled; handleCheckResult sends it with the update
            // text in obj, which becomes the dialog message.
            if (msg.what == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                builder.setMessage((String) msg.obj)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Opens the store page for this app's own package, then schedules
                                // the app to exit two seconds later through launchMainDelayed.
                                openMarket(SplashActivity.this, getPackageName());
                                builder.create().dismiss();

                                launchMainDelayed();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // User cancelled the dialog
                                builder.create().dismiss();
                                // Declining the update continues with the normal login or guide
                                // navigation.
                                navigateToNext();
                            }
                        });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    };

    /**
     * Posts MyApplication.getInstance().exitApp() to run 2000 ms later on the shared handler;
     * removeCallbacksAndMessages in onDestroy cancels it if this activity is destroyed first.
     */
    private void launchMainDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MyApplication.getInstance().exitApp();
            }
        }, 2000);

    }

    /**
     * Expects an AuthData, and any other type throws ClassCastException at the cast. It stores the
     * token just as requestAuthorization does. When update is true it only shows a toast and
     * schedules no navigation; otherwise it navigates after 1500 ms.
     */
    @Override
    public void onObjectReceived(Object bean) {
        AuthData authData = ((AuthData) bean);
        String authorization = authData.getAuthorization();
        boolean update = authData.isUpdate();
        String message = authData.getMessage();//升级日志
        com.orhanobut.logger.Logger.d("authorization received");
        PreferenceUtils.setString(this, "authorization", authorization);
        if (update) {
            Toast.makeText(this, "有新版本更新", Toast.LENGTH_SHORT).show();
        } else {
            navigateAfterDelay(this, 1500);
        }
    }

    /**
     * Any string result, whatever its content, leads straight to navigation.
     */
    @Override
    public void onStringReceived(String string) {
        navigateToNext();
    }

    /**
     * 跳转界面
     */
    private void navigateToNext() {
        //判断是否登录
        isLoggedIn = PreferenceUtils.getBoolean(this, "is_login", false);
        //判断应用是否被打开过
        isMainShown = PreferenceUtils.getBoolean(this, "is_main", false);
        //进入应用
        if (isLoggedIn) {
            // A true "is_login" flag routes to LoginActivity. Otherwise, including when the flag
            // was never written and its default of false applies, the route goes to GuideActivity.
            navigateToAndFinish(LoginActivity.class);
        } else {
            navigateToAndFinish(GuideActivity.class);
        }
    }

    //进入应用市场
    public static void openMarket(Activity activity, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(goToMarket);
        } catch (Exception e) {
            Toast.makeText(activity, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A null token matches every pending runnable and message, so delayed navigation, the exit
        // call and an unhandled update message are all dropped together.
        handler.removeCallbacksAndMessages(null);
    }


    public void inflateBaseLayout(int flag) {
        // Maps flag to a destination: 1 MainActivity through navigateToAndFinish, 2
        // PerfectInfoActivity, 3 MerchantIntoActivity, 4 DeleteActivity and 5 PerfectActivity
        // through navigateTo; any other value does nothing.
        if (flag==1){
            navigateToAndFinish(MainActivity.class);
        }else if (flag==2){
            navigateTo(PerfectInfoActivity.class);
        }else if (flag==3){
            navigateTo(MerchantIntoActivity.class);
        }else if (flag==5){
           navigateTo(PerfectActivity.class);
        }else if (flag==4){
            navigateTo(DeleteActivity.class);
        }

    }

    public void handleCheckResult(DeviceCheckInfo info) {

        // A null info skips the version check and navigates at once. Otherwise any difference
        // between the server number and the installed version name, older or newer, shows the
        // update dialog, because the check is exact string equality; for example, "1.2.0" against
        // "1.2" counts as different.
        if(info != null){
            String string = info.getInfo();
            if(!info.getNumber().equals(DeviceUtils.getVersionName(this))){
                // Message.obtain reuses a pooled Message, and the dialog itself is built later in
                // handleMessage on the handler's thread.
                Message msg = Message.obtain();
                msg.obj = string;
                msg.what = 1;
                handler.sendMessage(msg);
            } else {
                navigateToNext();
            }
        } else {
            navigateToNext();
        }
    }
}

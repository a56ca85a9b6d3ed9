/*
 * Builds the merchant app's main screen: three fragments in a ViewPager, switched by a bottom tab
 * container, with a title bar whose QR and settings buttons show only on the first page. A tab
 * click runs one shared listener, which turns the tapped view's position in the container into a
 * page index. It then disables that tab's view tree, moves the pager, toggles the title buttons
 * and sets the title. On creation the screen requests runtime permissions, then picks the start
 * tab from the "index" extra. It then queries the server for version info and, when the reported
 * number differs from the installed version, passes the text through a Handler that shows a dialog
 * offering to open the app market. Back must be pressed twice within two seconds to exit.
 */
package com.qualator.bizmerchant.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.base.MyApplication;
import com.qualator.bizmerchant.oss.DeviceCheckInfo;
import com.qualator.bizmerchant.data.api.MerchantApi;
import com.qualator.bizmerchant.ui.adapter.MainFragmentAdapter;
import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;
import com.qualator.bizmerchant.ui.center.fragment.UserCenterFragment;
import com.qualator.bizmerchant.ui.fragment.BusinessSatisticsFragment;
import com.qualator.bizmerchant.ui.fragment.HomeFragment;
import com.qualator.bizmerchant.utils.DeviceUtils;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.qualator.bizmerchant.utils.permission.PermissionRequest;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {

    @Override
    @RequiresApi(api = 21)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The inherited title row is hidden; this screen drives its own tvTitle instead.
        rlBaseTitle.setVisibility(View.GONE);
        // Placeholder only: initFragments selects the start tab, which overwrites this with the
        // matching tabTitles entry.
        tvTitle.setText("首页");

        requestPermissions();

        // Defaults to 0; it must be a valid child position in the tab container and in tabTitles,
        // since it is used for both.
        startIndex = getIntent().getIntExtra("index", 0);

        // initFragments calls tabClickListener directly, so the start tab is selected without a
        // real click and before listeners are bound.
        initFragments();
        bindTabClicks();

        PreferenceUtils.setBoolean(this, "isCoupon", false);

        // The base URL comes from a JVM system property with a fallback; Retrofit needs it to end
        // in '/'. apiService must exist before checkNotice runs.
        apiService = new Retrofit.Builder()
                .baseUrl(System.getProperty("bizmerchant.shop.url", "http://api.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MerchantApi.class);

        checkNotice();
    }

    /**
     * Indexed by tab position; tabs 0 and 2 have empty titles, so only the statistics tab shows a
     * title.
     */
    private String[] tabTitles = new String[]{"", "营业统计", ""};

    private final int permissionRequestCode = 100;
    /**
     * Passed both to PermissionRequest.configure and to the request itself.
     */
    private final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private void requestPermissions() {

        PermissionRequest.configure(true, this, permissions);

        // Results arrive in onRequestPermissionsResult under request code 100.
        PermissionRequest.with(this).setRequestCode(permissionRequestCode)
                .setPermissions(permissions).request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Every result is forwarded, whatever its request code, and PermissionRequest decides what
        // to do with it.
        PermissionRequest.handleResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onObjectReceived(Object o) {
        super.onObjectReceived(o);
    }

    @Override
    public void onStringReceived(String s) {
        // Also receives the failure message from checkNotice; only the base handling applies.
        super.onStringReceived(s);
    }

    @BindView(R.id.rl_main_title)
    RelativeLayout mainTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_qr)
    RelativeLayout rlQr;
    @BindView(R.id.rl_setting)
    RelativeLayout rlSetting;

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;

    /**
     * List order is page order and must match the tab order in the bottom container: home,
     * statistics, user center.
     */
    ArrayList<Fragment> fragments;

    private int startIndex;

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new BusinessSatisticsFragment());
        fragments.add(new UserCenterFragment());

        MainFragmentAdapter adapter = new MainFragmentAdapter(getSupportFragmentManager(), fragments);
        mainFragmentViewpager.setAdapter(adapter);

        // getChildAt(startIndex) gives the tab view, and the listener maps it back to the same
        // index.
        tabClickListener.onClick(mainBottomSwitcherContainer.getChildAt(startIndex));
    }

    @BindView(R.id.main_fragment_viewpager)
    ViewPager mainFragmentViewpager;
    @BindView(R.id.main_bottom_switcher_container)
    LinearLayout mainBottomSwitcherContainer;

    /**
     * The index comes from the view's position among the container's children. For example,
     * tapping the second tab gives 1, which shows the statistics page, hides the QR and settings
     * buttons, and sets the title to tabTitles[1].
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int curIndex = mainBottomSwitcherContainer.indexOfChild(v);
            updateTabStates(curIndex);
            inflateBaseLayout(curIndex);
            tvTitle.setText(tabTitles[curIndex]);
        }
    };

    private void bindTabClicks() {
        int tabCount = mainBottomSwitcherContainer.getChildCount();
        for (int loop = 0; loop < tabCount; loop++) {
            // Every child of the bottom container must be a FrameLayout, or this cast throws.
            FrameLayout tab = (FrameLayout) (mainBottomSwitcherContainer.getChildAt(loop));
            tab.setOnClickListener(tabClickListener);
        }
    }

    public void inflateBaseLayout(int position) {
        // false jumps straight to the page without the scroll animation.
        mainFragmentViewpager.setCurrentItem(position, false);

        // Only the home page (index 0) shows the QR and settings buttons.
        if (position == 0) { // home page
            // show qr code and setting button
            rlQr.setVisibility(View.VISIBLE);
            rlSetting.setVisibility(View.VISIBLE);
        } else {
            rlQr.setVisibility(View.GONE);
            rlSetting.setVisibility(View.GONE);
        }
    }

    /**
     * update state of selected tab
     */
    private void updateTabStates(int selectedIndex) {

        // The selected tab's tree is disabled and every other tab is re-enabled, so enabled-state
        // drawables mark the selection and a disabled tab does not fire clicks.
        int tabCount = mainBottomSwitcherContainer.getChildCount();
        for (int loop = 0; loop < tabCount; loop++) {
            if (loop == selectedIndex) {
                setViewTreeEnabled(mainBottomSwitcherContainer.getChildAt(loop), false);
            } else {
                setViewTreeEnabled(mainBottomSwitcherContainer.getChildAt(loop), true);
            }
        }
    }

    /**
     * Recurses because a parent's enabled state does not pass to its children; every descendant is
     * set to the same value.
     */
    private void setViewTreeEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setViewTreeEnabled(viewGroup.getChildAt(i), enabled);
            }
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast.
     */
    private long lastBackPressTime;

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();

        // Example: a press at t shows the toast and records t; a press at t+1500 ms is within 2000
        // and exits; a press at t+2500 ms shows the toast again and resets the timer.
        if (now - lastBackPressTime > 2000L) {
            ToastUtils.showShort(this, "再按一次退出程序");
            lastBackPressTime = now;
        } else {
            // exit
            MyApplication.getInstance().exitApp();
        }
    }

    @OnClick({R.id.rl_qr, R.id.rl_setting})
    public void onViewClick(View view) {
        // Both title buttons share this handler, so the branch is chosen by the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_qr:
                navigateTo(QrcodeActivity.class);
                break;
            case R.id.rl_setting:
                navigateTo(SettingActivity.class);
                break;
        }
    }

    private MerchantApi apiService;

    private void checkNotice() {
        // Asynchronous call; the result is handled in the callback below, not here.
        apiService.getVersionInfo()
                .enqueue(new Callback<BaseResponse<DeviceCheckInfo>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<DeviceCheckInfo>> call, Response<BaseResponse<DeviceCheckInfo>> response) {
                        int statusCode = response.code();
                        // Requires HTTP 200 and a body; the body's own code field must also be 200
                        // before the data is read.
                        if (statusCode == 200 && response.body() != null && response.isSuccessful()) {
                            if (response.body().code == 200) {

                                DeviceCheckInfo info = response.body().getData();
                                if (info != null) {
                                    String str = info.getInfo();
                                    String code = info.getNumber();
                                    Logger.d("code : " + code);
                                    // Any mismatch with the installed version string, not only a
                                    // newer one, triggers the prompt.
                                    if (!code.equals(DeviceUtils.getAppVersion(MainActivity.this))) {
                                        // what = 1 is the only case messageHandler handles; obj
                                        // carries the server's info text shown as the dialog
                                        // message.
                                        Message msg = Message.obtain();
                                        msg.obj = str;
                                        msg.what = 1;
                                        messageHandler.sendMessage(msg);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<DeviceCheckInfo>> call, Throwable t) {
                        // A network or conversion failure passes its message to onStringReceived.
                        MainActivity.this.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * Created during field initialisation, so it uses the main thread's looper and the dialog is
     * built on the UI thread.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    final AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setMessage((String) msg.obj)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Opens the market page for this app's own package name.
                                    openMarket(MainActivity.this, MainActivity.this.getPackageName());
                                    builder.create().dismiss();
                                }
                            });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            builder.create().dismiss();
                        }
                    });

                    // Only this call shows a dialog; the button handlers run on the dialog shown
                    // here.
                    builder.create().show();
                    break;
            }
        }
    };

    public void openMarket(Activity activity, String packageName) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK allows a non-Activity context to start it; the market opens in its own
            // task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "您没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }
}

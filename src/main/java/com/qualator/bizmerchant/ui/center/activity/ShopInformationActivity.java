/*
 * Shows and edits a merchant's shop profile on one screen that has two panels: the shop form, and
 * an introduction editor that takes its place. On creation the presenter is injected and asked to
 * load the shop. The result comes back through fillShopInfo, which stores each value in a field
 * and copies it into the views. The user edits in the views, in time-picker dialogs and on an
 * address screen started for a result. submitShopInfo rereads the views, validates them in a fixed
 * order and passes every value to the presenter. Replies arrive through onStringReceived, which
 * shows a toast, or onObjectReceived, which opens MainActivity and closes this screen.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.ShopInformationActivityInjector;
import com.qualator.bizmerchant.injection.activity2.ShopInformationModule;
import com.qualator.bizmerchant.common.net.model.ShopInfo;
import com.qualator.bizmerchant.presenter.ShopInformationPresenter;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class ShopInformationActivity extends BaseActivity{
    @Inject
    ShopInformationPresenter presenter;
    @BindView(R.id.et_desk_phone)
    EditText etDeskPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_intro)
    EditText etIntro;
    @BindView(R.id.ll_intro)
    LinearLayout llIntro;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_detail)
    EditText tvDetail;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    /**
     * shopId and postCode have no input views; they are taken from the loaded ShopInfo and sent
     * back as they are on save.
     */
    private String shopId;
    private String shopName;
    private String beginTime;
    private String endTime;
    private String receptionTel;
    private String email;
    private String postCode;
    private String intro;
    private String address;
    /**
     * Created on the first time-picker use and then reused; each call gives it a new content view
     * before create.
     */
    private AlertDialog.Builder timeDialogBuilder;
    /**
     * latitude and longitude are set only from the address screen's result; until then both stay
     * 0.0 and are sent with that value.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_information);
        tbTvCenter.setText("店铺信息");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection must run before loadShopInfo, otherwise presenter is still null when it is
        // called.
        ShopInformationActivityInjector.builder().shopInformationModule(new ShopInformationModule(this)).build().inject(this);
        loadShopInfo();
    }

    /**
     * Shows the loading dialog that fillShopInfo or onStringReceived later dismisses.
     */
    private void loadShopInfo() {
        showLoadingDialog();
        presenter.loadShopInfo();
    }

    /**
     * 填充 店铺信息
     *
     * @param shopInfo 店铺信息
     */
    public void fillShopInfo(ShopInfo shopInfo) {
        shopId = shopInfo.id;
        shopName = shopInfo.getName();
        beginTime = shopInfo.getBeginTime();
        endTime = shopInfo.getEndTime();
        receptionTel = shopInfo.getReceptionTel();
        email = shopInfo.getEmail();
        postCode = shopInfo.getPostCode();
        intro = shopInfo.getIntro();
        address = shopInfo.getAddress();
        // The address fills both the display row and the editable detail box; save submits the
        // detail box, so edits there change the address that is sent.
        tvShopName.setText(shopName);
        tvStartTime.setText(beginTime);
        tvEndTime.setText(endTime);
        etDeskPhone.setText(receptionTel);
        etEmail.setText(email);
        tvAddress.setText(address);
        tvDetail.setText(address);
        tvIntro.setText(intro);
        dismissLoadingDialog();
    }

    /**
     * One handler serves all seven bound clicks; the binding class passes in the clicked view, and
     * the switch picks the action by its ID.
     */
    @OnClick({R.id.rl_address, R.id.btn_save, R.id.rl_left, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_intro, R.id.tb_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                Intent addrIntent = new Intent(this, ShopAddressActivity.class);
                // Request code 100 is matched in onActivityResult to read the chosen address and
                // coordinates.
                startActivityForResult(addrIntent, 100);
                break;
            case R.id.rl_intro:
                showIntroEditor();
                break;
            case R.id.tb_tv_right:
                confirmIntro();
                break;
            case R.id.tv_start_time:
                showTimePicker(tvStartTime);
                break;
            case R.id.tv_end_time:
                showTimePicker(tvEndTime);
                break;
            case R.id.btn_save:
                submitShopInfo();

                break;
            case R.id.rl_left:
                // Same logic as onBackPressed: while the intro editor is open, the left toolbar
                // button only returns to the shop panel; otherwise it closes the screen.
                if (llIntro.getVisibility() == View.VISIBLE) {
                    tbTvCenter.setText("店铺信息");
                    tvRight.setVisibility(View.GONE);
                    llIntro.setVisibility(View.GONE);
                    llShop.setVisibility(View.VISIBLE);
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 完成店铺简介的编辑
     */
    private void confirmIntro() {
        // An empty box keeps the current intro, because the editor opens empty and shows the old
        // intro only as a hint. The text goes into tvIntro here and is sent only when btn_save
        // runs submitShopInfo.
        if (!TextUtils.isEmpty(etIntro.getText().toString())) {
            tvIntro.setText(etIntro.getText().toString());
        }
        tbTvCenter.setText("店铺信息");
        tvRight.setVisibility(View.GONE);
        llShop.setVisibility(View.VISIBLE);
        llIntro.setVisibility(View.GONE);
    }

    /**
     * 显示店铺简介编辑区
     */
    private void showIntroEditor() {
        // Hides the shop panel and turns the right toolbar text into the confirm button, which
        // leads to confirmIntro.
        tbTvCenter.setText("店铺简介");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        llShop.setVisibility(View.GONE);
        llIntro.setVisibility(View.VISIBLE);
        etIntro.setHint(intro);
    }

    /**
     * 提交店铺信息修改
     */
    private void submitShopInfo() {
        // Fields are refreshed from the views rather than from earlier picks, so the submitted
        // values match what the screen shows.
        shopName = tvShopName.getText().toString();
        beginTime = tvStartTime.getText().toString();
        endTime = tvEndTime.getText().toString();
        receptionTel = etDeskPhone.getText().toString();
        email = etEmail.getText().toString();
        intro = tvIntro.getText().toString();
        address = tvDetail.getText().toString();
        // address is not part of this required check; whether an address is present is tested
        // last, through tvAddress.
        if (TextUtils.isEmpty(shopName) || TextUtils.isEmpty(beginTime)
                || TextUtils.isEmpty(endTime) || TextUtils.isEmpty(receptionTel)
                || TextUtils.isEmpty(email) || TextUtils.isEmpty(intro)) {
            ToastUtils.showShort(this, "请把资料填写完整");
        } else {
            // Checks run in this order: phone, email, time order, located address. Only the first
            // failure is reported.
            if (DistanceUtils.isMobileNumber(receptionTel) || DistanceUtils.isTelephoneNumber(receptionTel)) {
                if (DistanceUtils.isEmail(email)) {
                    // Times set by the picker are zero-padded "HH:mm", so comparing the strings
                    // orders them by time. For end "18:00" against begin "09:30", '1' is compared
                    // with '0' and the result is positive, so the check passes; equal times give 0
                    // and are rejected.
                    if (endTime.compareTo(beginTime) > 0) {
                        // tvAddress gets text only from loading or from the address screen, so
                        // this confirms an address is present, while the detail box supplies the
                        // text that is sent.
                        if (!TextUtils.isEmpty(tvAddress.getText().toString())) {
                            presenter.updateShopInfo(shopId, shopName, beginTime, endTime,
                                    receptionTel, email, postCode, intro, address, latitude, longitude);
                        } else {
                            ToastUtils.showShort(this, "请定位店铺地址");
                        }
                    } else {
                        ToastUtils.showShort(this, "开业时间必修小于结束时间");
                    }
                } else {
                    ToastUtils.showShort(this, "邮箱地址错误");
                }
            } else {
                ToastUtils.showShort(this, "前台电话错误");
            }
        }
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(final TextView textView) {
        if (timeDialogBuilder == null) {
            timeDialogBuilder = new AlertDialog.Builder(this);
        }
        View view = getLayoutInflater().inflate(R.layout.time_dialog, null);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.tp_time);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        // The picker opens at 11:12 in 24-hour mode each time, whatever the field already shows.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(11);
        timePicker.setCurrentMinute(12);
        timeDialogBuilder.setView(view);
        // A new dialog is created on each call, so each confirm listener closes over its own
        // dialog and its own target textView.
        final AlertDialog dialog = timeDialogBuilder.create();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hour = timePicker.getCurrentHour();
                int minitue = timePicker.getCurrentMinute();
                // Pads each part to two digits: hour 9 and minute 5 give "09:05". submitShopInfo's
                // string comparison relies on this format.
                String time = (hour < 10 ? "0" + hour : "" + hour)
                        + ":" + (minitue < 10 ? "0" + minitue : "" + minitue);
                textView.setText(time);
                // An identity check against tvStartTime picks which stored time to update; any
                // other view counts as the end time.
                if (textView == tvStartTime) {
                    beginTime = time;
                } else {
                    endTime = time;
                }
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
        dismissLoadingDialog();
    }

    @Override
    public void onObjectReceived(Object object) {
        dismissLoadingDialog();
        // MainActivity receives the extra "index" with value 2; this activity then finishes, so
        // pressing back does not return to the form.
        Intent backHomePage =new Intent(this, MainActivity.class);
        backHomePage.putExtra("index",2);
        startActivity(backHomePage);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code is accepted as long as data came back; missing coordinate extras default
        // to 0.
        if (requestCode == 100 && data != null) {
            address = data.getStringExtra("address");
            latitude = data.getDoubleExtra("latitude", 0);
            longitude = data.getDoubleExtra("longitude", 0);
            tvAddress.setText(address);
            tvDetail.setText(address);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the intro editor first, matching the rl_left case in onViewClicked.
        if (llIntro.getVisibility() == View.VISIBLE) {
            tbTvCenter.setText("店铺信息");
            tvRight.setVisibility(View.GONE);
            llIntro.setVisibility(View.GONE);
            llShop.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}

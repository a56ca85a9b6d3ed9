/*
 * Runs the merchant's user-center screen: a header with name, avatar and role, a switch and label
 * showing whether the shop is open, and entries that each open another activity. onCreate sets the
 * presenter through the Dagger component before onViewCreated uses it and attaches the switch
 * listener. onResume fills the header from stored preferences, or asks the presenter for user info
 * when the stored name or avatar is empty; that info arrives later in onObjectReceived.
 * setShopStatus, showOpen and showClosed update the switch and label from outside, while
 * onCheckedChanged turns a tap into a presenter request.
 */
package com.qualator.bizmerchant.ui.center.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.oss.UserInfo;
import com.qualator.bizmerchant.injection.fragment.UserCenterFragmentComponentImpl;
import com.qualator.bizmerchant.di.fragment.UserCenterModule;
import com.qualator.bizmerchant.presenter2.UserCenterPresenter;
import com.qualator.bizmerchant.ui.center.activity.AboutActivity;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;
import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.ui.center.activity.ServiceActivity;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;
import com.qualator.bizmerchant.ui.center.model.ShopStatus;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class UserCenterFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_center_avatar)
    CircleImageView ivCenterAvatar;
    @BindView(R.id.tv_center_name)
    TextView tvCenterName;
    @BindView(R.id.tv_post)
    TextView tvPost;
    @BindView(R.id.tv_business_status)
    TextView tvStatus;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.iv_center_message)
    ImageButton ivCenterMessage;
    @BindView(R.id.sch_status)
    Switch aSwitch;

    /**
     * Set during onCreate by UserCenterFragmentComponentImpl; onViewCreated, onResume and
     * onCheckedChanged all call it, so it must be set before the view exists.
     */
    @Inject
    UserCenterPresenter presenter;
    /**
     * userName, avatarUrl and managerType are read again from preferences on every onResume.
     */
    private String userName;
    private String avatarUrl;
    /**
     * Last status passed to setShopStatus, which may be null; onStringReceived reads it to put the
     * switch back.
     */
    private ShopStatus shopStatus;
    private UserInfo userBean;
    private int pageSize = 100;
    private int managerType;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before onViewCreated, which is the first method to call presenter; the module
        // is built around this fragment.
        UserCenterFragmentComponentImpl.builder()
                .setModule(new UserCenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, before the switch listener below is attached.
        presenter.loadUserStatistics();
        // From here on, the merchant's taps on the switch open or close the shop; setShopStatus
        // and onStringReceived set it without the listener.
        aSwitch.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.iv_center_avatar, R.id.iv_center_message, R.id.rl_wallet, R.id.tv_shop_image, R.id.rl_bank_card, R.id.tv_service, R.id.tv_setting, R.id.tv_about, R.id.tv_qr_code, R.id.tv_store_information})
    public void onViewClicked(View view) {
        // Each of the ten bound ids has its own case; the avatar and the setting entry both open
        // SettingActivity, and the wallet entry opens AccountManageActivity from the order
        // screens.
        switch (view.getId()) {
            case R.id.iv_center_avatar:
                navigateTo(SettingActivity.class);
                break;
            case R.id.iv_center_message:
                navigateTo(CenterMessageActivity.class);
                break;
            case R.id.rl_wallet:
                navigateTo(AccountManageActivity.class);
                break;
            case R.id.rl_bank_card:
                navigateTo(BankCardActivity.class);
                break;
            case R.id.tv_shop_image:
                navigateTo(ShopImageActivity.class);
                break;
            case R.id.tv_service:
                navigateTo(ServiceActivity.class);
                break;
            case R.id.tv_setting:
                navigateTo(SettingActivity.class);
                break;
            case R.id.tv_about:
                navigateTo(AboutActivity.class);
                break;
            case R.id.tv_qr_code:
                navigateTo(QrcodeActivity.class);
                break;
            case R.id.tv_store_information:
                navigateTo(ShopInformationActivity.class);
                break;
        }
    }

    @Override
    public void onStringReceived(String data) {
        // After any message, the switch is put back to the last known shopStatus, without sending
        // a request. Before setShopStatus has run, the switch stays as it is.
        Logger.d(data);
        if (shopStatus != null) {
            // Detaching the listener first keeps setChecked from firing onCheckedChanged, which
            // would send an open or close request. Unlike setShopStatus, the status label is not
            // touched here.
            aSwitch.setOnCheckedChangeListener(null);
            if (shopStatus.isOpen()) {
                aSwitch.setChecked(true);
            } else {
                aSwitch.setChecked(false);
            }
            aSwitch.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onObjectReceived(Object data) {
        // Any non-null object that is not a UserInfo makes the cast throw ClassCastException; a
        // null passes the cast and is skipped by the check below.
        userBean = ((UserInfo) data);
        if (userBean != null) {
            Logger.d("userBean:" + userBean);
            // An empty username falls back to the account string in preferences, which is itself
            // empty when that key was never stored, leaving the name blank.
            if (!TextUtils.isEmpty(userBean.getUsername())){
                tvCenterName.setText(userBean.getUsername());
            } else {
                String account = PreferenceUtils.getString(getContext(), "account", "");
                tvCenterName.setText(account);
            }

            // The avatar value is appended to the fixed static host prefix; the avatar placeholder
            // shows until the image loads or if loading fails.
            Picasso.with(getContext()).load("http://static.merchant.example/" + userBean.getAvatar())
                    .placeholder(R.mipmap.avatar).into(ivCenterAvatar);
            // Types 1, 2 and 3 set the administrator, store manager and staff labels; any other
            // value leaves whatever text tvPost already shows.
            if (userBean.getManagerType() == 1) {
                tvPost.setText("身份：管理员");
            } else if (userBean.getManagerType() == 2) {
                tvPost.setText("身份：店长");
            } else if (userBean.getManagerType() == 3) {
                tvPost.setText("身份：员工");
            }
        }
    }

    /**
     * A null status keeps the current switch and label. Showing the status sends no request.
     */
    public void setShopStatus(ShopStatus status) {
        this.shopStatus = status;
        if (shopStatus != null) {
            // Same detach and reattach as in onStringReceived; here the status label also changes
            // between the open and closed texts, and shopStatus is kept for later messages.
            aSwitch.setOnCheckedChangeListener(null);
            if (shopStatus.isOpen()) {
                aSwitch.setChecked(true);
                tvStatus.setText("营业中");
            } else {
                aSwitch.setChecked(false);
                tvStatus.setText("休业中");
            }
            aSwitch.setOnCheckedChangeListener(this);
        }
    }

    /**
     * 显示休业
     */
    public void showClosed() {
        // Changes only the label; the switch keeps its position, so label and switch can disagree
        // until setShopStatus or onStringReceived sets the switch again.
        tvStatus.setText("休业中");
        Logger.d("open : " +  "休业中");
    }

    /**
     * 显示营业
     */
    public void showOpen() {
        // Like showClosed, this changes only the label and not the switch.
        tvStatus.setText("营业中");
        Logger.d("open : " +  "营业中");
    }


    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume rather than once, so values stored while the fragment was paused
        // show on return. A missing managerType reads as 0, which matches no role below.
        userName = PreferenceUtils.getString(getContext(), "userName", "");
        avatarUrl = PreferenceUtils.getString(getContext(), "avatar", "");
        managerType = PreferenceUtils.getInt(getContext(), "managerType", 0);
        // If either the name or the avatar is missing, both are left to loadUserInfo, whose result
        // comes back through onObjectReceived.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(avatarUrl)) {
            presenter.loadUserInfo();
        } else {
            tvCenterName.setText(userName);
            // No placeholder here, unlike onObjectReceived, so the view keeps its previous image
            // while this one loads.
            Picasso.with(getContext()).load("http://static.merchant.example/" + avatarUrl)
                    .into(ivCenterAvatar);
            // A managerType of 0 or anything above 3 leaves the role label unchanged.
            if (managerType == 1) {
                tvPost.setText("身份：管理员");
            } else if (managerType == 2) {
                tvPost.setText("身份：店长");
            } else if (managerType == 3) {
                tvPost.setText("身份：员工");
            }
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Checked opens the shop (clearData: openStore) and unchecked closes it (logout:
        // closeStore).
        if (compoundButton != null) {
            if (isChecked) {
                presenter.clearData();
            } else {
                presenter.logout();
            }
        }
    }
}

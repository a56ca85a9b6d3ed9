/*
 * Activity that lists the merchant's bound payout accounts and offers binding rows for Alipay and
 * WeChat. Dagger injects the presenter in onCreate, and the first load is then requested at once.
 * The presenter's reply arrives in onObjectReceived, which builds the list and decides which
 * binding rows are visible. A row click has two meanings. If another activity started this one for
 * a result, the click returns the chosen account to it. Otherwise the click asks the presenter to
 * remove that account.
 */
package com.qualator.bizmerchant.ui.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.base.MyApplication;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.order.adapter.AccountAdapter;
import com.qualator.bizmerchant.ui.order.component.DaggerAccountManageComponent;
import com.qualator.bizmerchant.ui.order.di.module.AccountManageModule;
import com.qualator.bizmerchant.ui.order.model.Account;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import com.qualator.bizmerchant.ui.order.presenter.AccountManagePresenter;

public class AccountManageActivity extends BaseActivity {

    /**
     * Null until the Dagger inject call in onCreate, so nothing may use it before that point.
     */
    @Inject
    AccountManagePresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llView)
    LinearLayout llView;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;

    /**
     * Replaced on every load. It is read later by the row-click listener to look up the type and
     * display name of the clicked id.
     */
    private List<Account> accounts;
    /**
     * Created only when a load returns at least one account.
     */
    private AccountAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_manage);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL));
        tbTvCenter.setText("账号管理");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("账单");

        // Must come before loadAccounts; otherwise presenter is still null.
        DaggerAccountManageComponent.builder().initialize(new AccountManageModule(this))
                .build().inject(this);

        presenter.loadAccounts();
    }

    @OnClick({R.id.rl_left, R.id.rl_alipay, R.id.rl_wechat, R.id.tb_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                backToMain();
                break;
            case R.id.rl_alipay:
                navigateTo(AlipayActivity.class);
                break;
            case R.id.rl_wechat:
                // Sending the auth request needs the WeChat app, so without it the user only sees
                // a toast.
                if (DistanceUtils.isWeChatInstalled(AccountManageActivity.this)) {
                    requestWechatLogin();
                } else {
                    ToastUtils.showShort(AccountManageActivity.this, "请先安装微信");
                }
                break;
            case R.id.tb_tv_right:
                navigateTo(OrderBillActivity.class);
                break;
        }
    }

    private void requestWechatLogin() {
        // Builds a WeChat SendAuth request with the user-info scope and sends it through the
        // application-wide wxApi instance.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        MyApplication.wxApi.sendReq(req);//微信授权登录请求
    }

    @Override
    public void onObjectReceived(Object object) {
        // Expects a non-null List<Account>. A different object type throws ClassCastException
        // here, and null fails at accounts.size().
        accounts = (List<Account>) object;
        com.orhanobut.logger.Logger.d("accountList:" + accounts);

        if (accounts.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                    LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new AccountAdapter(this, accounts);
            recyclerView.setAdapter(adapter);
            recyclerView.setHasFixedSize(true);  //列表尺寸不随内容变化，可以实现性能优化

            // With two or more accounts the whole binding area is hidden. With exactly one, only
            // the row for that account's type is hidden. For example, a single weixin_app account
            // hides the WeChat row and leaves the Alipay row showing. Any other type hides neither
            // row.
            if (accounts.size() >= 2) { //无需再绑定账号，隐藏账号绑定窗口
                llView.setVisibility(View.GONE);
            } else { //绑定账号窗口选择
                llView.setVisibility(View.VISIBLE);
                for (Account account : accounts) {
                    String accountType = account.getType();
                    if ("weixin_app".equals(accountType)) { //隐藏微信绑定布局
                        rlWechat.setVisibility(View.GONE);
                    } else if ("alipay_login_account".equals(accountType)) { //隐藏支付宝布局
                        rlAlipay.setVisibility(View.GONE);
                    }
                }
            }
            //自定义点击事件监听器
            adapter.setOnItemClickListener(new AccountAdapter.AccountSelectListener() {
                // This listener captures the accounts field, so it looks up the list from the
                // latest load.
                @Override
                public void onAccountSelected(String accountId) {
                    // Started for a result (WithdrawActivity), a row picks the account to withdraw to.
                    if (getCallingActivity() != null) {
                        // The returned name is the nickname for a weixin_app account and the
                        // account string for any other type. If no id matches, no result is set
                        // and the caller receives Android's default RESULT_CANCELED.
                        for (Account account : accounts) {
                            if (account.getId().equals(accountId)) {
                                setResult(RESULT_OK, new Intent().putExtra("accountId", accountId).putExtra("type", account.getType())
                                        .putExtra("name", "weixin_app".equals(account.getType()) ? account.getNickname() : account.getAccount()));
                            }
                        }
                        finish();
                        return;
                    }
                    // Outside the for-result case, a tap on a row asks the presenter to remove
                    // that account.
                    presenter.removeAccount(accountId);
                }
            });
        } else {
            // With no accounts the list is hidden and both binding rows stay in whatever
            // visibility they already had.
            recyclerView.setVisibility(View.GONE);
            llView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStringReceived(String response) {
        // Every error text from the presenter is shown as a long toast.
        ToastUtils.showLong(this, response);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The reload finishes asynchronously, and onObjectReceived then installs a new adapter. The
     * notify call acts on the adapter that is current at this moment.
     */
    public void refresh() {
        presenter.loadAccounts();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity, and MainActivity is then started with index 2, the same as
        // the toolbar back button.
        super.onBackPressed();
        backToMain();
    }

    private void backToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("index", 2);
        startActivity(intent);
    }
}

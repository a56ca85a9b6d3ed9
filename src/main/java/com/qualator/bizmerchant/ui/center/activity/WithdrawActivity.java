/*
 * The user picks a payout account in AccountManageActivity and types an amount. After each pause
 * in typing, the presenter is asked what that amount gives on that account, and amount and fee are
 * shown when a WithdrawAmountInfo arrives in onObjectReceived. The text watcher and submitRunnable
 * share one Handler: each edit cancels the pending lookup and schedules a new one 800 ms later, so
 * only the last edit of a burst sends a request. The picked account comes back in onActivityResult
 * under request code 100 and sets accountId, without which the lookup does nothing.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.injection.activity.WithdrawActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.WithdrawModule;
import com.qualator.bizmerchant.presenter.WithdrawPresenter;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.order.model.WithdrawAmountInfo;

import javax.inject.Inject;

public class WithdrawActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.rv_cardlist)
    RecyclerView rvCardlist;

    @Inject
    WithdrawPresenter presenter;

    private Intent accountIntent;
    /**
     * Set in onActivityResult; while it is empty, submitRunnable sends nothing.
     */
    private String accountId;
    private String accountType;
    private int retryCount = 0;
    /**
     * Created with the activity on the main thread, so submitRunnable runs on the UI thread and
     * can read etMoney.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        tbTvCenter.setText(R.string.withdraw);
        tbIbLeft.setVisibility(View.VISIBLE);

        // Injection must come before any presenter use; the first lookup cannot fire earlier,
        // since it waits 800 ms after an edit.
        WithdrawActivityComponentImpl.builder()
                .module(new WithdrawModule(this))
                .build()
                .inject(this);

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // restart the delayed lookup on every edit
                if (submitRunnable != null) {
                    handler.removeCallbacks(submitRunnable);
                }
                // For example, typing 1, 0, 0 within 800 ms cancels the first two posts, and only
                // the request for 100 is sent.
                handler.postDelayed(submitRunnable, 800);
            }
        });
    }

    private Runnable submitRunnable = new Runnable() {
        @Override
        public void run() {
            // The lookup needs an account to have been picked and an amount typed; it asks what
            // that amount gives on that account.
            String amount = etMoney.getText().toString();
            // Picking an account does not schedule a lookup by itself; the next one runs after the
            // next amount edit.
            if (!TextUtils.isEmpty(accountId) && !TextUtils.isEmpty(amount)) {
                presenter.loadOrderDetail(accountId, amount);
            }
        }
    };

    @OnClick({R.id.rl_bank, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bank:
                accountIntent = new Intent(this, AccountManageActivity.class);
                // This request code must match the 100 checked in onActivityResult.
                startActivityForResult(accountIntent, 100);
                break;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast expects a WithdrawAmountInfo; null leaves the previous amount and fee on
        // screen.
        WithdrawAmountInfo orderDetail = (WithdrawAmountInfo) object;
        com.orhanobut.logger.Logger.d("withdraw:" + orderDetail);
        if (orderDetail != null) {
            tvMoney.setText(orderDetail.getAmount() + "");
            tvFee.setText(orderDetail.getFee() + "");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                accountId = data.getStringExtra("accountId");
                String type = data.getStringExtra("type");
                String account = data.getStringExtra("name");
                // Only the exact type weixin_app selects R.mipmap.wechat; any other value, null
                // included, selects R.mipmap.alipay.
                if ("weixin_app".equals(type)) {
                    ivIcon.setBackgroundResource(R.mipmap.wechat);
                } else {
                    ivIcon.setBackgroundResource(R.mipmap.alipay);
                }
                // The name extra is the account label shown beside the icon.
                tvName.setText(account);
            }
        }
    }
}

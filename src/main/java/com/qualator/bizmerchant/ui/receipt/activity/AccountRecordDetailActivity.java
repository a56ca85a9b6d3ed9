/*
 * Shows one AccountRecord passed in the launching intent. onCreate reads it under the key
 * withidraw, and showRecord writes its pay time, amount, fee and rate into the bound text views.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.receipt.statement.AccountRecord;

public class AccountRecordDetailActivity extends BaseActivity{

    private AccountRecord record;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_rate1)
    TextView tvRate1;
    @BindView(R.id.tv_rate2)
    TextView tvRate2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_record_detail);
        tbTvCenter.setText(R.string.account_detail);
        tbIbLeft.setVisibility(View.VISIBLE);
        // Without this extra, record is null and showRecord throws NullPointerException on its
        // first getter call.
        record = (AccountRecord) getIntent().getSerializableExtra("withidraw");
        showRecord(record);

    }

    private void showRecord(AccountRecord record) {
        tvTime.setText(record.getPayTime());
        // Concatenating with an empty string hands setText a String. If getAmount returns an int,
        // passing it alone would pick setText(int), which treats the number as a resource id.
        tvMoney.setText(""+record.getAmount());
        tvAmount.setText("$"+record.getAmount());
        tvFee.setText("$"+record.getFee());
        tvAccount.setText("已到账");
        // Both rate views get the same value, each with a percent sign appended.
        tvRate1.setText(record.getRate()+"%");
        tvRate2.setText(record.getRate()+"%");
    }
}

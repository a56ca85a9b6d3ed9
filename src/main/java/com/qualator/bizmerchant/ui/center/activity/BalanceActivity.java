/*
 * Balance screen: after it inflates its layout and binds its views, it sets the toolbar title from
 * the balance string resource and shows the left toolbar button. Taps on the withdraw and bill
 * views are passed to navigateTo with WithdrawActivity and OrderBillActivity.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.tv_balance) TextView tvBalance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        // Binding must follow setContentView so the views exist to be found.
        ButterKnife.bind(this);

        tbTvCenter.setText(R.string.balance);
        tbIbLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_bill})
    public void onViewClicked(View view) {
        // Only the two ids registered in @OnClick reach this method, so there is no default case.
        switch (view.getId()) {
            case R.id.tv_withdraw:
                navigateTo(WithdrawActivity.class);
                break;
            case R.id.tv_bill:
                navigateTo(OrderBillActivity.class);
                break;
        }
    }
}

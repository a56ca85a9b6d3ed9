/*
 * Shows a refund form and an identity-check panel on one screen, switching the toolbar title with
 * them and showing only one of llRefund and llCheck at a time. The form's confirm button moves to
 * the check panel, and the check panel's confirm opens RefundingActivity. The toolbar's left
 * control and the system back key both return from the check panel to the form, and close the
 * screen only when the form is showing.
 */
package com.qualator.bizmerchant.ui.receipt.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class RefundActivity extends BaseActivity {


    @BindView(R.id.ll_refund)
    LinearLayout llRefund;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        tbTvCenter.setText(R.string.refund);
        tbIbLeft.setVisibility(View.VISIBLE);

    }

    /**
     * The rl_left case and onBackPressed repeat the same two-step rule; changing one without the
     * other makes the toolbar arrow and the back key behave differently.
     */
    @OnClick({R.id.btn_confirm, R.id.confirm, R.id.rl_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                llCheck.setVisibility(View.VISIBLE);
                llRefund.setVisibility(View.GONE);
                tbTvCenter.setText("身份验证");
                break;
            case R.id.confirm:
                navigateTo(RefundingActivity.class);
                break;
            case R.id.rl_left:
                // The visibility of llCheck is the only record of which step is on screen.
                if (llCheck.getVisibility() == View.VISIBLE) {
                    llCheck.setVisibility(View.GONE);
                    llRefund.setVisibility(View.VISIBLE);
                    tbTvCenter.setText(R.string.refund);
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (llCheck.getVisibility() == View.VISIBLE) {
            llCheck.setVisibility(View.GONE);
            llRefund.setVisibility(View.VISIBLE);
            tbTvCenter.setText(R.string.refund);
        } else {
            finish();
        }
    }
}

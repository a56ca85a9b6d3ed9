/*
 * Lets the merchant enter a rebate percentage and save it through RebatePresenter2. The "edit"
 * intent extra picks the operation: 1 sends updateRebate, and any other value, including a missing
 * extra, sends addRebate. Loading the commission on creation feeds showRakeHint, which fills the
 * fee note. The back view, the system back button and a successful save all go to
 * MerchantUnionActivity and close this screen.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.union.injection.RebateComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.RebateActivityModule;
import com.qualator.bizmerchant.ui.union.presenter.RebatePresenter2;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class RebateActivity extends BaseActivity {
    @Inject
    RebatePresenter2 rebatePresenter;
    @BindView(R.id.et_rebate)
    EditText etRebate;
    @BindView(R.id.tv_rake)
    TextView tvRake;
    private int rebateValue;
    private int editMode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rebate);
        tbTvCenter.setText("返点比例");
        tbIbLeft.setVisibility(View.VISIBLE);
        RebateComponentImpl
                .builder()
                .setModule(new RebateActivityModule(this))
                .build()
                .inject(this);
        // Read in onCreate, before any click can reach onViewClicked, so the save branch always
        // sees the final mode.
        editMode = getIntent().getIntExtra("edit",0);
        rebatePresenter.loadCommission();
    }

    @OnClick({R.id.rl_left, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                navigateToAndFinish(MerchantUnionActivity.class);
                break;
            case R.id.btn_save:
                // Empty input, non-integer text and out-of-range integers each give their own
                // toast and send nothing.
                if (TextUtils.isEmpty(etRebate.getText().toString())) {
                    ToastUtils.showShort(this, "请输入返点比例");
                    return;
                }
                if (DistanceUtils.isInteger(etRebate.getText().toString())) {
                    rebateValue = Integer.parseInt(etRebate.getText().toString());
                    // Values from 1 to 100 are sent; anything outside that range shows the
                    // range toast.
                    if (rebateValue >= 1 && rebateValue <= 100) {
                        if (editMode == 1) {
                            rebatePresenter.updateRebate(rebateValue);
                        } else {
                            rebatePresenter.addRebate(rebateValue);
                        }
                    } else {
                        ToastUtils.showShort(this, "返点比例在1-100已内");
                    }
                } else {
                    ToastUtils.showShort(this, "请输入整数");
                }
                break;
        }
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void onObjectReceived(Object object) {
        // Any result object counts as success: its text is shown and the screen leaves.
        ToastUtils.showShort(this, object.toString());
        navigateToAndFinish(MerchantUnionActivity.class);
    }

    @Override
    public void onBackPressed() {
        navigateToAndFinish(MerchantUnionActivity.class);
    }

    /**
     * The rate arrives as a fraction and is shown as a percentage; for example, "0.05" becomes 5.0
     * before DistanceUtils.formatDecimal formats it. Text that is not a number makes parseDouble
     * throw NumberFormatException.
     */
    public void showRakeHint(String rate) {
        double rakeRate = Double.parseDouble(rate);
        tvRake.setText("4.每笔联盟订单返佣金额将抽取" + DistanceUtils.formatDecimal(rakeRate * 100) + "%的平台手续费。");
    }
}

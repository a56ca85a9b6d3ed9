/*
 * Hub screen for the merchant union features: it injects its presenter and starts
 * presenter.checkUnionStatus. The presenter answers through checkRebateSetting,
 * checkCouponSetting, onObjectReceived and showErrorAndFinish. An unset rebate blocks the screen
 * with a dialog that has no cancel option; a set rebate makes the presenter check permission and
 * load the union list. Menu rows open the sub-screens. Back and the left toolbar area both return
 * to MainActivity and finish this screen. The dialogBuilder field is shared by the rebate-edit
 * dialog and both check dialogs.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeActivity;
import com.qualator.bizmerchant.ui.union.injection.MerchantUnionComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.MerchantUnionActivityModule;
import com.qualator.bizmerchant.ui.union.model.UnionRebate;
import com.qualator.bizmerchant.ui.union.presenter.MerchantUnionPresenter;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

public class MerchantUnionActivity extends BaseActivity {

    /**
     * Filled by onObjectReceived with the rebate percentage.
     */
    @BindView(R.id.tv_rebate)
    TextView tvRebate; //商家现有的联盟返点比例

    /**
     * The check methods create it only when null, so a later check reuses the same builder and
     * overwrites its message and buttons.
     */
    private AlertDialog.Builder dialogBuilder;

    @Inject
    MerchantUnionPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_union);
        // Binding must run before the presenter check starts, because the callbacks write to
        // tvRebate.
        ButterKnife.bind(this);

        tbTvCenter.setText("商家联盟");
        tbIbLeft.setVisibility(View.VISIBLE);

        MerchantUnionComponentImpl.builder()
                .setModule(new MerchantUnionActivityModule(this))
                .build()
                .inject(this);

        // Only the request starts here; each outcome arrives later through one of the callback
        // methods below.
        presenter.checkUnionStatus(); //检查状态
    }

    @OnClick({R.id.rl_league, R.id.tv_union_info, R.id.tv_hall, R.id.tv_statistics, R.id.tv_my_apply, R.id.tv_my_union, R.id.rl_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_league: //联盟返点比例

                // A new builder every time. It warns that changing the rebate ends every current
                // union. "继续" opens RebateActivity with the extra edit=1, which the first-time
                // setup path in checkRebateSetting does not pass.
                dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setMessage("修改返点比例将会与正在联盟的 所有商家解除联盟关系！");
                dialogBuilder.setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(MerchantUnionActivity.this, RebateActivity.class);
                        intent.putExtra("edit", 1);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialogBuilder.create().dismiss();
                    }
                }).create().show();
                break;
            case R.id.tv_union_info: //联盟基本资料
                navigateTo(UnionInfoActivity.class);
                break;
            case R.id.tv_hall: // 联盟大厅
                navigateTo(UnionHallActivity.class);
                break;
            case R.id.tv_statistics: //数据统计
                navigateTo(UnionStatisticsActivity.class);
                break;
            case R.id.tv_my_apply: //我的申请
                navigateTo(MyApplyUnionActivity.class);
                break;
            case R.id.tv_my_union: //我的联盟
                navigateTo(MyMerchantUnionActivity.class);
                break;
            // Same exit as the back button.
            case R.id.rl_left:
                navigateToAndFinish(MainActivity.class);
                break;
        }
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(this,message);
    }

    @Override
    public void onObjectReceived(Object object) {
        // The cast assumes only UnionRebate objects arrive here; any other type throws
        // ClassCastException. For example, a rebate of 8 shows as "8%".
        UnionRebate rebate = (UnionRebate) object;
        tvRebate.setText(rebate.getRebate()+"%");
    }

    //检查该商家联盟返点设置状态
    public void checkRebateSetting(Boolean isRebate) {
        com.orhanobut.logger.Logger.d("isRebate ; " + isRebate);
        if (isRebate) { //已经设置
            presenter.checkUnionPermission();
            presenter.loadUnionList();
        } else {
            if (dialogBuilder == null)
                dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage("请先设置联盟返点比例");
            dialogBuilder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    navigateTo(RebateActivity.class);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogBuilder.create().dismiss();
                    // Declining the setup leaves the union screen entirely and goes to
                    // MainActivity.
                    navigateToAndFinish(MainActivity.class);
                }
            });

            AlertDialog dialog = dialogBuilder.create();
            // Both back and outside taps are disabled, so only one of the two buttons can close
            // the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    //检查优惠券投放状态
    public void checkCouponSetting(Boolean isCoupon){
        if(!isCoupon){
            if (dialogBuilder == null)
                dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage("请先投放联盟优惠券");
            dialogBuilder.setPositiveButton("去投放", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The "isCoupon" preference is set to true before leaving for
                    // CouponTypeActivity, and this activity finishes.
                    PreferenceUtils.setBoolean(MerchantUnionActivity.this,"isCoupon",true);
                    navigateToAndFinish(CouponTypeActivity.class);
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogBuilder.create().dismiss();
                    // Unlike the rebate dialog, declining here only closes this screen and does
                    // not open MainActivity.
                    finish();
                }
            });

            AlertDialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    /**
     * Replaces the normal back-stack pop with an explicit move to MainActivity.
     */
    @Override
    public void onBackPressed() {
        navigateToAndFinish(MainActivity.class);
    }

    /**
     * The error is shown as a toast, and the screen closes right after.
     */
    public void showErrorAndFinish(String error){
        ToastUtils.showShort(this,error);
        finish();
    }

}

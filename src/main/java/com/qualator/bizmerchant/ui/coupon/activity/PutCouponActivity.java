/*
 * Last step of creating a coupon, where the merchant picks who receives it. onCreate injects the
 * presenter and reads the coupon details from the launching intent. Taps toggle the normal-user
 * and share-user boxes or open CouponTypeListActivity to pick union merchants, and the result
 * comes back through onActivityResult. The finish button builds the target-type string and calls
 * presenter.addCoupon with it and the union ids. After that, either onObjectReceived leaves for
 * CouponActivity, or onStringReceived shows the message and allows another try.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.injection.component.activity.DaggerPutCouponActivityInjector;
import com.qualator.bizmerchant.injection.activity2.PutCouponModule;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.presenter.PutCouponPresenter;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PutCouponActivity extends BaseActivity {

    @BindView(R.id.rl_normal)
    RelativeLayout rlNormal;
    @BindView(R.id.cb_normal)
    CheckBox cbNormal;
    @BindView(R.id.cb_share)
    CheckBox cbShare;
    @BindView(R.id.tv_union)
    TextView tvUnion;
    @BindView(R.id.btn_finish)
    Button btnFinish;

    /**
     * Allocated in onCreate but not read anywhere in this class.
     */
    private List<Integer> typeIds;
    private String couponName, couponValue, couponData;
    private Integer couponType;
    /**
     * Reused on every finish tap and cleared with setLength(0) first, so earlier taps leave no
     * leftover digits.
     */
    private StringBuffer typeBuffer = new StringBuffer();
    /**
     * Holds the comma-joined union names shown in tvUnion. finish also tests it for emptiness to
     * decide whether any target was chosen.
     */
    private StringBuffer unionBuffer = new StringBuffer();
    private ArrayList<String> unionList;
    /**
     * Starts empty, so a submission without a union pick sends an empty union id string.
     */
    private String unionIds = "";
    private boolean isCoupon;
    private Integer couponNumber, couponSill;

    @Inject
    PutCouponPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_put_user);
        DaggerPutCouponActivityInjector.builder()
                .module(new PutCouponModule(this))
                .build().inject(this);
        // With this preference set, the normal-user row is hidden, so the user cannot toggle that
        // checkbox; its current state still counts on finish.
        isCoupon = PreferenceUtils.getBoolean(this, "isCoupon", false);
        if (isCoupon) {
            rlNormal.setVisibility(View.GONE);
        }
        typeIds = new ArrayList<>();
        tbTvCenter.setText(R.string.put_user);
        tbIbLeft.setVisibility(View.VISIBLE);
        couponName = getIntent().getStringExtra("couponName");
        // couponIndex defaults to 0 when absent. The value 2 is the one case that changes where
        // couponValue comes from.
        couponType = getIntent().getIntExtra("couponIndex", 0);
        couponData = getIntent().getStringExtra("couponData");
        couponNumber = getIntent().getIntExtra("couponNumber", 0);
        couponSill = getIntent().getIntExtra("couponSill", 0);
        // Coupon type 2 carries its value in the couponRatio extra; every other type reads the
        // money extra.
        if (couponType == 2) {
            couponValue = getIntent().getStringExtra("couponRatio");
        } else {
            couponValue = getIntent().getStringExtra("money");
        }
    }

    @OnClick({R.id.rl_normal, R.id.rl_share, R.id.rl_union, R.id.btn_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_normal:
                if (cbNormal.isChecked()) {
                    cbNormal.setChecked(false);
                } else {
                    cbNormal.setChecked(true);
                }
                break;
            case R.id.rl_share:
                if (cbShare.isChecked()) {
                    cbShare.setChecked(false);
                } else {
                    cbShare.setChecked(true);
                }
                break;
            case R.id.rl_union:
                // Request code 100 must match the check in onActivityResult, or the picked unions
                // are ignored.
                startActivityForResult(new Intent(this, CouponTypeListActivity.class), 100);
                break;
            case R.id.btn_finish:
                // The type string becomes "1", "3" or "1,3", depending on which boxes are checked:
                // the coupon lists read object 1 as normal users, 2 as union users, 3 as share users.
                typeBuffer.setLength(0);
                if (cbNormal.isChecked()) {
                    typeBuffer.append(1);
                }
                if (cbShare.isChecked()) {
                    if (cbNormal.isChecked()) {
                        typeBuffer.append(",").append(3);
                    } else {
                        typeBuffer.append(3);
                    }
                }
                String type = typeBuffer.toString();
                // Submission needs at least one target. For example, only share checked gives type
                // "3" and sends. No boxes checked but two unions picked gives type "" with a
                // non-empty union buffer, so it still sends. Nothing chosen shows a prompt toast
                // and sends nothing.
                if (TextUtils.isEmpty(type) && TextUtils.isEmpty(unionBuffer.toString())) {
                    ToastUtils.showShort(this, "请选择投放对象");
                } else {
                    Logger.d("object:" + type);
                    // Disabled so a second tap cannot send a duplicate addCoupon while the first
                    // is pending; onStringReceived turns it back on.
                    btnFinish.setEnabled(false);
                    // couponSill is turned into a string by concatenation, so an absent extra
                    // arrives as "0".
                    presenter.addCoupon(couponName, couponType, couponValue, couponSill + "", type, unionIds, couponData, couponNumber);
                }
                break;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // Treated as the success path: it shows the returned text and replaces this screen with
        // CouponActivity.
        ToastUtils.showShort(this, object.toString());
        navigateToAndFinish(CouponActivity.class);
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
        // Re-enables finish, so the user can fix the input and submit again.
        btnFinish.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the union picker's OK result is handled. A cancel, or null data, keeps the previous
        // union selection.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (data != null) {
                unionList = data.getStringArrayListExtra("unionList");
                Logger.d("stringArrayList:" + unionList);
                unionBuffer.setLength(0);
                // Joins the names with commas and no trailing separator; for example, ["A","B"]
                // becomes "A,B". The buffer is reset first, so a new pick replaces the old one.
                for (int i = 0; i < unionList.size(); i++) {
                    if (i == 0) {
                        unionBuffer.append(unionList.get(i));
                    } else {
                        unionBuffer.append(",").append(unionList.get(i));
                    }
                }
                tvUnion.setText(unionBuffer);
                // The ids come from a separate extra and are joined in their own order; the
                // presenter receives them, not the displayed names.
                unionIds = TextUtils.join(",", data.getStringArrayListExtra("unionIds"));
                Logger.d("buffer:" + unionBuffer);
            }

        }
    }
}

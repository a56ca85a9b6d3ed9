/*
 * Shows one merchant's details from the intent and lets the user act on them according to how the
 * screen was opened. onCreate reads the entry type, the serialized MerchantUnion and, for entry
 * type 3, a status text. These decide whether llView or btnLogout is shown and how btnLogout is
 * labelled. onViewClicked reads the same entryType and statusText again to pick the presenter
 * request. The presenter answers through the callbacks at the end, which show a toast and then
 * finish or move to a list screen.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.union.injection.MerchantDetailComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.MerchantDetailActivityModule;
import com.qualator.bizmerchant.ui.union.model.MerchantUnion;
import com.qualator.bizmerchant.ui.union.presenter.MerchantDetailPresenter;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class MerchantDetailActivity extends BaseActivity {

    /**
     * Read from the "into" extra, and 0 when that extra is absent; only 1 to 4 change the layout,
     * so any other value leaves the layout's own visibility and labels.
     */
    private int entryType;
    private String merchantId;
    /**
     * Only filled when entryType is 3; otherwise it stays null, and the "删除" checks in onCreate
     * and onViewClicked never match.
     */
    private String statusText;  // 申请状态

    /**
     * Deserialized from the "merchantUnion" extra; showMerchant and every click branch use it
     * without a null check, so the caller must always supply it.
     */
    private MerchantUnion merchantUnion;

    @BindView(R.id.iv_avatar) CircleImageView ivAvatar;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_score) TextView tvScore;
    @BindView(R.id.tv_rebate) TextView tvRebate;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_distance) TextView tvDistance;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.llView) LinearLayout llView;
    @BindView(R.id.btn_logout) Button btnLogout;
    @BindView(R.id.industry) TextView tvIndustry;

    @Inject
    MerchantDetailPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchant_detail);

        tbTvCenter.setText("商家详情");
        tbIbLeft.setVisibility(View.VISIBLE);

        // Builds the injection component around this activity and fills the @Inject presenter,
        // which onViewClicked needs before any button tap.
        MerchantDetailComponentImpl.builder()
                .setModule(new MerchantDetailActivityModule(this))
                .build()
                .inject(this);

        merchantId = getIntent().getStringExtra("id");
        entryType = getIntent().getIntExtra("into",0);
        merchantUnion = (MerchantUnion) getIntent().getSerializableExtra("merchantUnion");
        // Type 1 shows btnLogout with its layout label, 2 relabels it "解除联盟" on a red background,
        // 3 depends on statusText, and 4 shows llView and hides btnLogout.
        if(entryType == 1){
            llView.setVisibility(View.GONE);
            btnLogout.setVisibility(View.VISIBLE);
        }else if(entryType == 2){
            llView.setVisibility(View.GONE);
            btnLogout.setVisibility(View.VISIBLE);
            btnLogout.setText("解除联盟");
            btnLogout.setBackground(getResources().getDrawable(R.drawable.light_red));
        }else if(entryType == 3){
            statusText = getIntent().getStringExtra("text");
            // The literal comes first in the comparison, so a null status text just falls through.
            // "申请中" disables the button, so a pending application cannot be sent again.
            if("申请中".equals(statusText)){
                llView.setVisibility(View.GONE);
                btnLogout.setText("申请中");
                btnLogout.setBackground(getResources().getDrawable(R.drawable.gray_button));
                btnLogout.setEnabled(false);
            }else if("删除".equals(statusText)){
                llView.setVisibility(View.GONE);
                btnLogout.setText("删除");
                btnLogout.setBackground(getResources().getDrawable(R.drawable.light_red));
            }
        }else if(entryType == 4){
            llView.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.GONE);
        }

        // Runs after the layout branches, so the fields are filled in whichever mode was chosen.
        showMerchant(merchantUnion);
    }

    /**
     * Copies the union's fields into the views; a score, rebate or distance is formatted first, so
     * a rebate of 15 shows as "15%" and the distance gets a "km" suffix after
     * DistanceUtils.format.
     */
    public void showMerchant(MerchantUnion union) {

        tvTitle.setText(union.getStoreName());
        tvName.setText(union.getName());
        // Concatenating with "" turns the formatted grade into text for setText.
        tvScore.setText(DistanceUtils.format(union.getGrade())+"");
        tvRebate.setText(union.getRebate()+"%");
        tvDistance.setText(DistanceUtils.format(union.getDistance())+"km");
        tvAddress.setText(union.getLocation());

        // Maps industry codes 1 to 5 to fixed labels; any other code leaves tvIndustry with its
        // layout text.
        if(union.getType() == 1){
            tvIndustry.setText("酒店");
        }else if(union.getType() == 2){
            tvIndustry.setText("餐饮");
        }else if(union.getType() == 3){
            tvIndustry.setText("娱乐");
        }else if(union.getType() == 4){
            tvIndustry.setText("景区");
        }else if(union.getType() == 5){
            tvIndustry.setText("特产");
        }

        // The image path from the union is appended to a fixed base address; Glide.with(this) ties
        // the load to this activity's lifecycle.
        Glide.with(this).load("http://static.example/" + union.getStoreImage()).into(ivAvatar);
    }

    @OnClick({R.id.btn_agree, R.id.btn_dissolve, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_agree:
                presenter.setStatus(merchantUnion.getId(),1);   //加入联盟->同意
                break;
            case R.id.btn_dissolve:
                presenter.setStatus(merchantUnion.getId(),3);   //加入联盟->拒绝
                break;
            case R.id.btn_logout:
                // Join sends requestJoin and, in the same step, posts the string "全部" on the
                // default EventBus without waiting for the request's result.
                if(entryType == 1){  //加入
                    presenter.requestJoin(merchantUnion.getId());
                    EventBus.getDefault().post("全部");
                }else if(entryType == 2){    //解除
                    // Leaving a union is keyed by getUnionNo, while the other requests use getId.
                    presenter.quitUnion(merchantUnion.getUnionNo());   //解除
                }else if (entryType == 3){
                    if("删除".equals(statusText)){
                        presenter.deleteUnion(merchantUnion.getId());   //我申请的联盟->删除
                    }
                }
                break;
        }
    }


    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(this,message);
    }

    /**
     * Success path: shows the object's text and closes this screen.
     */
    @Override
    public void onObjectReceived(Object object) {
        ToastUtils.showShort(this,object.toString());
        finish();
    }

    /**
     * A failed application returns the user to the list of their own applications and closes this
     * screen.
     */
    public void onApplyFailed(String errmsg) {
        ToastUtils.showShort(this,errmsg);
        navigateToAndFinish(MyApplyUnionActivity.class);
    }


    /**
     * Same flow as a failure: toast, then back to the applications list.
     */
    public void onApplyCancelled(String message) {
        ToastUtils.showShort(this,message);
        navigateToAndFinish(MyApplyUnionActivity.class);
    }

    /**
     * After a removal, goes to the list of the merchant's unions instead.
     */
    public void onMerchantRemoved(String message) {
        ToastUtils.showShort(this,message);
        navigateToAndFinish(MyMerchantUnionActivity.class);
    }

}

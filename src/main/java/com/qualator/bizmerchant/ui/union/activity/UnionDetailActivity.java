/*
 * Shows one union's details, fetched by id, and lets the user send a membership update for it. The
 * "id" extra names the union and goes to both loadUnionDetail and updateMember. An "index" extra
 * of 1 hides llView, while 0 or a missing extra leaves it shown. The dissolve button sends status
 * 2 and the agree button sends status 3. When the detail arrives, every text field is filled and
 * the avatar is loaded with Glide.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.union.injection.UnionDetailComponentImpl;
import com.qualator.bizmerchant.ui.union.di.activity.UnionDetailActivityModule;
import com.qualator.bizmerchant.ui.union.model.UnionDetail;
import com.qualator.bizmerchant.ui.union.presenter.UnionDetailPresenter;
import com.qualator.bizmerchant.utils.DistanceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class UnionDetailActivity extends BaseActivity {
    @Inject
    UnionDetailPresenter detailPresenter;
    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.llView)
    LinearLayout llView;
    private String unionId;
    private int viewIndex;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_detail);
        tbTvCenter.setText("商家详情");
        tbIbLeft.setVisibility(View.VISIBLE);
        UnionDetailComponentImpl
                .builder()
                .setModule(new UnionDetailActivityModule(this))
                .build()
                .inject(this);
        unionId = getIntent().getStringExtra("id");
        viewIndex = getIntent().getIntExtra("index",0);
        if (viewIndex == 1) {
            llView.setVisibility(View.GONE);
        }
        // Runs after injection and after unionId is read, since the presenter call needs both.
        detailPresenter.loadUnionDetail(unionId);
    }

    @OnClick({R.id.btn_dissolve, R.id.btn_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_dissolve:
                detailPresenter.updateMember(unionId, 2);
                break;
            case R.id.btn_agree:
                detailPresenter.updateMember(unionId,3);
                break;
        }
    }

    @Override
    public void onObjectReceived(Object object) {
        // The object must be a UnionDetail; any other type throws ClassCastException here.
        UnionDetail unionDetail = (UnionDetail) object;
        com.orhanobut.logger.Logger.d("unionDetail : " + unionDetail);
        tvName.setText(unionDetail.getName());
        // The avatar value is a relative path appended to a fixed base address.
        Glide.with(this)
                .load("http://static.cdn.example/"+unionDetail.getAvatar())
                .into(ivAvatar);
        tvContent.setText(unionDetail.getIntro());
        // Begin and end times are joined with a hyphen, for example "09:00-18:00" when those are
        // the values.
        tvTime.setText(unionDetail.getBeginTime() + "-" + unionDetail.getEndTime());
        tvRebate.setText("(" + DistanceUtils.format(unionDetail.getGrade()) + ")");
        tvDistance.setText(DistanceUtils.format(unionDetail.getDistance()) + "km");
        tvData.setText(unionDetail.getJoinDate());
        // Builds the count of joined unions from getUnioningNumber.
        tvNumber.setText("已加入" + unionDetail.getUnioningNumber()+"个联盟");
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.showShort(this, msg);
    }

    /**
     * Public so other code can close the screen; onStringReceived itself only shows a toast.
     */
    public void close() {
        finish();
    }
}

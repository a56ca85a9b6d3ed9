/*
 * Shows the coupon home screen as a vertical list, with one banner image and one icon per row,
 * handed to CouponAdapter. Taps on rows are routed by item id to the coupon-type screen or the
 * coupon-list screen. The toolbar's right text opens the statistics screen. Both the toolbar's
 * left control and the back key go to MainActivity instead of just finishing.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.coupon.adapter.CouponAdapter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private CouponAdapter adapter;

    /**
     * Both lists are filled in the same loop in initList, so they always have equal length, two
     * entries each, and the adapter receives them side by side.
     */
    private List<Integer> bannerList; //banner
    private List<Integer> iconList;//iconList

    /**
     * Reused across taps; it holds whatever Intent the click listener built last.
     */
    private Intent intent;


    /**
     * The loop in initList has a fixed bound of 2 and reads exactly these two entries. Removing
     * one would throw ArrayIndexOutOfBoundsException, and adding one would leave it unused unless
     * the bound changes too.
     */
    private int[] iconResIds = {
            R.mipmap.add_coupon,
            R.mipmap.my_coupon,
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        // Binding must follow setContentView so the views exist to be looked up, and it must
        // precede initList, which uses mRecyclerView.
        ButterKnife.bind(this);
        tbTvCenter.setText("优惠券");
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("统计");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateTo(CouponStatisticsActivity.class);
            }
        });

        initList();
    }

    private void initList() {
        bannerList = new ArrayList<>();
        iconList = new ArrayList<>();
        // Every row gets the same banner resource, while the icon varies by index.
        for (int i = 0; i < 2; i++) {

            bannerList.add(R.mipmap.banner);
            iconList.add(iconResIds[i]);
        }
        adapter = new CouponAdapter(this, bannerList, iconList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new CouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int itemId) {
                // Item ids start at 1: id 1 opens the coupon-type screen and id 2 opens the coupon
                // list.
                if (itemId == 1) {
                    intent = new Intent(CouponActivity.this, CouponTypeActivity.class);
                } else if (itemId == 2) {
                    intent = new Intent(CouponActivity.this, CouponListActivity.class);
                }
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.rl_left)
    public void onViewCLick(View clickedView) {
        navigateTo(MainActivity.class);
    }

    @Override
    public void onBackPressed() {   //返回主页面
        navigateTo(MainActivity.class);
    }
}

/*
 * Shows a full-screen, five-page swipe guide with a row of dots under it and a highlight dot that
 * slides to follow the swipe, then opens the login screen. The dots must already be in inLl when
 * the first layout pass runs, because the spacing is measured from the first two of them. That
 * spacing is stored once in dotSpacing and shared with the page-change callbacks. These callbacks
 * move ivLightDots through its left margin and show ibLogin only on the fifth page.
 */
package com.qualator.bizmerchant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.MyPagerAdapter;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.youth.banner.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 *
 */
public class GuideActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ib_login)
    ImageView ibLogin;
    private ImageView dotFirst;
    private ImageView dotSecond;
    private ImageView dotThird;
    private ImageView dotFourth;
    private ImageView dotFifth;
    /**
     * Holds the five inflated pages in swipe order, so index i is ViewPager position i.
     */
    private List<View> pageViews;
    @BindView(R.id.in_ll)
    LinearLayout inLl;
    @BindView(R.id.iv_light_dots)
    ImageView ivLightDots;
    /**
     * Holds the pixel distance between neighbouring dots. It stays 0 until the first layout pass,
     * so any earlier scroll callback leaves the highlight at the left edge.
     */
    private int dotSpacing;
    @BindView(R.id.rl_dots)
    RelativeLayout rlDots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        rlBaseTitle.setVisibility(View.GONE);
        initPages();
        initDots();
        initPageListener();
        viewPager.setPageTransformer(true, new DepthPageTransformer());
    }


    private void initPages() {
        pageViews = new ArrayList<>();
        LayoutInflater inf = getLayoutInflater();
        inf = LayoutInflater.from(this);
        // Inflated with a null parent, so the root layout params declared in each guide layout are
        // not applied at this point.
        View view1 = inf.inflate(R.layout.guide_one, null);
        View view2 = inf.inflate(R.layout.guide_two, null);
        View view3 = inf.inflate(R.layout.guide_three, null);
        View view4 = inf.inflate(R.layout.guide_four, null);
        View view5 = inf.inflate(R.layout.guide_five, null);

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pageViews.add(view4);
        pageViews.add(view5);

        MyPagerAdapter guidePages = new MyPagerAdapter(pageViews);
        viewPager.setAdapter(guidePages);
    }

    private void initDots() {
        dotFirst = new ImageView(this);
        dotFirst.setImageResource(R.drawable.point_normal);
        // One params object is shared by all five dots and gives each a 30 px right margin, the
        // last dot included.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 30, 0);
        inLl.addView(dotFirst, layoutParams);

        dotSecond = new ImageView(this);
        dotSecond.setImageResource(R.drawable.point_normal);
        inLl.addView(dotSecond, layoutParams);

        dotThird = new ImageView(this);
        dotThird.setImageResource(R.drawable.point_normal);
        inLl.addView(dotThird, layoutParams);

        dotFourth = new ImageView(this);
        dotFourth.setImageResource(R.drawable.point_normal);
        inLl.addView(dotFourth, layoutParams);

        dotFifth = new ImageView(this);
        dotFifth.setImageResource(R.drawable.point_normal);
        inLl.addView(dotFifth, layoutParams);
        // Click handlers are attached only after all five dots exist.
        bindDotClicks();
    }

    private void initPageListener() {
        ivLightDots.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 两点之间的距离
                dotSpacing = inLl.getChildAt(1).getLeft()  - inLl.getChildAt(0).getLeft();
                // Removing the listener makes the measurement run once. Later layout passes,
                // including those caused by setLayoutParams on the highlight, do not recompute it.
                ivLightDots.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Example: with dotSpacing 50, position 1 and offset 0.4, the left margin becomes
                // 50 * 1.4 = 70, partway between the second and third dots.
                float offest = dotSpacing * (position + positionOffset);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivLightDots.getLayoutParams();

                layoutParams.leftMargin = (int)offest;
                ivLightDots.setLayoutParams(layoutParams);
                // Positions start at 0, so curPosition 5 is the last page. While dragging away
                // from the fourth page, position stays 3, so the button appears only once position
                // reaches 4.
                int curPosition = position + 1;
                if (curPosition == 5) {
                    ibLogin.setVisibility(View.VISIBLE);
                }
                if (curPosition != 5) {
                    if(ibLogin.getVisibility() == View.VISIBLE) {
                        ibLogin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Snaps the highlight exactly onto the selected page's dot and drops any partial
                // offset left over from scrolling.
                float offest = dotSpacing * (position);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ivLightDots.getLayoutParams();

                layoutParams.leftMargin = (int)offest;
                ivLightDots.setLayoutParams(layoutParams);
                int curPosition = position + 1;
                if (curPosition == 5) {
                    ibLogin.setVisibility(View.VISIBLE);
                }
                if (curPosition != 5) {
                    if(ibLogin.getVisibility() == View.VISIBLE) {
                        ibLogin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 设置点的响应事件
     */
    private void bindDotClicks(){
        // Each dot jumps the pager to the page with its own index, from 0 for the first dot to 4
        // for the fifth.
        dotFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(0);
            }
        });
        dotSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1);
            }
        });
        dotThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(2);
            }
        });
        dotFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(3);
            }
        });

        dotFifth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(4);
            }
        });
    }

    @OnClick({R.id.ib_login})
    public void onViewClicked() {
        // Stores is_login as true before leaving. finish() then removes the guide, so pressing
        // Back from login does not return here.
        PreferenceUtils.setBoolean(this, "is_login", true);
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
        finish();

    }

}

/*
 * Shows a rating summary above three swipeable tabs, each backed by a fragment. onCreate inflates
 * and binds the layout, sets the toolbar, injects the presenter through Dagger, asks it for the
 * summary and then builds the tabs. The summary arrives in onObjectReceived, which fills the wave
 * view, the three rating bars and their labels. onStringReceived shows any message from the
 * presenter as a toast.
 */
package com.qualator.bizmerchant.ui.evaluate;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.evaluate.component.DaggerEvaluateActivityComponent;
import com.qualator.bizmerchant.ui.evaluate.inject.EvaluateActivityModule;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;
import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluatePresenter;
import com.qualator.bizmerchant.ui.views.RxWaveView;
import com.qualator.bizmerchant.ui.wave.WaveAnimator;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EvaluateActivity extends BaseActivity {


    private List<Fragment> fragments;

    private TabLayoutFragmentAdapter tabAdapter;
    /**
     * Titles are matched to the fragments by position in initTabs, so their order must follow the
     * order those fragments are added.
     */
    private String[] tabTitles = {"全部", "未回复", "差评"};

    @BindView(R.id.order_center_tabs)
    TabLayout orderCenterTabs;
    @BindView(R.id.order_fragment_viewpager)
    ViewPager orderFragmentViewpager;
    @BindView(R.id.rb_service)
    RatingBar rbService;
    @BindView(R.id.wlv_image)
    RxWaveView wlvImage;
    @BindView(R.id.rb_food)
    RatingBar rbFood;
    @BindView(R.id.rb_environment_grade)
    RatingBar rbEnvironmentGrade;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_service_grade)
    TextView tvServiceGrade;
    @BindView(R.id.tv_food_grade)
    TextView tvFoodGrade;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    private WaveAnimator waveAnimator;

    /**
     * Border colour and width applied to the wave view each time a summary arrives.
     */
    private int waveColor = Color.parseColor("#ffffff");
    private int waveWidth = 2;

    @Inject
    EvaluatePresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        tbTvCenter.setText("评价管理");
        tbIbLeft.setVisibility(View.VISIBLE);
        // presenter stays null until this inject call, so the loadEvaluateList request below has
        // to come after it.
        DaggerEvaluateActivityComponent
                .builder()
                .evaluateActivityModule(new EvaluateActivityModule(this))
                .build()
                .inject(this);
        presenter.loadEvaluateList();
        initTabs();
    }

    private void initTabs() {
        // The add order fixes each fragment's tab index and its title from tabTitles.
        fragments = new ArrayList<>();
        ReplyAllFragment replyAllFragment = new ReplyAllFragment();
        UnReplyFragment unReplyFragment = new UnReplyFragment();
        NegativeFragment negativeFragment = new NegativeFragment();
        fragments.add(replyAllFragment);
        fragments.add(unReplyFragment);
        fragments.add(negativeFragment);
        tabAdapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles);
        orderFragmentViewpager.setAdapter(tabAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // setAdapter.
        orderCenterTabs.setupWithViewPager(orderFragmentViewpager);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // The cast expects the presenter to deliver a CommentTotal, and a null one leaves every
        // view unchanged. The wave level is grade / 5.0, so a grade of 4 fills the circle to 0.8.
        // Each call creates and starts a new WaveAnimator.
        CommentTotal commentTotal = (CommentTotal) obj;
        if (commentTotal != null) {
            Logger.d("grade:" + commentTotal);

            wlvImage.setBorder(waveWidth, waveColor);
            waveAnimator = new WaveAnimator(wlvImage, (float) (commentTotal.getGrade() / 5.0));
            wlvImage.setShapeType(RxWaveView.WaveShape.CIRCLE);
            waveAnimator.start();

            // The food, service and environment bars take material, serve and price respectively.
            rbFood.setRating((float) commentTotal.getMaterial());
            rbService.setRating((float) commentTotal.getServe());
            rbEnvironmentGrade.setRating((float) commentTotal.getPrice());

            // Appending "" turns each number into its plain text form for the labels.
            tvTotal.setText(commentTotal.getGrade() + "");
            tvFoodGrade.setText(commentTotal.getMaterial() + "");
            tvServiceGrade.setText(commentTotal.getServe() + "");
            tvEnvironment.setText(commentTotal.getPrice() + "");
        }
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showShort(this, string);
    }


}

/*
 * Screen that pages between three table fragments under a tab strip, with toolbar buttons on both
 * sides. onCreate sets the layout and toolbar, then setupViewPager builds the fragment list, hands
 * it to a TabLayoutFragmentAdapter together with the titles, and links the tab strip to the pager.
 * The left button and the back key both end in navigateToAndFinish with MainActivity, and the
 * right button opens AddTableActivity.
 */
package com.qualator.bizmerchant.ui.table.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.adapter.TabLayoutFragmentAdapter;
import com.qualator.bizmerchant.ui.table.AddTableActivity;
import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableNoUsedFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableUsedFragment;

import java.util.ArrayList;
import java.util.List;

public class TableActivity extends BaseActivity {

    private List<Fragment> fragments;
    private TabLayoutFragmentAdapter adapter;
    /**
     * Tab titles, one per fragment, in the same order that setupViewPager adds the fragments; both
     * are passed to the adapter together, so a new tab needs an entry in each.
     */
    private String[] titles = new String[]{"全部状态", "待使用", "已使用"};

    @BindView(R.id.order_center_tabs)
    TabLayout orderCenterTabs;
    @BindView(R.id.order_fragment_viewpager)
    ViewPager orderFragmentViewpager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        // tbTvCenter, tbIbLeft and tbIbRight are not declared in this class and come from
        // BaseActivity; both buttons are shown because onViewClick handles clicks on them.
        tbTvCenter.setText("桌台管理");

        tbIbLeft.setVisibility(View.VISIBLE);
        tbIbRight.setVisibility(View.VISIBLE);

        // setupViewPager reads the pager and tab strip fields, which stay null until
        // TableActivity_ViewBinding assigns them.
        setupViewPager();
    }

    private void setupViewPager() {
        fragments = new ArrayList<Fragment>();
        fragments.add(new TableAllFragment());
        fragments.add(new TableNoUsedFragment());
        fragments.add(new TableUsedFragment());
        adapter = new TabLayoutFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        orderFragmentViewpager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page and keeps tab selection and the
        // visible page in step.
        orderCenterTabs.setupWithViewPager(orderFragmentViewpager);
    }

    @OnClick({R.id.tb_ib_right, R.id.tb_ib_left})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tb_ib_left:
                navigateToAndFinish(MainActivity.class);
                break;
            case R.id.tb_ib_right:
                navigateTo(AddTableActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling and takes the same route as the left toolbar
        // button.
        navigateToAndFinish(MainActivity.class);
    }
}

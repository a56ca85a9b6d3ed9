/*
 * Binds TravelGoodsActivity's tab layout and pager fields and routes clicks on the two toolbar
 * views to onViewClick. The clicked view is passed along so that the activity can switch on its
 * id. unbind clears the fields, detaches both listeners and then calls the base unbind; calling it
 * twice throws.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class TravelGoodsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TravelGoodsActivity target;

    /**
     * Both click views are kept only so that unbind can detach their listeners.
     */
    private View viewTbTvRight;
    private View viewRlLeft;

    @UiThread
    public TravelGoodsActivity_ViewBinding(final TravelGoodsActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        viewTbTvRight = Utils.findRequiredView(source, R.id.tb_tv_right, "method 'onViewClick'");
        viewTbTvRight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the view itself, because one handler serves both ids.
                target.onViewClick(v);
            }
        });
        viewRlLeft = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClick'");
        viewRlLeft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        TravelGoodsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;

        // Removing the listeners drops the views' references to the activity.
        viewTbTvRight.setOnClickListener(null);
        viewTbTvRight = null;
        viewRlLeft.setOnClickListener(null);
        viewRlLeft = null;

        super.unbind();
    }
}

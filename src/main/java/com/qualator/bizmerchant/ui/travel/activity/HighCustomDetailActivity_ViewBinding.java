/*
 * Connects HighCustomDetailActivity's annotated fields to views under a given root. The
 * constructor looks up each id and stores the typed view in the target's field. unbind later
 * clears those same fields before letting the base binding release its own. A missing id or a
 * wrong view type makes Utils.findRequiredViewAsType throw during construction.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class HighCustomDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only between construction and unbind; null marks the binding as cleared.
     */
    private HighCustomDetailActivity target;

    @UiThread
    public HighCustomDetailActivity_ViewBinding(HighCustomDetailActivity target, View source) {
        // The base binding handles the views BaseActivity declares; this class adds only the ten
        // fields declared in the activity.
        super(target, source);

        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvFixPrice = Utils.findRequiredViewAsType(source, R.id.tv_fixPrice, "field 'tvFixPrice'", TextView.class);
        target.tvChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_childPrice, "field 'tvChildPrice'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    }

    @Override
    public void unbind() {
        HighCustomDetailActivity target = this.target;
        // A second unbind call fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
        target.tvTitle = null;
        target.tvTotal = null;
        target.tvFixPrice = null;
        target.tvChildPrice = null;
        target.tvDate = null;
        target.tvPersonNumber = null;
        target.tvName = null;
        target.tvMobile = null;

        // Base cleanup runs last, after this class's own fields are cleared.
        super.unbind();
    }
}

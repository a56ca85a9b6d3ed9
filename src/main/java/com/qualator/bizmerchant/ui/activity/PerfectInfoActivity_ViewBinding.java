/*
 * Wires a PerfectInfoActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields, and attaches a click listener to the tappable ones; unbind
 * later undoes all of it. Every listener forwards to the same target.onViewClicked(View), so that
 * method can tell the views apart only from its argument. The base binding runs first on the way
 * in, through super(...) before any lookup here. On the way out it runs last, through
 * super.unbind() after this class has cleared its own fields and listeners. Unbind may be called
 * at most once per binding.
 */
package com.qualator.bizmerchant.ui.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class PerfectInfoActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private PerfectInfoActivity target;
    /**
     * Each of these View fields holds a clickable view so unbind can remove its listener. For
     * btn_next, btn_next2, btn_next3, ll_sex and rl_left they are the only reference, because the
     * activity has no field for those views.
     */
    private View cardFrontView;
    private View cardReverseView;
    private View businessLicenseView;
    private View shopPhotoView;
    private View rlDownView;
    private View nextView;
    private View nextView2;
    private View nextView3;
    private View sexView;
    private View leftView;

    @UiThread
    public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. The quoted string names the field in that error.
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
        target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.industry, "field 'tvindustry'", TextView.class);

        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);

        // A view that is both stored and clickable is found once, cast into the activity's field
        // and kept here for unbind. The message names both the field and the handler for the error
        // case.
        view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onViewClicked'");
        target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
        cardFrontView = view;
        // DebouncingOnClickListener drops a repeat click that arrives while an earlier one is
        // still being handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_card_reverse, "field 'ivCardReverse' and method 'onViewClicked'");
        target.ivCardReverse = Utils.castView(view, R.id.iv_card_reverse, "field 'ivCardReverse'", ImageView.class);
        cardReverseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_business_license, "field 'ivBusinessLicense' and method 'onViewClicked'");
        target.ivBusinessLicense = Utils.castView(view, R.id.iv_business_license, "field 'ivBusinessLicense'", ImageView.class);
        businessLicenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_shop_photo, "field 'ivShopPhoto' and method 'onViewClicked'");
        target.ivShopPhoto = Utils.castView(view, R.id.iv_shop_photo, "field 'ivShopPhoto'", ImageView.class);
        shopPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
        target.ivDrop = Utils.findRequiredViewAsType(source, R.id.iv_drop, "field 'ivDrop'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.rl_down, "field 'rlDown' and method 'onViewClicked'");
        target.rlDown = Utils.castView(view, R.id.rl_down, "field 'rlDown'", LinearLayout.class);
        rlDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // These five views get only a listener and no activity field, so nextView and its siblings
        // are unbind's sole handle on them.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        nextView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next2, "method 'onViewClicked'");
        nextView2=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_next3, "method 'onViewClicked'");
        nextView3=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        sexView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_left, "method 'onViewClicked'");
        leftView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    @Override
    public void unbind() {

        // Copying to a local first lets the activity's fields still be cleared after this.target
        // is nulled.
        PerfectInfoActivity target = this.target;
        if (target == null) {
            // A second unbind fails here, before it would call setOnClickListener on views that
            // are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the activity's fields drops its references into the view tree, so a field read
        // after unbind gives null rather than a detached view.
        target.etShopName = null;
        target.etUser = null;
        target.tvSex = null;

        target.tvIndustry = null;
        target.layout1 = null;
        target.ivCardFront = null;

        target.ivCardReverse = null;
        target.layout2 = null;
        target.ivBusinessLicense = null;

        target.ivShopPhoto = null;
        target.layout3 = null;
        target.ivDrop = null;

        target.rlDown = null;

        // Each stored view loses its listener, which would otherwise keep the activity reachable
        // through target. Then the stored reference is dropped.
        cardFrontView.setOnClickListener(null);
        cardFrontView = null;

        cardReverseView.setOnClickListener(null);
        cardReverseView = null;

        businessLicenseView.setOnClickListener(null);
        businessLicenseView = null;
        shopPhotoView.setOnClickListener(null);
        shopPhotoView = null;
        rlDownView.setOnClickListener(null);
        rlDownView = null;

        nextView.setOnClickListener(null);
        nextView = null;
        nextView2.setOnClickListener(null);
        nextView2 = null;

        nextView3.setOnClickListener(null);
        nextView3 = null;
        sexView.setOnClickListener(null);
        sexView = null;

        leftView.setOnClickListener(null);

        leftView = null;

        // The base binding clears the views it bound, last, mirroring the constructor's order.
        super.unbind();
    }
}

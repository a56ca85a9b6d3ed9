/*
 * Connects CustomDetailActivity's annotated view fields and its confirm-button handler to the
 * views under a given layout root, and later disconnects them. The constructor looks up every view
 * by id and writes it straight into the activity's package-private fields. It then wraps the
 * button in a click listener that forwards to onViewClicked. unbind clears the fields, removes the
 * listener and then lets the base binding release its own fields, so each instance binds once and
 * unbinds once.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity_ViewBinding;

public class CustomDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so that unbind can reach the activity; unbind sets it to null, which also marks this
     * binding as used up.
     */
    private CustomDetailActivity target;

    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View confirmButton;

    @UiThread
    public CustomDetailActivity_ViewBinding(final CustomDetailActivity target, View source) {
        // The base binding fills the fields that BaseActivity declares before this class fills the
        // subclass ones.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field from the quoted
        // text, if the id is not found in source or the view is not of the given class, so a
        // layout lacking any of these ids fails here rather than later in fillDetails.
        target.tvDeparture = Utils.findRequiredViewAsType(source, R.id.tv_departure, "field 'tvDeparture'", TextView.class);
        target.tvDestination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tvDestination'", TextView.class);
        target.tvDepartureDate = Utils.findRequiredViewAsType(source, R.id.tv_departure_date, "field 'tvDepartureDate'", TextView.class);
        target.tvTravelDays = Utils.findRequiredViewAsType(source, R.id.tv_travel_days, "field 'tvTravelDays'", TextView.class);
        target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
        target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
        target.tvHotel = Utils.findRequiredViewAsType(source, R.id.tv_hotel, "field 'tvHotel'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvDining = Utils.findRequiredViewAsType(source, R.id.tv_dining, "field 'tvDining'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.tvID = Utils.findRequiredViewAsType(source, R.id.tv_ID, "field 'tvID'", TextView.class);
        target.tvCustomer = Utils.findRequiredViewAsType(source, R.id.tv_customer, "field 'tvCustomer'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvMark'", TextView.class);
        target.rlButton = Utils.findRequiredViewAsType(source, R.id.rl_button, "field 'rlButton'", RelativeLayout.class);
        target.llCustomer = Utils.findRequiredViewAsType(source, R.id.ll_customer, "field 'llCustomer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        confirmButton = view;
        // DebouncingOnClickListener ignores clicks that arrive before the main thread has run
        // again after the first one, so a rapid double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CustomDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields means this binding no longer holds the activity
        // even if a later step fails.
        this.target = null;

        // Nulling the view fields lets the activity drop its references to the view hierarchy; any
        // code that touches these fields after unbind gets a NullPointerException.
        target.tvDeparture = null;
        target.tvDestination = null;
        target.tvDepartureDate = null;
        target.tvTravelDays = null;
        target.tvPersonNumber = null;
        target.tvBudget = null;
        target.tvHotel = null;
        target.tvHouse = null;
        target.tvDining = null;
        target.tvService = null;
        target.tvName = null;
        target.tvMobile = null;
        target.tvID = null;
        target.tvCustomer = null;
        target.tvPhone = null;
        target.tvMark = null;
        target.rlButton = null;
        target.llCustomer = null;

        // Removing the listener breaks the path from the button back to target through the
        // anonymous class.
        confirmButton.setOnClickListener(null);
        confirmButton = null;

        // The base class releases its own fields last, the reverse of the constructor order.
        super.unbind();
    }
}

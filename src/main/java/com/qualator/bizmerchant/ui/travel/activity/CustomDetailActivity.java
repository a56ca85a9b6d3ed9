/*
 * Shows the details of one Demand, which the starting Intent carries as a Serializable under the
 * "demand" key. onCreate sets the layout and toolbar, reads the extra and hands it to fillDetails.
 * fillDetails copies each Demand field into its bound text view, so it needs a non-null Demand
 * whose departure time has at least ten characters.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.travel.data.Demand;

public class CustomDetailActivity extends BaseActivity {

    @BindView(R.id.tv_departure)
    TextView tvDeparture;
    @BindView(R.id.tv_destination)
    TextView tvDestination;
    @BindView(R.id.tv_departure_date)
    TextView tvDepartureDate;
    @BindView(R.id.tv_travel_days)
    TextView tvTravelDays;
    @BindView(R.id.tv_person_number)
    TextView tvPersonNumber;
    @BindView(R.id.tv_budget)
    TextView tvBudget;
    @BindView(R.id.tv_remark)
    TextView tvMark;
    @BindView(R.id.tv_hotel)
    TextView tvHotel;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_dining)
    TextView tvDining;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_ID)
    TextView tvID;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.tv_customer)
    TextView tvCustomer;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    private Demand demand;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_detail);
        tbTvCenter.setText("定制详情");
        tbIbLeft.setVisibility(View.VISIBLE);

        // getSerializableExtra returns null when the key is absent, and fillDetails would then
        // throw a NullPointerException on its first getter call, so the caller must always put a
        // Demand here.
        demand = (Demand) getIntent().getSerializableExtra("demand");
        Logger.d("demand : " + demand);

        fillDetails(demand);
    }

    /**
     * Copies each field straight into its view with no checks; a null String getter leaves that
     * view empty.
     */
    private void fillDetails(Demand demand) {
        tvDeparture.setText(demand.getPlaceOfDeparture());
        // Country and place are joined with no separator between them.
        tvDestination.setText(demand.getDestinationNational() + demand.getDestination());
        // Keeps only the first ten characters, so a value shaped like yyyy-MM-dd HH:mm:ss shows as
        // yyyy-MM-dd; a shorter text throws StringIndexOutOfBoundsException and null throws
        // NullPointerException.
        tvDepartureDate.setText(demand.getDepartureTime().substring(0, 10));
        // Appending an empty string turns the value into text; if the getter returns an int,
        // passing it bare would pick TextView.setText(int), which reads the number as a string
        // resource id.
        tvTravelDays.setText(demand.getNumberOfDays()+"");
        // Java evaluates this left to right, so when both getters return numbers they are summed
        // before becoming text: 2 adults and 1 kid shows 3, not 21.
        tvPersonNumber.setText(demand.getNumberOfAdults() + demand.getNumberOfKid() + "");
        tvBudget.setText(demand.getBudget()+"");
        tvHotel.setText(demand.getHotelMinimumStandard());
        tvHouse.setText(demand.getRoomMinimumStandard());
        tvDining.setText(demand.getCateringMinimumStandard());
        tvService.setText(demand.getServiceMinimumStandard());
        tvName.setText(demand.getContactName());
        tvMobile.setText(demand.getContactMobile());
        tvMark.setText(demand.getRemark());
        tvCustomer.setText(demand.getCustomerName());
        tvPhone.setText(demand.getCustomerMobile());
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
    }
}

/*
 * Shows the printer screen: onCreate sets the layout, toolbar title and visible back button, and
 * the add button opens AddPrinterActivity.
 */
package com.qualator.bizmerchant.ui.center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivity;

public class PrinterActivity extends BaseActivity {

    @BindView(R.id.rv_printer)
    RecyclerView rvPrinter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar views are touched, since they come from the
        // inflated content.
        setContentView(R.layout.activity_printer);
        tbTvCenter.setText("打印机");
        tbIbLeft.setVisibility(View.VISIBLE);
    }

    /**
     * Reached through PrinterActivity_ViewBinding, whose debouncing listener drops a second tap in
     * the same frame so the add screen is not opened twice.
     */
    @OnClick(R.id.btn_add_printer)
    public void onViewClicked() {
        navigateTo(AddPrinterActivity.class);
    }
}

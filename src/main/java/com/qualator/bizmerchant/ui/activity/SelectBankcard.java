/*
 * Shows the bank card selection screen: it inflates its layout, sets the toolbar title from a
 * string resource and shows the back button. rvBankcard is assigned by SelectBankcard_ViewBinding.
 */
package com.qualator.bizmerchant.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;

public class SelectBankcard extends BaseActivity {
    @BindView(R.id.rv_bank_card)
    RecyclerView rvBankcard;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank_card);
        tbTvCenter.setText(R.string.select_bankcard);
        tbIbLeft.setVisibility(View.VISIBLE);

    }
}

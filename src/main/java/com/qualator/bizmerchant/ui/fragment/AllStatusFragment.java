/*
 * Supplies the fragment_all_status layout id to BaseFragment and adds no behaviour of its own. The
 * onViewCreated override only calls through to the superclass.
 */
package com.qualator.bizmerchant.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;

public class AllStatusFragment extends BaseFragment {

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_status;
    }
}

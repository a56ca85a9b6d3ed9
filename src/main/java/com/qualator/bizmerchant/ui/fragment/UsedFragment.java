/*
 * A fragment whose only behavior is telling BaseFragment to use the fragment_used layout.
 */
package com.qualator.bizmerchant.ui.fragment;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;

public class UsedFragment extends BaseFragment  {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_used;
    }
}

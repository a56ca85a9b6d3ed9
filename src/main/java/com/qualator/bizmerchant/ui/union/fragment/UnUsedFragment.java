/*
 * Fragment that only supplies its layout resource to BaseFragment and adds no other behavior.
 */
package com.qualator.bizmerchant.ui.union.fragment;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;

public class UnUsedFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_un_used;
    }

}

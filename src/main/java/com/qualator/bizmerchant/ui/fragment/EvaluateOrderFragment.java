/*
 * Customer order evaluation screen that only supplies the fragment_evaluate_order layout to
 * BaseFragment.
 */
package com.qualator.bizmerchant.ui.fragment;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;

/**
 * 顾客评价订单
 */
public class EvaluateOrderFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate_order;
    }
}

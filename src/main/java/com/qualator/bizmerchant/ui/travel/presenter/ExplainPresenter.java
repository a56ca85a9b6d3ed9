/*
 * Holds the ExplainFragment it was created with and adds no requests or callbacks beyond what
 * BaseApi provides.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.travel.fragment.ExplainFragment;

public class ExplainPresenter extends BaseApi {
    private ExplainFragment view;

    public ExplainPresenter(ExplainFragment view) {
        this.view = view;
    }
}

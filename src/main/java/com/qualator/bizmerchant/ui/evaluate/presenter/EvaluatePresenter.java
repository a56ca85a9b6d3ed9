package com.qualator.bizmerchant.ui.evaluate.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;

/**
 * Loads the comment totals for EvaluateActivity. Any failure reaches the activity as text through
 * onStringReceived.
 */
public class EvaluatePresenter extends BaseApi {
    private EvaluateActivity activity;

    public EvaluatePresenter(EvaluateActivity activity) {
        this.activity = activity;
    }

    public void loadEvaluateList() {
        service.l().a(new d_2<BaseResponse<CommentTotal>>() {
            @Override
            public void a(b_2<BaseResponse<CommentTotal>> call, m<BaseResponse<CommentTotal>> response) {
                // Totals are read only when a() is 200, d() is non-null, c() is true and d().code
                // is 200.
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            CommentTotal total = response.d().getData();
                            activity.onObjectReceived(total);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                }
            }

            @Override
            public void a(b_2<BaseResponse<CommentTotal>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

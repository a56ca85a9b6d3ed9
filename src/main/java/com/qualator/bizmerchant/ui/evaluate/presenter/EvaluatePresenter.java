/*
 * Fetches the comment totals for the evaluate activity and hands back either the totals or a
 * message string. loadEvaluateList is its only request: it enqueues getCommentTotal on the
 * inherited service and routes the outcome to onObjectReceived or onStringReceived.
 */
package com.qualator.bizmerchant.ui.evaluate.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;

public class EvaluatePresenter extends BaseApi {
    /**
     * Activity that receives both the totals and every message; it is set only in the constructor.
     */
    private EvaluateActivity activity;

    public EvaluatePresenter(EvaluateActivity activity) {
        this.activity = activity;
    }

    public void loadEvaluateList() {
        service.getCommentTotal().enqueue(new Callback<BaseResponse<CommentTotal>>() {
            @Override
            public void onResponse(Call<BaseResponse<CommentTotal>> call, Response<BaseResponse<CommentTotal>> response) {
                // Totals are read only when code() is 200, body() is non-null, isSuccessful() is true and body().code
                // is 200.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            CommentTotal total = response.body().getData();
                            activity.onObjectReceived(total);
                        } else {
                            // An HTTP 200 whose body code is something else, say 500, shows the
                            // body's message instead of totals.
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    // A non-200 HTTP code never reads the body, and message() is shown.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CommentTotal>> call, Throwable t) {
                // A network or conversion failure ends here with no response, and the throwable's
                // message is shown.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

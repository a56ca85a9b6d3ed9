/*
 * Fetches the refund details for one order id and reports them to the RefundDetailActivity given
 * at construction. The request is enqueued, so the result arrives later in a callback. The
 * RefundDetail goes to onObjectReceived, and failures at any level go to onStringReceived as text.
 */
package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.model.RefundDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefundDetailPresenter extends BaseApi {
    private RefundDetailActivity activity;

    public RefundDetailPresenter(RefundDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * 加载退款订单详情
     * @param sOid
     */
    public void loadRefundDetail(String sOid) {
        // sOid is forwarded without any check here.
        ApiService.getRefundDetail(sOid).enqueue(new Callback<BaseResponse<RefundDetail>>() {
            @Override
            public void onResponse(Call<BaseResponse<RefundDetail>> call, Response<BaseResponse<RefundDetail>> response) {
                // onObjectReceived runs only after HTTP 200, a non-null body and a body code of
                // 200. Otherwise a message string is shown.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            RefundDetail refundDetail = response.body().getData();
                            activity.onObjectReceived(refundDetail);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // This branch is reached only when the body is null, because
                        // isSuccessful() is true for status 200; the HTTP status message is shown
                        // in that case.
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<RefundDetail>> call, Throwable t) {
                // Covers exceptions from the network or from converting the body; getMessage() may
                // be null and is passed on as is.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

/*
 * Loads the first page of created unions for the coupon type screen and passes their item list to
 * the activity given at construction. loadCouponTypes enqueues a Retrofit call on the inherited
 * apiService and returns at once. The callback forwards the list to onObjectReceived only after
 * HTTP 200, a non-null successful body and body code 200; otherwise it sends a message string to
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;

import java.util.List;

public class CouponTypeListPresenter extends BaseApi {
    /**
     * Set once in the constructor; both callback paths report to this activity.
     */
    private CouponTypeListActivity activity;

    public CouponTypeListPresenter(CouponTypeListActivity activity) {
        this.activity = activity;
    }

    public void loadCouponTypes() {
        // This always requests page 0, so only the first page's list reaches onObjectReceived.
        // Later pages are never fetched here.
        apiService.listCreatedUnions(0).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Only the list is forwarded, so other fields of UnionPage never reach
                            // the activity.
                            List<UnionItem> list = response.body().getData().getList();
                            activity.onObjectReceived(list);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // Reached when HTTP 200 arrives but the body is null or isSuccessful() is
                        // false; the HTTP status message is shown instead of data.
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable t) {
                // Transport failures pass the throwable's message, which can be null, to
                // onStringReceived.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

/*
 * Runs the coupon list screen's network calls: loading a page, refreshing a page, deleting a
 * coupon and changing a coupon's status. Each method enqueues one Retrofit call on the inherited
 * apiService and returns at once; its callback then reports to the single activity given at
 * construction. loadCouponList, deleteCoupon and updateCouponStatus treat a call as successful
 * only after HTTP 200, a non-null successful body and a body code of 200, while refreshCouponList
 * skips the body code check. Every other outcome, including transport failure, goes to
 * onStringReceived as text.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.CouponListActivity;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

public class CouponListPresenter extends BaseApi {
    /**
     * Set once in the constructor; every callback in this class reports to this activity.
     */
    private CouponListActivity activity;

    public CouponListPresenter(CouponListActivity activity) {
        this.activity = activity;
    }

    /**
     * page is passed to listCouponsByPage without a bounds check. A page that passes every check
     * goes to onObjectReceived, not to refreshCoupons, so the activity can tell a load from a
     * refresh.
     */
    public void loadCouponList(int page) {
        apiService.listCouponsByPage(page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                // Example: HTTP 200 with body code 500 reaches the inner else and shows the body's
                // own message, while HTTP 404 falls to the outer else and shows
                // response.message().
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            CouponPage couponPage = response.body().getData();
                            activity.onObjectReceived(couponPage);
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                // A transport failure sends the throwable's message, which can be null, to
                // onStringReceived.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * This is the same request as loadCouponList, but the body's code field is not checked. Any
     * body with isSuccessful() true is passed to refreshCoupons, even when the code is not 200.
     */
    public void refreshCouponList(int page) {
        apiService.listCouponsByPage(page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        CouponPage data = response.body().getData();
                        // getData() is forwarded without a null check, so whatever the body holds
                        // reaches refreshCoupons.
                        activity.refreshCoupons(data);
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else
                    activity.onStringReceived(response.message());
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * The callback uses the raw BaseResponse type because only its code and message are read.
     */
    public void deleteCoupon(String couponId) {
        apiService.deleteCoupon(couponId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // On success the activity gets a fixed string literal, not the
                            // server's message, and the couponId is not passed back.
                            activity.deleteCoupon("删除成功");
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * couponId and couponStatus are sent as given; couponStatus gets no range check here.
     */
    public void updateCouponStatus(String couponId, int couponStatus) {
        apiService.updateCouponStatus(couponId,couponStatus).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // Success carries no payload, because onOperationSuccess takes no
                            // arguments.
                            activity.onOperationSuccess();
                        } else {
                            activity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }
                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // As in the other callbacks, a transport failure passes the throwable's message,
                // which can be null, to the activity.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

/*
 * Sends coupon-list, launch and delete requests as asynchronous Retrofit calls on the inherited
 * api and reports each outcome to the UnPutFragment given at construction. Each method enqueues
 * one call and returns at once, so results arrive later through its callback. List results pass
 * two checks, HTTP status 200 and a non-null body. Launch and delete results also need an envelope
 * code of 200. Any other outcome reaches onStringReceived with the HTTP reason phrase, the body's
 * message or the exception message.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

/**
 * Presenter for UnPutFragment. Every request ends in exactly one call back into that fragment:
 * onObjectReceived, onRefreshSuccess, onDeleteSuccess or onStringReceived.
 */
public class UnPutPresenter extends BaseApi {

    /**
     * Set once by the constructor and read by every callback when its response arrives, which can
     * be well after the calling method has returned.
     */
    private UnPutFragment fragment;

    public UnPutPresenter(UnPutFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends the same request as refreshCoupons, but the page goes to onObjectReceived instead of
     * onRefreshSuccess, so the fragment can handle the two cases apart.
     */
    public void loadCoupons(int type, int page) {
        api.listCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                // Only status 200 reaches the data path. Any other code, including other 2xx
                // codes, goes to onStringReceived with the HTTP reason phrase.
                if (response.code() == 200) {
                    // isSuccessful() is true for any status from 200 to 299, so it always holds
                    // after the 200 test and this else is reached only when body() is null.
                    if (response.body() != null && response.isSuccessful()) {
                        // Whatever getData() returns, null included, is passed on without a check.
                        CouponPage couponPage = response.body().getData();
                        fragment.onObjectReceived(couponPage);
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                // Network or conversion failure. getMessage() can be null, and onStringReceived receives
                // it unchanged.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * type and page go to listCoupons unchanged; nothing here checks their range, so page 0 or a
     * negative type is sent as given.
     */
    public void refreshCoupons(int type, int page) {
        api.listCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        CouponPage couponPage = response.body().getData();
                        fragment.onRefreshSuccess(couponPage);
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * code and delayOpenTime are forwarded to launchCoupon as given. Success is reported through
     * onDeleteSuccess, the same callback deleteCoupon uses, so the fragment can tell the two apart
     * only by the fixed text.
     */
    public void putOnShelf(String code, int delayOpenTime) {
        api.launchCoupon(code, delayOpenTime).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // Third check, the envelope code in the body: for example, HTTP 200 with a
                        // body code of 500 goes to onStringReceived with the body's own message,
                        // not the HTTP reason phrase.
                        if (response.body().code == 200) {
                            fragment.onDeleteSuccess("投放成功");
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    // For example, status 201 or 404 lands here, passing response.message(), the
                    // reason phrase from the status line.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Uses the same three-level check as putOnShelf. The list is not reloaded here, so refreshing
     * after onDeleteSuccess is left to the fragment.
     */
    public void deleteCoupon(String code) {
        api.deleteCoupon(code).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            fragment.onDeleteSuccess("删除成功");
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}

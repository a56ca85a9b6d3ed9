/*
 * Fetches coupon pages and deletes coupons for UseFragment through Retrofit calls enqueued on the
 * inherited api. Each method returns at once and reports later through a callback. loadCoupons and
 * refreshCoupons send the same listCoupons request and check only for HTTP 200 and a non-null
 * body, not the envelope code. deleteCoupon also requires an envelope code of 200. Failures reach
 * onStringReceived with the reason phrase, the body's message or the exception message.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

/**
 * Presenter for UseFragment. Each request ends in exactly one call to onObjectReceived,
 * onRefreshSuccess, onDeleteSuccess or onStringReceived.
 */
public class UsePresenter extends BaseApi {

    /**
     * Set once by the constructor. Every callback reports to it when its response arrives, which
     * can be after the calling method has returned.
     */
    private UseFragment fragment;

    public UsePresenter(UseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load and refresh send the same request. A loaded page goes to onObjectReceived, a refreshed
     * one to onRefreshSuccess.
     */
    public void loadCoupons(Integer type, int page) {
        api.listCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    // After the 200 test isSuccessful() already holds, so the else below runs only
                    // for a null body.
                    if (response.body() != null && response.isSuccessful()) {
                        // Whatever getData() returns, null included, reaches onObjectReceived
                        // without a check.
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
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    public void refreshCoupons(Integer type, int page) {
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
     * code is forwarded to deleteCoupon unchanged, and the list is not reloaded here.
     */
    public void deleteCoupon(String code) {
        api.deleteCoupon(code).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // HTTP 200 with a body code of, for example, 500 goes to onStringReceived
                        // with the body's getMessage() instead of onDeleteSuccess.
                        if (response.body().code == 200) {
                            fragment.onDeleteSuccess("删除成功");
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    // For example, status 204 or 500 reports the HTTP reason phrase.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network or conversion failure; getMessage() may be null and is passed through
                // unchanged.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}

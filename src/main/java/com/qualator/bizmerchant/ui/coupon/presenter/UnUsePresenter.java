/*
 * Loads pages of coupons for UnUseFragment through two asynchronous Retrofit calls on the
 * inherited api, which differ only in whether the page goes to onObjectReceived or
 * onRefreshSuccess. Both apply three checks: HTTP status 200, a non-null body and an envelope code
 * of 200. The list methods of the other presenters in this package skip the last of these. Any
 * failed check ends in onStringReceived with either the reason phrase or the body's message.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

public class UnUsePresenter extends BaseApi {

    /**
     * Set once by the constructor; both callbacks report to it when their response arrives.
     */
    private UnUseFragment fragment;

    public UnUsePresenter(UnUseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * type is an Integer and is passed to listCoupons as is. The result goes to onObjectReceived, while
     * refreshCoupons routes it to onRefreshSuccess.
     */
    public void loadCoupons(Integer type, int page) {
        api.listCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // Envelope check: HTTP 200 with a body code of, say, 401 sends the body's
                        // getMessage() to onStringReceived, and no page is delivered.
                        if (response.body().code == 200) {
                            CouponPage couponPage = response.body().getData();
                            fragment.onObjectReceived(couponPage);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // The status is already 200 here, so isSuccessful() holds and this branch
                        // is reached only when body() is null.
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                // getMessage() may be null, and onStringReceived receives it unchanged.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Mirrors loadCoupons branch for branch, envelope check included, so a change to one of the
     * two request paths needs the same change in the other.
     */
    public void refreshCoupons(Integer type, int page) {
        api.listCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            CouponPage couponPage = response.body().getData();
                            fragment.onRefreshSuccess(couponPage);
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    // For example, status 204 or 500 arrives here with the HTTP reason phrase.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}

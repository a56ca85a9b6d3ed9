/*
 * Fetches coupon pages and deletes coupons for UnclaimedFragment. Each method enqueues one
 * Retrofit call on the inherited api and returns before the result is known. Load and refresh
 * share listCoupons and the same two checks, HTTP 200 and a non-null body, and differ only in the
 * success callback. Deletion adds a third check on the envelope code before it reports
 * onDeleteSuccess. Every other outcome reaches onStringReceived with the reason phrase, the body's
 * message or the exception message.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

public class UnclaimedPresenter extends BaseApi {

    /**
     * Set once by the constructor and read by each callback when its response arrives.
     */
    private UnclaimedFragment fragment;

    public UnclaimedPresenter(UnclaimedFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Load and refresh send the same request. Only the callback differs: onObjectReceived here,
     * onRefreshSuccess in refreshCoupons.
     */
    public void loadCoupons(Integer type, int page) {
        api.listCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                // Non-200 statuses, including other 2xx codes, end in onStringReceived with the HTTP
                // reason phrase.
                if (response.code() == 200) {
                    // isSuccessful() is true for any status from 200 to 299, so after the 200 test
                    // this condition fails only when the body is null.
                    if (response.body() != null && response.isSuccessful()) {
                        // The envelope code is not checked, so a 200 body carrying a server-side
                        // error code still goes to onObjectReceived.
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

    /**
     * Uses the same two checks as loadCoupons. No envelope code is read here either, so a page
     * goes to onRefreshSuccess whenever the status is 200 and a body is present.
     */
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
     * code goes to deleteCoupon as given. The list is not reloaded here, so refreshing after
     * onDeleteSuccess is up to the fragment.
     */
    public void deleteCoupon(String code) {
        api.deleteCoupon(code).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // Envelope check: HTTP 200 with any other body code, say 404, sends the
                        // body's own message to onStringReceived.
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
                // Network and conversion failures land here; t.getMessage() may be null and is
                // passed on unchanged.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}

/*
 * Runs the overdue coupon tab's network calls: loading a page, refreshing a page and deleting a
 * coupon. Each method enqueues a Retrofit call on the inherited apiService and returns at once;
 * results reach the fragment given at construction through its callbacks. Load and refresh forward
 * the CouponPage after HTTP 200 with a non-null successful body, and delete also needs a body code
 * of 200. Every failure path goes to onStringReceived as text.
 */
package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

public class OverduePresenter extends BaseApi {
    /**
     * Set once in the constructor; every callback in this class reports to this one fragment.
     */
    private OverdueFragment fragment;

    public OverduePresenter(OverdueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * type is an Integer and reaches listCoupons unchanged, including null. Unlike delete, this
     * does not check the body's code field: any body with isSuccessful() true is passed on as data.
     */
    public void loadOverdueCoupons(Integer type, int page) {
        apiService.listCoupons(type,page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                // Example: an HTTP 500 reply fails this test, so the fragment gets
                // response.message() and no page data.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        CouponPage data = response.body().getData();
                        fragment.onObjectReceived(data);
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                // A transport failure sends the throwable's message, which can be null, to the
                // fragment.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * This is the same request and checks as loadOverdueCoupons. Only the receiver differs:
     * onRefreshSuccess instead of onObjectReceived.
     */
    public void refreshOverdueCoupons(Integer type, int page) {
        apiService.listCoupons(type,page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        CouponPage data = response.body().getData();
                        // A refresh that passes the checks goes here, so the fragment can handle
                        // it apart from a normal load.
                        fragment.onRefreshSuccess(data);
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                // Same failure handling as the load call: the throwable's message goes to
                // onStringReceived.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * This uses the same deleteCoupon endpoint as CouponListPresenter, with the same three checks,
     * but success calls onDeleteSuccess on the fragment.
     */
    public void deleteOverdueCoupon(String couponId) {
        apiService.deleteCoupon(couponId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            // The fragment gets a fixed string literal rather than the server's
                            // message, and couponId is not passed back.
                            fragment.onDeleteSuccess("删除成功");
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    // Any HTTP status other than 200 shows response.message(), and the body is
                    // never read.
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure passes the throwable's message, which can be null, to
                // onStringReceived.
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}

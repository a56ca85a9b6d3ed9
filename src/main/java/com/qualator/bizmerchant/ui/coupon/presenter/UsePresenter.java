package com.qualator.bizmerchant.ui.coupon.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

/**
 * Presenter for UseFragment. Each request ends in exactly one call to showCoupons, showSuccess or
 * showError.
 */
public class UsePresenter extends BaseApi {

    private UseFragment fragment;

    public UsePresenter(UseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both load and refresh deliver to showCoupons, so the fragment cannot tell a first load from
     * a refresh by the callback alone.
     */
    public void loadCoupons(Integer type, int page) {
        api.getCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                // Only status 200 goes on. Any other code shows the HTTP reason phrase.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        // List results are not checked against the envelope code. The data is
                        // passed on as is, with no null check.
                        CouponPage couponPage = response.body().getData();
                        fragment.showCoupons(couponPage);
                    } else {
                        fragment.showError(response.message());
                    }
                } else {
                    fragment.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }

    public void refreshCoupons(Integer type, int page) {
        api.getCoupons(type, page).enqueue(new Callback<BaseResponse<CouponPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<CouponPage>> call, Response<BaseResponse<CouponPage>> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        CouponPage couponPage = response.body().getData();
                        fragment.showCoupons(couponPage);
                    } else {
                        fragment.showError(response.message());
                    }
                } else {
                    fragment.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CouponPage>> call, Throwable t) {
                fragment.showError(t.getMessage());
            }
        });
    }

    /**
     * Deletion counts as done only when HTTP status, body and envelope code all agree. The list is
     * not reloaded here.
     */
    public void deleteCoupon(String code) {
        api.deleteCoupon(code).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            fragment.showSuccess("删除成功");
                        } else {
                            fragment.showError(response.body().getMessage());
                        }
                    } else {
                        fragment.showError(response.message());
                    }
                } else {
                    fragment.showError(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The failure message may be null.
                fragment.showError(t.getMessage());
            }
        });
    }
}

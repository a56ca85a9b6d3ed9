package com.qualator.bizmerchant.ui.coupon.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;
import com.qualator.bizmerchant.ui.coupon.model.CouponPage;

/**
 * Presenter for the overdue fragment. Load, refresh and delete all report back through the
 * fragment, and errors always arrive as strings.
 */
public class OverduePresenter extends BaseApi {
    private OverdueFragment fragment;

    public OverduePresenter(OverdueFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * type is an Integer and reaches getCoupons unchanged, including null. Unlike delete, this
     * does not check the body's code field: any body with c() true is passed on as data.
     */
    public void loadOverdueCoupons(Integer type, int page) {
        apiService.getCoupons(type,page).a(new d_2<BaseResponse<CouponPage>>() {
            @Override
            public void a(b_2<BaseResponse<CouponPage>> call, m<BaseResponse<CouponPage>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        CouponPage data = response.d().getData();
                        fragment.onObjectReceived(data);
                    } else {
                        fragment.onStringReceived(response.b());
                    }
                } else {
                    fragment.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<CouponPage>> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * This is the same request and checks as loadOverdueCoupons. Only the receiver differs:
     * refreshCoupons instead of onObjectReceived.
     */
    public void refreshOverdueCoupons(Integer type, int page) {
        apiService.getCoupons(type,page).a(new d_2<BaseResponse<CouponPage>>() {
            @Override
            public void a(b_2<BaseResponse<CouponPage>> call, m<BaseResponse<CouponPage>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        CouponPage data = response.d().getData();
                        fragment.refreshCoupons(data);
                    } else {
                        fragment.onStringReceived(response.b());
                    }
                } else {
                    fragment.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<CouponPage>> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * This uses the shared deleteCoupon endpoint. Success shows a fixed string, while a non-200
     * body code shows the server's message.
     */
    public void deleteOverdueCoupon(String couponId) {
        apiService.deleteCoupon(couponId).a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            fragment.onDeleteSuccess("删除成功");
                        } else {
                            fragment.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.b());
                    }
                } else {
                    fragment.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable t) {
                fragment.onStringReceived(t.getMessage());
            }
        });
    }
}

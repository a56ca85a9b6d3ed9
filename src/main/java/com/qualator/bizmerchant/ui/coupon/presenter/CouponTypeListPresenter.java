package com.qualator.bizmerchant.ui.coupon.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.union.model.UnionPage;

import java.util.List;

/**
 * Coupon types come from the union list endpoint, so the activity receives UnionItem entries
 * rather than coupon objects.
 */
public class CouponTypeListPresenter extends BaseApi {
    private CouponTypeListActivity activity;

    public CouponTypeListPresenter(CouponTypeListActivity activity) {
        this.activity = activity;
    }

    public void loadCouponTypes() {
        // This always requests page 0, so only the first page's list reaches showCouponTypes.
        // Later pages are never fetched here.
        apiService.getUnionList(0).a(new d_2<BaseResponse<UnionPage>>() {
            @Override
            public void a(b_2<BaseResponse<UnionPage>> call, m<BaseResponse<UnionPage>> response) {
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            List<UnionItem> list = response.d().getData().getList();
                            activity.showCouponTypes(list);
                        } else {
                            activity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        activity.onStringReceived(response.b());
                    }
                } else {
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<UnionPage>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

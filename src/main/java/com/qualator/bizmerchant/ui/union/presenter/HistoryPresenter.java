/*
 * Pages through past unions for a HistoryFragment. fetchInfo and fetchDetail make the same
 * listHistoryUnions(page) call and read the same UnionPage. They differ only in the fragment
 * method that receives the data: onObjectReceived or onRefreshed. Every error path ends in
 * fragment.onStringReceived, whether it comes from the HTTP status, an empty body, a non-200 body
 * code or a transport failure. No state is kept between calls, so overlapping requests each
 * deliver on their own.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import com.qualator.bizmerchant.ui.union.fragment.HistoryFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryPresenter extends BaseApi {

    private HistoryFragment fragment;

    public HistoryPresenter(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sends the requested page to onObjectReceived. The page number is passed through unchecked.
     */
    public void fetchInfo(int page) {
        apiService.listHistoryUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                // The HTTP 200 check comes first. Since isSuccessful is true for every code from
                // 200 to 299, it is already true here, so the inner test mainly guards against a
                // null body.
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse<UnionPage> result = response.body();
                        // result.code is the server's own status inside the body. An HTTP 200
                        // reply can still carry another code, and in that case its message is
                        // shown.
                        if(result.code == 200) {
                            UnionPage data = result.getData();
                            fragment.onObjectReceived(data);
                        } else {
                            fragment.onStringReceived(result.getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Makes the same request as fetchInfo, but the page goes to onRefreshed instead of
     * onObjectReceived.
     */
    public void fetchDetail(int page) {
        apiService.listHistoryUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
            @Override
            public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse<UnionPage> result = response.body();
                        if(result.code == 200) {
                            UnionPage data = result.getData();
                            fragment.onRefreshed(data);
                        } else {
                            fragment.onStringReceived(result.getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

}

/*
 * Fetches the store's info and its QR code through the service inherited from BaseApi and reports
 * each outcome to the QrcodeActivity given at construction. Both requests run asynchronously
 * through Retrofit's enqueue, whose callbacks arrive on the Android main thread by default. On
 * success the data goes to showShopInfo or onObjectReceived; on any failure a message string goes
 * to onStringReceived.
 */
package com.qualator.bizmerchant.ui.center.qrcode.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.common.net.model.ShopInfo;
import com.qualator.bizmerchant.ui.center.model.StoreQrCode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QrcodePresenter extends BaseApi {
    private QrcodeActivity activity;


    public QrcodePresenter(QrcodeActivity activity) {
        this.activity = activity;
    }

    public void loadShopInfo() {
        service.getStore().enqueue(new Callback<BaseResponse<ShopInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<ShopInfo>> call, Response<BaseResponse<ShopInfo>> response) {
                // Checks run in order: HTTP status 200, a non-null body, isSuccessful, then the
                // body's own code of 200. The two else branches below belong to isSuccessful and
                // to the null-body check, whatever their indentation. For example, HTTP 200 with
                // body code 500 passes the first three checks and sends the body's message to
                // onStringReceived.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                ShopInfo shopInfo = response.body().getData();
                                activity.showShopInfo(shopInfo);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                    } else {
                            activity.onStringReceived(response.message());
                        }
                    } else {
                        // A null body reports response.message(), the HTTP reason phrase, because
                        // there is no server message to show.
                        activity.onStringReceived(response.message());
                    }

                } else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<ShopInfo>> call, Throwable throwable) {
                // Network errors and exceptions thrown while building the request or reading the
                // response land here; getMessage may be null and is passed on as is.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Same checks as loadShopInfo, but a success goes to onObjectReceived instead of showShopInfo.
     */
    public void loadQrcodeDetail() {

        service.getStoreQrCode().enqueue(new Callback<BaseResponse<StoreQrCode>>() {
            @Override
            public void onResponse(Call<BaseResponse<StoreQrCode>> call, Response<BaseResponse<StoreQrCode>> response) {
                if (response.code() == 200) {
                    if (response.body() != null) {
                        if (response.isSuccessful()) {
                            if (response.body().code == 200) {
                                StoreQrCode qrCode = response.body().getData();
                                // The QR data goes through the generic onObjectReceived, so the
                                // activity receives it typed as Object.
                                activity.onObjectReceived(qrCode);
                            } else {
                                activity.onStringReceived(response.body().getMessage());
                            }
                    } else {
                            activity.onStringReceived(response.message());
                        }
                    } else {
                        activity.onStringReceived(response.message());
                    }

                } else {
                    // Any HTTP status other than 200 reports only the reason phrase, even if the
                    // server sent a body.
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<StoreQrCode>> call, Throwable throwable) {
                // As in loadShopInfo, a null exception message reaches onStringReceived unchanged.
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }
}

/*
 * Sends a verification code through chargeOrder on the service inherited from BaseApi and reports
 * the outcome to the VerificationActivity. The call is made with Retrofit's enqueue, so it runs
 * asynchronously and results reach the view only through callbacks, never as a return value.
 */
package com.qualator.bizmerchant.ui.verification.presenter;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;

/**
 * 核销: sends a typed or scanned code to the server's order charge.
 */
public class VerificationPresenter extends BaseApi {
    private VerificationActivity view;

    public VerificationPresenter(VerificationActivity view) {
        this.view = view;
    }

    /**
     * On server code 200 the server's message (or 核销成功) goes to onObjectReceived; every other
     * outcome goes to onStringReceived.
     */
    public void verifyCode(String code) {
        service.chargeOrder(code)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Needs both an HTTP 200 and a parsed body. A 200 with a null body falls
                        // to the else branch and shows the HTTP reason phrase.
                        if (response.code() == 200 && response.body() != null) {
                            // The server's own code field decides success, separately from the
                            // HTTP status.
                            if (response.body().code == 200) {
                                String message = response.body().getMessage();
                                // A null or empty message is replaced by the fixed success text,
                                // so on success the view always gets non-empty text.
                                view.onObjectReceived(TextUtils.isEmpty(message) ? "核销成功" : message);
                            } else {
                                view.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            view.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Network or conversion failures land here, and Throwable.getMessage may
                        // be null.
                        view.onStringReceived(t.getMessage());
                    }
                });
    }
}

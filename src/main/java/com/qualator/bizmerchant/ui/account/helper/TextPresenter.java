/*
 * Fetches a text entry by id with apiService.listMpTexts and delivers it to TextActivity. loadText
 * and reloadText send the same request. A successful result goes to onObjectReceived from loadText
 * and to refreshData from reloadText. Every other outcome in both methods becomes a text for
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.account.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.TextActivity;
import com.qualator.bizmerchant.ui.account.model.TextInfo;

public class TextPresenter extends BaseApi {
    private TextActivity activity;
    public TextPresenter(TextActivity activity) {
        this.activity = activity;
    }

    public void loadText(int id) {

        // The request is queued; the TextInfo arrives in the callback after loadText has returned.
        Call<BaseResponse<TextInfo>> call = apiService.listMpTexts(id);
        call.enqueue(new Callback<BaseResponse<TextInfo>>() {

            @Override
            public void onResponse(Call<BaseResponse<TextInfo>> call, Response<BaseResponse<TextInfo>> response) {

                // The checks run in order, and the body() null test must come before the
                // body().code and body().getMessage() reads.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            // getData() is already typed as TextInfo, so no cast or re-parsing is
                            // needed.
                            TextInfo info = response.body().getData();
                            // Null data in a successful body is passed on as null.
                            activity.onObjectReceived(info);

                        }

                        else{
                            // An HTTP 200 whose body code is not 200 shows the server's own
                            // message.
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        // Reached when the body is null; the HTTP status message is shown instead.
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<TextInfo>> call, Throwable t) {
                // Failures without any HTTP response end here; getMessage() can be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Sends the same listMpTexts request as loadText, but success goes to refreshData instead.
     * Callers pick the target by choosing which method to call.
     */
    public void reloadText(int id) {
        Call<BaseResponse<TextInfo>> call = apiService.listMpTexts(id);
        call.enqueue(new Callback<BaseResponse<TextInfo>>() {

            @Override
            public void onResponse(Call<BaseResponse<TextInfo>> call, Response<BaseResponse<TextInfo>> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            TextInfo info = response.body().getData();
                            // Apart from this target, the handling matches loadText step for step.
                            activity.refreshData(info);

                        }

                        else{
                            // The server's message is shown when its code is not 200.
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<TextInfo>> call, Throwable t) {
                // A network-level failure reports the exception message, which may be null.
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

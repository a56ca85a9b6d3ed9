/*
 * Registers a printer on the server and reports the outcome to the add-printer screen. Retrofit
 * runs the addPrinter request asynchronously, and the callback writes back to the activity held
 * since construction.
 */
package com.qualator.bizmerchant.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.Printer;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddPrinterPresenter extends BaseApi {
    private AddPrinterActivity activity;

    public AddPrinterPresenter(AddPrinterActivity activity) {
        this.activity = activity;
    }

    /**
     * An HTTP 200 reply shows the server's message and closes the screen when its code is 200. A
     * non-200 reply sends the HTTP reason phrase, and a failed call sends the exception message.
     */
    public void addPrinter(String printerName, String cardNumber, String backPwd, String ifcName){
        ApiService.addPrinter(printerName, cardNumber, backPwd, ifcName).enqueue(new Callback<BaseResponse<Printer>>() {
            @Override
            public void onResponse(Call<BaseResponse<Printer>> call, Response<BaseResponse<Printer>> response) {
                if (response.code() == 200){
                    BaseResponse<Printer> body = response.body();
                    // The message is shown on every HTTP 200 reply, including a refusal with
                    // another body code, because the close step below is separate.
                    activity.onStringReceived(body == null ? response.message() : body.getMessage());
                    // finish runs after the message is sent, so a body code of 500, say, leaves
                    // the screen open showing the server's text.
                    if (body != null && body.code == 200) activity.finish();
                }else {
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Printer>> call, Throwable throwable) {
                activity.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * Empty override of BaseApi's string failure hook; failures here go through the Callback's own
     * onFailure instead.
     */
    @Override
    protected void onFailure(String message) {

    }
}

/*
 * Sends a create-table request for the add-table screen and reports the outcome back to it. A
 * fixed success text goes through onObjectReceived, and any failure text goes through
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.table.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.table.AddTableActivity;

public class AddTablePresenter extends BaseApi {
    private AddTableActivity view;

    public AddTablePresenter(AddTableActivity view) {
        this.view = view;
    }

    /**
     * Runs asynchronously through Retrofit enqueue, so it returns at once and the screen hears
     * back later in the callback. All four arguments go to createTable unchanged.
     */
    public void addTable(String categoryId, String tableNo, Integer peopleNum, Integer type) {
        service.createTable(categoryId, tableNo, peopleNum, type)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        // Three layers decide the outcome: HTTP status 200, then a non-null body,
                        // then the server's own code 200. Only when all three pass does the screen
                        // get the success text; otherwise it gets the HTTP reason text or the
                        // server message.
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    view.onObjectReceived("成功");
                                } else {
                                    view.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                view.onStringReceived(response.message());
                            }
                        } else {
                            view.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                        view.onStringReceived(throwable.getMessage());
                    }
                });
    }
}

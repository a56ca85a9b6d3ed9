package com.qualator.bizmerchant.ui.order.presenter;

import com.qualator.bizmerchant.base.BaseFragment;
import com.qualator.bizmerchant.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A reply to an order tab's request: HTTP 200 with body code 200 goes to onData; any other reply,
 * or none, to onError, which shows the message on the tab.
 */
abstract class Reply<R extends BaseResponse> implements Callback<R> {
    private final BaseFragment fragment;

    Reply(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        R body = response.body();
        if (response.code() == 200 && body != null && body.code == 200) {
            onData(body);
        } else {
            onError(body != null ? body.getMessage() : response.message());
        }
    }

    @Override
    public void onFailure(Call<R> call, Throwable t) {
        onError(t.getMessage());
    }

    abstract void onData(R body);

    void onError(String message) {
        fragment.onStringReceived(message);
    }
}

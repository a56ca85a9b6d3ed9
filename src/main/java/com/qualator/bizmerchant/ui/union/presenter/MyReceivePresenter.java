/*
 * Lists the union invitations this merchant has received and accepts or rejects them, for a
 * MyReceiveFragment. refreshReceived and loadReceived send the same listReceivedUnionInvites(page)
 * request, store mode 1 or 2, and pass that number to a ResponseCallback. The onSuccess override
 * then sends mode 1 data to onObjectReceived and all other data to refreshList. updateInviteStatus
 * sends a status code through its own callback and reloads the list on success.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.model.UnionListResponse;
import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyReceivePresenter extends BaseApi {

    private MyReceiveFragment fragment;

    // 1 = refresh, 2 = load more
    private int mode;

    public MyReceivePresenter(MyReceiveFragment fragment) {
        this.fragment = fragment;
    }

    public void refreshReceived(int page) {
        // Mode 1 marks a first page, handed to onObjectReceived.
        mode = 1;
        apiService.listReceivedUnionInvites(page).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void onFailure(String message) {
        // Passes the error text to the fragment unchanged.
        fragment.onStringReceived(message);
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // Mode 1 goes to onObjectReceived and any other value to refreshList. Each response sets
        // mode back to its own request's before it is handled.
        UnionListResponse unionListResponse = (UnionListResponse) response.getData();
        if (mode == 1) {
            fragment.onObjectReceived(unionListResponse);
        } else {
            fragment.refreshList(unionListResponse);
        }
    }

    /**
     * The status value is passed through unchanged. On success the fragment shows a fixed message
     * and reloads; a non-200 body code shows the body's message instead.
     */
    public void updateInviteStatus(String merchantId, int status){
        apiService.updateUnionStatus(merchantId, status).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response.code() == 200) {
                    if(response.body() != null && response.isSuccessful()) {
                        BaseResponse result = response.body();
                        if(result.code == 200) {
                            fragment.showMessageAndReload("操作成功");
                        } else {
                            fragment.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        fragment.onStringReceived(response.message());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void loadReceived(int page) {
        // Mode 2 routes the next page to refreshList through onSuccess.
        mode = 2;
        apiService.listReceivedUnionInvites(page).enqueue(new ResponseCallback(2));
    }
}

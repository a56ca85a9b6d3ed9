package com.qualator.bizmerchant.ui.receipt.presenter.activity;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.receipt.statement.WithdrawRecord;
import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;

public class AccountRecordPresenter extends BaseApi {

    private AccountRecordActivity activity;
    // Which request the next response belongs to
    private int mode;

    public AccountRecordPresenter(AccountRecordActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onSuccess(BaseResponse apiResponse) {
        // Assumes the response data is a WithdrawRecord; any other type throws ClassCastException
        // here.
        WithdrawRecord data = (WithdrawRecord) apiResponse.getData();

        // mode is set back to that of the request that produced this response before it comes
        // here, whatever load was called since.
        if (mode == 1){
            activity.onObjectReceived(data);
        }else{
            activity.reloadList(data);
        }

    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.onStringReceived(errorMessage);
    }

    public void loadRecord(int id){
        mode = 1;
        apiService.listWithdrawRecords(id).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    public void loadRecordDetail(int id){
        mode = 2;
        apiService.listWithdrawRecords(id).enqueue(new ResponseCallback(2));
    }


}

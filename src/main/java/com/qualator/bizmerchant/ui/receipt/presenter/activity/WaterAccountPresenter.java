/*
 * Loads order statistics in five ways and routes each reply to a different activity method. Every
 * loader sets mode and passes the same number to ResponseCallback, and onSuccess reads mode to
 * choose the target.
 */
package com.qualator.bizmerchant.ui.receipt.presenter.activity;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.receipt.statement.StatisticOrderList;
import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountActivity;

public class WaterAccountPresenter extends BaseApi {

    private WaterAccountActivity activity;
    // Which request the next response belongs to
    private int mode;

    public WaterAccountPresenter(WaterAccountActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onSuccess(BaseResponse apiResponse) {
        StatisticOrderList data = (StatisticOrderList) apiResponse.getData();

        // 1 goes to onObjectReceived, 3 to onWayData, 4 to onStatusData and 5 to onRecordData.
        // Anything else, such as the 2 set by loadAccountSummary, goes to refreshList.
        if (mode == 1){
            activity.onObjectReceived(data);
        }else if (mode == 3){

            activity.onWayData(data);
        }else if (mode == 4){

            activity.onStatusData(data);
        }else if (mode == 5){

            activity.onRecordData(data);
        }else{
            activity.refreshList(data);
        }
    }

    @Override
    protected void onFailure(String errorMessage) {
        activity.onStringReceived(errorMessage);
    }

    public void loadAccountList(int id){
        mode = 1;
        // loadAccountList and loadAccountSummary call the same endpoint with the same id and
        // differ only in mode, and so in which activity method gets the data.
        apiService.listOrderStatistics(id).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    public void loadAccountSummary(int id){
        mode = 2;
        apiService.listOrderStatistics(id).enqueue(new ResponseCallback(2));
    }

    public void loadAccountsByDay(String day){

        // Each reply sets mode back to its own request's, so overlapping loads each reach their own
        // view method.
        mode = 3;
        apiService.listOrderStatisticsByDate(day).enqueue(new ResponseCallback(3));
    }
    public void loadAccountsByMonth(String month){
        mode = 4;
        apiService.listOrderStatisticsByMerchant(month).enqueue(new ResponseCallback(4));
    }

    public void loadAccountsByRange(String s,String e){
        mode = 5;
        // The two strings are passed in the order given, as the endpoint's two arguments.
        apiService.listOrderStatisticsByDateAndMerchant(s,e).enqueue(new ResponseCallback(5));
    }



}

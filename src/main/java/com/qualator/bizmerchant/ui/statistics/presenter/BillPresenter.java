/*
 * Requests one page of bill data for a time range through the service inherited from BaseApi and
 * passes the result back to the statistics activity. Both load methods call the same endpoint. The
 * shared mode field, set before each request, decides in onSuccess whether the data goes to
 * onObjectReceived (mode 1) or to refreshBill (any other value). Failures always go to
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.statistics.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;
import com.qualator.bizmerchant.ui.statistics.model.BillData;

public class BillPresenter extends BaseApi {

    private StatisticsBillActivity view;
    /**
     * 1 for a plain load and 2 for a refresh; setMode can also overwrite it.
     */
    private int mode;

    public BillPresenter(StatisticsBillActivity view) {
        this.view = view;
    }

    /**
     * 加载某一时间段的对账单
     */
    public void loadBills(String startTime, String endTime, int page, int pageSize) {
        mode = 1;
        service.getBillSection(startTime, endTime, page, pageSize).enqueue(new ResponseCallback(1));
    }

    @Override
    protected void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 刷新：重新请求该时间段的对账单，结果交给refreshBill
     */
    public void loadTotals(String startTime, String endTime, int page, int pageSize) {
        mode = 2;
        service.getBillSection(startTime, endTime, page, pageSize).enqueue(new ResponseCallback(2));
    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // The cast assumes the response payload is a BillData, and any other payload type throws
        // ClassCastException.
        BillData data = (BillData) response.getData();
        if (mode == 1) {
            view.onObjectReceived(data);
        } else {
            view.refreshBill(data);
        }
    }

    @Override
    protected void onFailure(String message) {
        view.onStringReceived(message);
    }
}

/*
 * Fetches one travel order's detail by order number for TravelOrderDetailActivity, and passes the
 * decoded TravelOrderDetail or an error message back to it.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivity;
import com.qualator.bizmerchant.ui.travel.data.TravelOrderDetail;

public class TravelOrderDetailPresenter extends BaseApi {

  private TravelOrderDetailActivity view;

  public TravelOrderDetailPresenter(TravelOrderDetailActivity view) {
    this.view = view;
  }

  public void loadOrderDetail(String orderNo) {
    ApiService.getTravelOrderDetail(orderNo).enqueue(new ResponseCallback());
  }

  @Override protected void onSuccess(BaseResponse response) {
      // Any data other than a TravelOrderDetail throws ClassCastException at this cast.
      TravelOrderDetail orderDetail = (TravelOrderDetail) response.getData();
      view.onObjectReceived(orderDetail);
  }

  @Override protected void onFailure(String message) {
    view.onStringReceived(message);
  }
}

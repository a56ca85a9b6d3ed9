/*
 * Fetches the detail of one custom order by demand id for HighCustomDetailActivity, and passes the
 * decoded CustomDetail or an error message back to it.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.data.CustomDetail;

public class HighCustomDetailPresenter extends BaseApi {

  private HighCustomDetailActivity view;

  public HighCustomDetailPresenter(HighCustomDetailActivity view) {
    this.view = view;
  }

  public void loadHighCustomDetail(String demandId) {
    ApiService.getCustomOrderDetail(demandId).enqueue(new ResponseCallback());
  }

  @Override protected void onSuccess(BaseResponse response) {
      // The response data must be a CustomDetail; anything else throws ClassCastException here.
      CustomDetail customDetail = (CustomDetail) response.getData();
      view.onObjectReceived(customDetail);
  }

  @Override protected void onFailure(String message) {
    view.onStringReceived(message);
  }
}

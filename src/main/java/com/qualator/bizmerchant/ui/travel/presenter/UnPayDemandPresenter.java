/*
 * Lists custom orders by page and status for UnPayDemandFragment, through two calls that send the
 * same request and share one onSuccess. loadDemands tags its request 1 and the page goes to
 * onObjectReceived. refreshDemands tags it 2 and the page goes to setDemandPage.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.fragment.UnPayDemandFragment;

public class UnPayDemandPresenter extends BaseApi {

  private UnPayDemandFragment view;

  /**
   * Routes the next reply; it is written by each load call and by setMode.
   */
  private int mode;

  public UnPayDemandPresenter(UnPayDemandFragment fragment) {
    this.view = fragment;
  }

  @Override protected void onFailure(String message) {
    view.onStringReceived(message);
  }

  @Override protected void onSuccess(BaseResponse response) {
    DemandPage demandPage = (DemandPage) response.getData();
    // Mode 1 goes to onObjectReceived. Every other value, including 0 before any call, goes to
    // setDemandPage.
    if (mode == 1) {
      view.onObjectReceived(demandPage);
    } else {
      view.setDemandPage(demandPage);
    }
  }

  public void loadDemands(int page, int status) {
    mode = 1;
    ApiService.listCustomOrders(page, status).enqueue(new ResponseCallback(1));
  }

  @Override
  protected void setMode(int mode) {
    this.mode = mode;
  }

  public void refreshDemands(int page, int status) {
    mode = 2;
    ApiService.listCustomOrders(page, status).enqueue(new ResponseCallback(2));
  }
}

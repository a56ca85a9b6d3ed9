/*
 * Lists custom orders by page and status for OverdueDemandFragment, through two entry points that
 * send the same request and share one onSuccess. loadDemands tags its request 1, so the page goes
 * to onObjectReceived. refreshDemands tags it 2, so the page goes to showDemandPage. Failures
 * reach the fragment as a message.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.data.DemandPage;
import com.qualator.bizmerchant.ui.travel.fragment.OverdueDemandFragment;

public class OverdueDemandPresenter extends BaseApi {

  private OverdueDemandFragment view;

  /**
   * Selects the view method for the next reply; each load call writes it, and so does setMode.
   */
  private int mode;

  public OverdueDemandPresenter(OverdueDemandFragment view) {
    this.view = view;
  }

  @Override protected void onFailure(String message) {
    view.onStringReceived(message);
  }

  @Override protected void onSuccess(BaseResponse response) {
    DemandPage demandPage = (DemandPage) response.getData();
    // Any other mode, including 0 before any call, goes to showDemandPage.
    if (mode == 1) {
      view.onObjectReceived(demandPage);
    } else {
      view.showDemandPage(demandPage);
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

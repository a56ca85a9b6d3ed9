/*
 * Holds a reference to SelectionActivity on top of BaseApi and sends no requests of its own.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;

public class SelectionPresenter extends BaseApi {

  private SelectionActivity view;

  public SelectionPresenter(SelectionActivity view) {
    this.view = view;
  }
}

/*
 * Holds a reference to ItineraryFragment on top of BaseApi and sends no requests of its own.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.travel.fragment.ItineraryFragment;

public class ItineraryPresenter extends BaseApi {

  private ItineraryFragment view;

  public ItineraryPresenter(ItineraryFragment view) {
    this.view = view;
  }
}

/*
 * Holds a reference to NoticeFragment on top of BaseApi and sends no requests of its own.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.ui.travel.fragment.NoticeFragment;

public class NoticePresenter extends BaseApi {

  private NoticeFragment view;

  public NoticePresenter(NoticeFragment view) {
    this.view = view;
  }
}

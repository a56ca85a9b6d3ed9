/*
 * Loads pages of travel products for GroupNormalFragment and takes products off the shelf.
 * loadGroups and loadMoreGroups send the same request and share one onSuccess, and the mode field
 * decides whether a reply goes to onObjectReceived or to showGoods. offShelve uses its own
 * Retrofit callback and reports to the fragment directly, not through onSuccess or onFailure.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.fragment.GroupNormalFragment;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GroupNormalPresenter extends BaseApi {

  private GroupNormalFragment view;

  /**
   * Holds 1 after loadGroups and 2 after loadMoreGroups. Each reply sets it back to its own
   * request's before it is read, so the call that sent that request decides the target.
   */
  private int mode;

  public GroupNormalPresenter(GroupNormalFragment view) {
    this.view = view;
  }

  @Override protected void onSuccess(BaseResponse response) {
      List products = (List) response.getData();
      // A mode other than 1 or 2 drops the reply without calling the view.
      if (mode == 1) {
        view.onObjectReceived(products);
      } else if (mode == 2) {
        view.showGoods(products);
      }
  }

  @Override protected void onFailure(String message) {
    view.onStringReceived(message);
  }

  public void loadGroups(int page) {
    mode = 1;
    ApiService.listTravelProductsByCategory(page).enqueue(new ResponseCallback(1));
  }

  @Override
  protected void setMode(int mode) {
    this.mode = mode;
  }

  public void loadMoreGroups(int page) {
    mode = 2;
    ApiService.listTravelProductsByCategory(page).enqueue(new ResponseCallback(2));
  }

  public void offShelve(String id) {
    ApiService.putProductOff(id).enqueue(new Callback<BaseResponse>() {
      @Override
      public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // The first branch needs HTTP 200, a non-null successful body and a body code of 200. A
        // body with another code shows its own message, and any other HTTP outcome shows the HTTP
        // status message.
        if(response.code() == 200) {
          if(null != response.body()&& response.isSuccessful()) {
            if (response.body().code == 200) {
              view.onRequestFailed("下架成功");
            } else {
              view.onStringReceived(response.body().getMessage());
            }
          } else {
            view.onStringReceived(response.message());
          }
        } else {
          view.onStringReceived(response.message());
        }
      }

      @Override
      public void onFailure(Call<BaseResponse> call, Throwable t) {
        // Network or conversion errors show the throwable's message.
        view.onStringReceived(t.getMessage());
      }
    });
  }
}

/*
 * Serves TravelUnShelveActivity. It lists off-shelf travel products through the shared BaseApi
 * callback, and it puts a product back on the shelf or deletes it through callbacks of its own.
 * The list arrives in onObjectReceived. Both product actions report success through
 * onUnShelveSuccess with a fixed message and every failure through onStringReceived.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.travel.activity.TravelUnShelveActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TravelUnShelvePresenter extends BaseApi {

  private TravelUnShelveActivity view;

  public TravelUnShelvePresenter(TravelUnShelveActivity view) {
    this.view = view;
  }

  public void loadUnShelveList() {
    ApiService.listOffShelfTravelProducts().enqueue(new ResponseCallback());
  }

  @Override protected void onSuccess(BaseResponse response) {
      // The raw List is passed on as it is; the activity decides its element type.
      List products = (List) response.getData();
      view.onObjectReceived(products);
  }

  @Override protected void onFailure(String message) {
    view.onStringReceived(message);
  }

  public void putOnShelf(String id) {
    ApiService.putProductOn(id).enqueue(new Callback<BaseResponse>() {

      @Override
      public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        // Success needs HTTP 200, a non-null successful body and a body code of 200. A body code
        // other than 200 shows the server's message, and other HTTP outcomes show the status
        // message.
        if(response.code() == 200) {
          if(null != response.body()&& response.isSuccessful()) {
            if (response.body().code == 200) {
              view.onUnShelveSuccess("上架成功");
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

      // Network or conversion errors show the throwable's message.
      @Override public void onFailure(Call<BaseResponse> call, Throwable t) {
        view.onStringReceived(t.getMessage());
      }
    });
  }

  /**
   * Deletes the product with this id and reports back in the same way as putOnShelf.
   */
  public void deleteTravel(String id) {
    ApiService.deleteProduct(id).enqueue(new Callback<BaseResponse>() {

      @Override
      public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        if(response.code() == 200) {
          if(null != response.body()&& response.isSuccessful()) {
            if (response.body().code == 200) {
              view.onUnShelveSuccess("删除成功");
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

      @Override public void onFailure(Call<BaseResponse> call, Throwable t) {
        view.onStringReceived(t.getMessage());
      }
    });
  }
}

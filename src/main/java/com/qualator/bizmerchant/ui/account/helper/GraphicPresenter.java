/*
 * Fetches one graphic-news item by id with apiService.listMpNews and hands it to GraphicActivity.
 * loadGraphic delivers a successful result through onObjectReceived and loadGraphicForEdit through
 * onRefreshed; every failure path in either method sends a text to onStringReceived. Each load
 * writes requestMode before queuing its request. Only the onSuccess override reads requestMode,
 * and it uses it to pick between the same two activity targets.
 */
package com.qualator.bizmerchant.ui.account.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.GraphicActivity;
import com.qualator.bizmerchant.ui.account.model.GraphicInfo;

public class GraphicPresenter extends BaseApi {

    private GraphicActivity activity;
    /**
     * A single shared field, so it holds only the mode of the most recent load call; both loads
     * overwrite it before queuing.
     */
    private int requestMode;// 1为显示  2为显示后编辑
    public GraphicPresenter(GraphicActivity activity) {
        this.activity = activity;
    }

    public void loadGraphic(int id){

        requestMode = 1;
        // enqueue returns at once and the result comes back later through the callback, so
        // loadGraphic itself returns nothing.
        Call<BaseResponse<GraphicInfo>> call = apiService.listMpNews(id);
        call.enqueue(new Callback<BaseResponse<GraphicInfo>>() {

            @Override
            public void onResponse(Call<BaseResponse<GraphicInfo>> call, Response<BaseResponse<GraphicInfo>> response) {

                // The checks run in order: response.code() must be 200, then body() must be
                // non-null with isSuccessful() true, then body().code must be 200. Testing body()
                // for null first keeps the later body().code and body().getMessage() reads from
                // throwing.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            GraphicInfo info = response.body().getData();
                            // A null data field in an otherwise successful body is passed on as
                            // null.
                            activity.onObjectReceived(info);

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GraphicInfo>> call, Throwable t) {
                // Reached when the request fails without an HTTP response, for example on a
                // network error. Throwable.getMessage() may be null, and that null is forwarded
                // unchanged.
                activity.onStringReceived(t.getMessage());
            }
        });

    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // The cast throws ClassCastException if the data is not a GraphicInfo; null data passes
        // the cast as null.
        GraphicInfo result = (GraphicInfo) response.getData();
        // Any value other than 1, not just 2, goes to onRefreshed.
        if (requestMode == 1){
            activity.onObjectReceived(result);
        }

        else{
            activity.onRefreshed(result);
        }
    }

    @Override
    protected void onFailure(String error) {
        activity.onStringReceived(error);
    }

    public void loadGraphicForEdit(int id) {
        // Set before enqueue so the mode is already in place when onSuccess reads it.
        requestMode = 2;
        Call<BaseResponse<GraphicInfo>> call = apiService.listMpNews(id);
        call.enqueue(new Callback<BaseResponse<GraphicInfo>>() {

            @Override
            public void onResponse(Call<BaseResponse<GraphicInfo>> call, Response<BaseResponse<GraphicInfo>> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            GraphicInfo info = response.body().getData();
                            // The checks are the same as in loadGraphic; only the success target
                            // differs.
                            activity.onRefreshed(info);

                        }

                        else{
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<GraphicInfo>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

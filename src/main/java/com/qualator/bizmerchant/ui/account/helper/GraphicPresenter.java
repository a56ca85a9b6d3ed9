package com.qualator.bizmerchant.ui.account.helper;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.GraphicActivity;
import com.qualator.bizmerchant.ui.account.model.GraphicInfo;

/**
 * Loads one GraphicInfo by id for the GraphicActivity. Every response or failure ends in exactly
 * one activity call: either the data or an error string.
 */
public class GraphicPresenter extends BaseApi {

    private GraphicActivity activity;
    /**
     * Each load method sets this before its request, so it holds the mode of whichever load ran
     * last. Only onSuccess reads it.
     */
    private int requestMode;// 1为显示  2为显示后编辑
    public GraphicPresenter(GraphicActivity activity) {
        this.activity = activity;
    }

    public void loadGraphic(int id){

        requestMode = 1;
        b_2<BaseResponse<GraphicInfo>> call = apiService.getGraphic(id);
        call.a(new d_2<BaseResponse<GraphicInfo>>() {

            @Override
            public void a(b_2<BaseResponse<GraphicInfo>> call, m<BaseResponse<GraphicInfo>> response) {

                // The checks run in order: response.a() must be 200, then d() must be non-null
                // with c() true, then d().code must be 200. Testing d() for null first keeps the
                // later d().code and d().getMessage() reads from throwing.
                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            GraphicInfo info = response.d().getData();
                            activity.onObjectReceived(info);

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<GraphicInfo>> call, Throwable t) {
                // getMessage() can return null, so the activity may receive null here.
                activity.onStringReceived(t.getMessage());
            }
        });

    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // The cast throws unless the data is a GraphicInfo or null.
        GraphicInfo result = (GraphicInfo) response.getData();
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

    /**
     * Sends the same request as loadGraphic, but success goes to onRefreshed instead of
     * onObjectReceived.
     */
    public void loadGraphicForEdit(int id) {
        requestMode = 2;
        b_2<BaseResponse<GraphicInfo>> call = apiService.getGraphic(id);
        call.a(new d_2<BaseResponse<GraphicInfo>>() {

            @Override
            public void a(b_2<BaseResponse<GraphicInfo>> call, m<BaseResponse<GraphicInfo>> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            GraphicInfo info = response.d().getData();
                            activity.onRefreshed(info);

                        }

                        else{
                            activity.onStringReceived(response.d().getMessage());
                        }

                    }
                    else {
                        activity.onStringReceived(response.b());
                    }
                }

                else{
                    activity.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<GraphicInfo>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

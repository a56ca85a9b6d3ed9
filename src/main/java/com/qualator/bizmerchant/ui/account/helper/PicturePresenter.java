package com.qualator.bizmerchant.ui.account.helper;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.PictureActivity;
import com.qualator.bizmerchant.ui.account.model.PicList;

/**
 * Loads a PicList by id for the PictureActivity. Each response or failure ends in one activity
 * call, either the data or an error string.
 */
public class PicturePresenter extends BaseApi {
    private PictureActivity activity;
    /**
     * Holds the mode of the most recent load call, and only onSuccess reads it.
     */
    private int requestMode;// 1为显示  2为显示后编辑
    public PicturePresenter(PictureActivity activity) {
        this.activity = activity;
    }

    public void loadPicture(int id){
        requestMode = 1;
        b_2<BaseResponse<PicList>> call = apiService.getPicture(id);
        call.a(new d_2<BaseResponse<PicList>>() {

            @Override
            public void a(b_2<BaseResponse<PicList>> call, m<BaseResponse<PicList>> response) {

                // The checks run in order: response.a() equal to 200, then a non-null d() with c()
                // true, then d().code equal to 200. The null test must stay ahead of the code and
                // message reads.
                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            PicList info = response.d().getData();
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
            public void a(b_2<BaseResponse<PicList>> call, Throwable t) {
                // Throwable.getMessage() can be null, and it then reaches the activity as is.
                activity.onStringReceived(t.getMessage());
            }
        });

    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // Throws ClassCastException if the data is not a PicList. A null passes through.
        PicList result = (PicList) response.getData();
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
     * Sends the same request as loadPicture. Only the success target differs: onRefreshed rather
     * than onObjectReceived.
     */
    public void loadPictureForEdit(int id) {
        requestMode = 2;
        b_2<BaseResponse<PicList>> call = apiService.getPicture(id);
        call.a(new d_2<BaseResponse<PicList>>() {

            @Override
            public void a(b_2<BaseResponse<PicList>> call, m<BaseResponse<PicList>> response) {

                if (response.a() == 200){
                    if (response.d() != null && response.c()){
                        if (response.d().code == 200){

                            PicList info = response.d().getData();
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
            public void a(b_2<BaseResponse<PicList>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

/*
 * Loads the picture list for an id with apiService.listMpPics and passes it to PictureActivity.
 * loadPicture sends a successful result to onObjectReceived and loadPictureForEdit sends it to
 * onRefreshed; all other outcomes become a text for onStringReceived. Each load writes requestMode
 * before its request goes out, and the onSuccess override uses that mode to choose between the
 * same two targets.
 */
package com.qualator.bizmerchant.ui.account.helper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.account.PictureActivity;
import com.qualator.bizmerchant.ui.account.model.PicList;

public class PicturePresenter extends BaseApi {
    private PictureActivity activity;
    /**
     * Overwritten by every load call, so it reflects only the most recently started load.
     */
    private int requestMode;// 1为显示  2为显示后编辑
    public PicturePresenter(PictureActivity activity) {
        this.activity = activity;
    }

    public void loadPicture(int id){
        requestMode = 1;
        // The call is asynchronous: the PicList arrives in the callback after loadPicture has
        // returned.
        Call<BaseResponse<PicList>> call = apiService.listMpPics(id);
        call.enqueue(new Callback<BaseResponse<PicList>>() {

            @Override
            public void onResponse(Call<BaseResponse<PicList>> call, Response<BaseResponse<PicList>> response) {

                // The checks run in order: response.code() equal to 200, then a non-null body()
                // with isSuccessful() true, then body().code equal to 200. The null test must stay
                // ahead of the code and message reads.
                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            PicList info = response.body().getData();
                            activity.onObjectReceived(info);

                        }

                        else{
                            // The server answered HTTP 200 but its own code was not 200, so the
                            // server's message is shown.
                            activity.onStringReceived(response.body().getMessage());
                        }

                    }
                    else {
                        // A null body is reported with the HTTP status message.
                        activity.onStringReceived(response.message());
                    }
                }

                else{
                    activity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PicList>> call, Throwable t) {
                // A failure with no HTTP response ends here; the message can be null.
                activity.onStringReceived(t.getMessage());
            }
        });

    }

    @Override
    protected void onSuccess(BaseResponse response) {
        // Throws ClassCastException if the data is not a PicList.
        PicList result = (PicList) response.getData();
        // A mode of 2 or any other value except 1 routes to onRefreshed.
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

    public void loadPictureForEdit(int id) {
        // Written before enqueue, so the mode is set before any response can be handled.
        requestMode = 2;
        Call<BaseResponse<PicList>> call = apiService.listMpPics(id);
        call.enqueue(new Callback<BaseResponse<PicList>>() {

            @Override
            public void onResponse(Call<BaseResponse<PicList>> call, Response<BaseResponse<PicList>> response) {

                if (response.code() == 200){
                    if (response.body() != null && response.isSuccessful()){
                        if (response.body().code == 200){

                            PicList info = response.body().getData();
                            // Only the success target differs from loadPicture.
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
            public void onFailure(Call<BaseResponse<PicList>> call, Throwable t) {
                activity.onStringReceived(t.getMessage());
            }
        });
    }
}

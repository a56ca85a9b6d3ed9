/*
 * Backs EditScenicGoodsActivity in two separate flows. fetchUploadCredentials requests temporary
 * OSS credentials and passes the four values to initOssClient. updateGoods posts the edited
 * product fields and finishes the screen on success. Both use their own Retrofit callbacks with
 * the same three checks. onSuccess and onFailure are the BaseApi hooks: a TravelProduct payload
 * fills the form, and errors become messages.
 */
package com.qualator.bizmerchant.ui.travel.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.oss.OssCredentials;
import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditScenicGoodsPresenter extends BaseApi {
    private EditScenicGoodsActivity view;

    public EditScenicGoodsPresenter(EditScenicGoodsActivity view) {
        this.view = view;
    }

    /**
     * No method in this class enqueues a ResponseCallback; whichever request reaches this hook
     * must carry a TravelProduct, or the cast throws ClassCastException.
     */
    @Override
    protected void onSuccess(BaseResponse baseResponse) {
        TravelProduct travelProduct = (TravelProduct) baseResponse.getData();
        view.fillForm(travelProduct);
    }

    @Override
    protected void onFailure(String errorMsg) {
        view.onStringReceived(errorMsg);
    }

    /**
     * 获取 OSS 上传凭证
     */
    public void fetchUploadCredentials() {
        // Must succeed before the activity can upload images, because it is the only path here
        // that calls initOssClient. The credentials are used only when HTTP status is 200, the
        // body is non-null and the body code is 200.
        service.getOssSts()
                .enqueue(new Callback<BaseResponse<OssCredentials>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<OssCredentials>> call, Response<BaseResponse<OssCredentials>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    // Writes the Retrofit response's string form to the debug log
                                    // before the key check.
                                    com.orhanobut.logger.Logger.d("ossInfo:" + response.toString());
                                    // Only the access key id is tested for null. If it is null, a
                                    // generic upload-failure message is shown, and the secret,
                                    // token and endpoint are not examined.
                                    if (response.body().getData().getAccessKeyId() ==
                                            null) {
                                        view.onStringReceived("上传图片失败");
                                    } else {
                                        String accessKeyId = response.body().getData()
                                                .getAccessKeyId();
                                        String accessKeySecret = response.body().getData()
                                                .getAccessKeySecret();
                                        String securityToken = response.body().getData()
                                                .getSecurityToken();
                                        String endPoint = response.body().getData()
                                                .getEndpoint();
                                        // The argument order is id, secret, token, endpoint and
                                        // must match the parameter order of initOssClient.
                                        view.initOssClient(accessKeyId, accessKeySecret,
                                                securityToken, endPoint);
                                    }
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
                    public void onFailure(Call<BaseResponse<OssCredentials>> call, Throwable t) {
                        view.onStringReceived(t.getMessage());
                    }
                });
    }

    public void updateGoods(String id, String goodsName, String coverImg, double salePrice,
                            double marketPrice, double childPrice, int supportRush, int goodsLevel, boolean supportSpecifications, double rushPrice) {
        // The ten values go to editTravelProduct in the same order as received; supportRush and
        // goodsLevel are ints and supportSpecifications a boolean, passed without conversion. When
        // HTTP status, body and body code all pass, showErrorAndFinish closes the screen with the
        // success text; any other outcome shows a message and keeps the form open.
        service.editTravelProduct(id, goodsName, coverImg, salePrice, marketPrice, childPrice, supportRush, goodsLevel, supportSpecifications, rushPrice)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    view.showErrorAndFinish("修改成功");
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
                        view.onStringReceived(t.getMessage());
                    }
                });
    }

}

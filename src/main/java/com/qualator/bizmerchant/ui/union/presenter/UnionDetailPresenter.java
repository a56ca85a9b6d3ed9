/*
 * Loads one union member's detail for a UnionDetailActivity and updates the relation to that
 * member. Each method enqueues one ApiService call and reports from its callback. Detail data goes
 * to onObjectReceived, a successful update closes the activity, and error text goes to
 * onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.UnionDetailActivity;
import com.qualator.bizmerchant.ui.union.model.UnionDetail;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionDetailPresenter extends BaseApi {
	private UnionDetailActivity view;

	public UnionDetailPresenter(UnionDetailActivity view){
		this.view = view;
	}
	public void loadUnionDetail(String id){
		ApiService.getUnionMemberDetail(id).enqueue(new Callback<BaseResponse<UnionDetail>>() {
			@Override
			public void onResponse(Call<BaseResponse<UnionDetail>> call, Response<BaseResponse<UnionDetail>> response) {
				// When the HTTP status is 200 but the body is null, no branch below reports
				// anything, so the activity gets no callback.
				if(response.code() == 200){
					if(null != response.body()){
						if(response.isSuccessful()){
							if(response.body().code == 200){
								UnionDetail resultData = response.body().getData();
								view.onObjectReceived(resultData);
							}else{
								// Body code other than 200, so the server's message is shown.
								view.onStringReceived(response.body().getMessage());
							}
						}

					}
				}else{
					view.onStringReceived(response.message());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<UnionDetail>> call, Throwable t) {
				view.onStringReceived(t.getMessage());
			}
		});
	}
	/**
	 * Changes the relation to the given user, passing the relation value as given. On body code
	 * 200 the activity is closed.
	 */
	public void updateMember(String opUserUcode, int relation){
		ApiService.setMemberAttitude(opUserUcode, relation).enqueue(new Callback<BaseResponse>() {
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
				// As in loadUnionDetail, an HTTP 200 reply with a null body calls no view method.
				if(response.code() == 200){
					if(null != response.body()){
						if(response.isSuccessful()){
							if(response.body().code == 200){
								view.close();
							}else{
								view.onStringReceived(response.body().getMessage());
							}
						}
					}
				}else{
					view.onStringReceived(response.message());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {
				// Transport failure, so only the throwable's message reaches the activity.
				view.onStringReceived(t.getMessage());
			}
		});
	}
}

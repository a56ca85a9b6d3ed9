/*
 * Fetches the detail of one union by id from getUnionOwnerDetail and shows it on a
 * UnionListDetailsActivity. Failures are turned into text through onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;
import com.qualator.bizmerchant.ui.union.model.UnionListDetails;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnionListDetailsPresenter extends BaseApi {
	private UnionListDetailsActivity view;

	public UnionListDetailsPresenter(UnionListDetailsActivity view){
		this.view = view;
	}

	public void loadUnionListDetails(String id){
		ApiService.getUnionOwnerDetail(id).enqueue(new Callback<BaseResponse<UnionListDetails>>() {
			@Override
			public void onResponse(Call<BaseResponse<UnionListDetails>> call, Response<BaseResponse<UnionListDetails>> response) {
				// An HTTP 200 reply with a null body reaches no view method, so the activity gets
				// no callback in that case.
				if(response.code() == 200){
					if(null != response.body()){
						if(response.isSuccessful()){
							if(response.body().code == 200){
								UnionListDetails resultData = response.body().getData();
								view.showUnionListDetails(resultData);
							}else{
								// Body code other than 200, so the server's own message is shown.
								view.onStringReceived(response.body().getMessage());
							}
						}

					}
				}else{
					view.onStringReceived(response.message());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<UnionListDetails>> call, Throwable t) {
				// No response arrived, so only the throwable's message is available.
				view.onStringReceived(t.getMessage());
			}
		});
	}
}

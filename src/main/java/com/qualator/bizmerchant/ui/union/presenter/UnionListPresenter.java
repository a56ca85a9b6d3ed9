/*
 * Lists the unions the merchant created, for a UnionListFragment, and dissolves one of them. Each
 * method enqueues one ApiService call and reports from its callback. A successful dissolve hands a
 * fixed message to onItemClicked; error text reaches onStringReceived.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.UnionListFragment;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the union list. Both loaders share listCreatedUnions and differ in the view
 * callback and in how the response is checked.
 */
public class UnionListPresenter extends BaseApi {

	private UnionListFragment view;

	public UnionListPresenter(UnionListFragment view) {
		this.view = view;
	}

	/**
	 * Any body returned with HTTP 200 goes to onObjectReceived without its body code being
	 * checked. A server-side refusal therefore arrives as data rather than as a message.
	 */
	public void loadUnionListObject(int page) {
		ApiService.listCreatedUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
			@Override
			public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
				if (response.code() == 200) {
					if (null != response.body()) {
						if (response.isSuccessful()) {
							UnionPage resultData = response.body().getData();
							view.onObjectReceived(resultData);
						} else {
							// A fixed literal message is used here, not the HTTP reason phrase.
							view.onStringReceived("获取数据失败");
						}
					} else {
						view.onStringReceived("获取数据失败");
					}
				} else {
					view.onStringReceived(response.message());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable t) {
				view.onStringReceived(t.getMessage());
			}
		});
	}

	/**
	 * Also checks the body code. A code of 200 sends the page to onRefreshResult; any other code
	 * shows the server's message.
	 */
	public void loadUnionListDetail(int page) {
		ApiService.listCreatedUnions(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
			@Override
			public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
				if (response.code() == 200) {
					if (null != response.body()) {
						if (response.isSuccessful()) {
							if (response.body().code == 200) {
								UnionPage resultData = response.body().getData();
								view.onRefreshResult(resultData);
							} else {
								view.onStringReceived(response.body().getMessage());
							}

						} else {
							view.onStringReceived(response.message());
						}
					} else {
						view.onStringReceived(response.message());
					}
				} else {
					view.onStringReceived(response.message());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<UnionPage>> call, Throwable t) {
				view.onStringReceived(t.getMessage());
			}
		});
	}

	/**
	 * Asks the server to dissolve the union tied to op_user_ucode. Body code 200 passes a fixed
	 * confirmation to onItemClicked.
	 */
	public void dissolveUnion(String op_user_ucode) {
		ApiService.dissolveUnion(op_user_ucode).enqueue(new Callback<BaseResponse>() {
			@Override
			public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
				if (response.code() == 200) {
					if(response.body().code == 200){
						view.onItemClicked("解除联盟成功");
					}else{
						view.onStringReceived(response.body().getMessage());
					}
				} else {
					view.onStringReceived(response.message());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse> call, Throwable t) {
				// Transport failure, so the throwable's message is shown.
				view.onStringReceived(t.getMessage());
			}
		});
	}
}

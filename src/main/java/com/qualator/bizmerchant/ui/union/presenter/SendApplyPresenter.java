/*
 * Loads pages of member applications for a SendApplyFragment. Both methods enqueue the same
 * listMemberApplications call for the given page. They run the same checks: HTTP status 200, a
 * non-null body, then a body code of 200. They differ only in where a good page goes:
 * onObjectReceived for loadSendApplyObject and onRefreshSuccess for loadSendApply. Other outcomes
 * reach onStringReceived with the server's message, the HTTP reason phrase or the throwable's
 * message.
 */
package com.qualator.bizmerchant.ui.union.presenter;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.union.fragment.SendApplyFragment;
import com.qualator.bizmerchant.ui.union.model.UnionPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendApplyPresenter extends BaseApi {

	private SendApplyFragment view;

	public SendApplyPresenter(SendApplyFragment view) {
		this.view = view;
	}

	public void loadSendApplyObject(int page) {
		ApiService.listMemberApplications(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
			@Override
			public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
				if (response.code() == 200) {
					if (null != response.body()) {
						if (response.isSuccessful()) {
							if (response.body().code == 200) {
								UnionPage resultData = response.body().getData();
								view.onObjectReceived(resultData);
							} else {
								// Any body code other than 200 means the server refused the
								// request, so its own message is shown.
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
	 * Same request and checks as loadSendApplyObject; only the receiving fragment method differs.
	 */
	public void loadSendApply(int page) {
		ApiService.listMemberApplications(page).enqueue(new Callback<BaseResponse<UnionPage>>() {
			@Override
			public void onResponse(Call<BaseResponse<UnionPage>> call, Response<BaseResponse<UnionPage>> response) {
				if (response.code() == 200) {
					if (null != response.body()) {
						if (response.isSuccessful()) {
							if (response.body().code == 200) {
								UnionPage resultData = response.body().getData();
								view.onRefreshSuccess(resultData);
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
				// Transport failure with no response, so the throwable's message is the only text
				// available.
				view.onStringReceived(t.getMessage());
			}
		});
	}
}

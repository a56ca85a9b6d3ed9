/*
 * Sends comment-list and reply requests through the inherited service and reports every result to
 * the UnReplyFragment passed to the constructor. Both list methods send listMerchantComments with
 * false and a page number; loadPage passes the data to onObjectReceived and loadEvaluations passes
 * it to showRefreshedData. Error text from the body, the HTTP status line or a failed call goes to
 * onStringReceived. A successful reply makes the fragment reload its first page.
 */
package com.qualator.bizmerchant.ui.evaluate.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;

/**
 * 未回复评价的请求，结果回调给 UnReplyFragment
 */

public class UnReplyPresenter extends BaseApi {
    /**
     * Set once in the constructor; every callback in this class reports to it.
     */
    private UnReplyFragment fragment;


    public UnReplyPresenter(UnReplyFragment fragment) {
        this.fragment = fragment;
    }

    public void loadPage(int page) {
        service.listMerchantComments(false, page).enqueue(new Callback<BaseResponse<CommentList>>() {
            @Override
            public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                // The outer check is on response.code() and the inner one is on the body's code. A
                // non-200 outer value shows response.message().
                if (response.code() == 200) {
                    if (response.body().code == 200) {
                        CommentList evaluateList = response.body().getData();
                        fragment.onObjectReceived(evaluateList);
                    } else {
                        fragment.onStringReceived(response.body().getMessage());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CommentList>> call, Throwable throwable) {
                // Network and conversion failures end here, passing the throwable's message, which
                // can be null.
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    public void submitReply(String evaluateId, String content) {
        Call<BaseResponse> call = service.replyComment(evaluateId, content);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200){
                    // The body is read only when it is non-null and response.isSuccessful() is true.
                    // Otherwise response.message() is shown.
                    if (response.body() != null && response.isSuccessful()){
                    if (response.body().code == 200) {
                    // A body code of 200 means the reply was accepted, and the fragment reloads
                    // from its first page.
                    fragment.loadFirstPage();

                } else {
                    fragment.onStringReceived(response.body().getMessage());
                }
            } else{
                    fragment.onStringReceived(response.message());
                }

            } else
            {
                fragment.onStringReceived(response.message());
            }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable throwable) {
            // A failed reply call reports only the throwable's message; the fragment's list is
            // left as it is.
            fragment.onStringReceived(throwable.getMessage());
            }
        });

    }

    /**
     * Sends the same request as loadPage, and only the receiving fragment method differs, so the
     * fragment can treat this result as a refresh.
     */
    public void loadEvaluations(int page) {
        Call<BaseResponse<CommentList>> call = service.listMerchantComments(false, page);
        call.enqueue(new Callback<BaseResponse<CommentList>>() {
            @Override
            public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                if (response.code() == 200) {
                    if (response.body().code == 200) {
                        CommentList evaluateList = response.body().getData();
                        fragment.showRefreshedData(evaluateList);
                    } else {
                        fragment.onStringReceived(response.body().getMessage());
                    }
                } else {
                    fragment.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CommentList>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

}

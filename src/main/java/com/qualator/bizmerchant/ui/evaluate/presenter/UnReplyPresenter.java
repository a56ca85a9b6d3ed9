package com.qualator.bizmerchant.ui.evaluate.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;

/**
 * 未回复评价的请求，结果回调给 UnReplyFragment
 */

public class UnReplyPresenter extends BaseApi {
    /**
     * Every result and every error from this presenter goes to this fragment.
     */
    private UnReplyFragment fragment;


    public UnReplyPresenter(UnReplyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests the given page with false as the first argument. Data reaches onObjectReceived only
     * when both checks below equal 200; any other outcome reaches onStringReceived as text.
     */
    public void loadPage(int page) {
        service.getEvaluateList( false,  page).a(new d_2<BaseResponse<CommentList>>() {
            @Override
            public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                // The outer check is on response.a() and the inner one is on the body's code. A
                // non-200 outer value shows response.b().
                if (response.a() == 200) {
                    if (response.d().code == 200) {
                        CommentList evaluateList = response.d().getData();
                        fragment.onObjectReceived(evaluateList);
                    } else {
                        fragment.onStringReceived(response.d().getMessage());
                    }
                } else {
                    fragment.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<CommentList>> call, Throwable throwable) {
                // getMessage() can be null, and that null is passed on as is.
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

    /**
     * A successful reply reloads the first page through the fragment, so the list reflects the
     * reply. Every failure path ends in onStringReceived.
     */
    public void submitReply(String evaluateId, String content) {
        b_2<BaseResponse> call = service.replyEvaluate(evaluateId, content);
        call.a(new d_2<BaseResponse>() {
            @Override
            public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                if (response.a() == 200){
                    // The body is read only when it is non-null and response.c() is true.
                    // Otherwise response.b() is shown.
                    if (response.d() != null && response.c()){
                    if (response.d().code == 200) {
                    fragment.loadFirstPage();

                } else {
                    fragment.onStringReceived(response.d().getMessage());
                }
            } else{
                    fragment.onStringReceived(response.b());
                }

            } else
            {
                fragment.onStringReceived(response.b());
            }
            }

            @Override
            public void a(b_2<BaseResponse> call, Throwable throwable) {
            fragment.onStringReceived(throwable.getMessage());
            }
        });

    }

    /**
     * This sends the same request as loadPage. Only the receiving callback differs:
     * showRefreshedData instead of onObjectReceived.
     */
    public void loadEvaluations(int page) {
        b_2<BaseResponse<CommentList>> call = service.getEvaluateList( false, page);
        call.a(new d_2<BaseResponse<CommentList>>() {
            @Override
            public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                if (response.a() == 200) {
                    if (response.d().code == 200) {
                        CommentList evaluateList = response.d().getData();
                        fragment.showRefreshedData(evaluateList);
                    } else {
                        fragment.onStringReceived(response.d().getMessage());
                    }
                } else {
                    fragment.onStringReceived(response.b());
                }
            }

            @Override
            public void a(b_2<BaseResponse<CommentList>> call, Throwable throwable) {
                fragment.onStringReceived(throwable.getMessage());
            }
        });
    }

}

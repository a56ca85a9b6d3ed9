/*
 * Loads pages of all comments for the reply-all fragment and submits comment replies.
 * loadReplyAllEvaluate and loadReplyAllPage send the same listAllComments request. They differ
 * only in the fragment method that receives the page: onObjectReceived for the first and
 * showRefreshResult for the second. A successful reply calls onReplySuccess. Each failure or
 * rejection ends in onStringReceived with the body's message, message(), or the throwable's
 * message.
 */
package com.qualator.bizmerchant.ui.evaluate.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;

public class ReplyAllPresenter extends BaseApi {
    /**
     * Fragment that receives every result and message; it is set only in the constructor.
     */
    private ReplyAllFragment fragment;

    public ReplyAllPresenter(ReplyAllFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 评价回复
     */
    public void loadReplyAllEvaluate(int pageIndex) {
        // Initial load of one page of all comments, delivered to onObjectReceived.
        // loadReplyAllPage repeats the request for refreshes.
        service.listAllComments(pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            // The list is used only when code() is 200, body() is non-null, isSuccessful() is true
                            // and body().code is 200. A failed code check shows the message from body(),
                            // and a failed body() or isSuccessful() check shows message().
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    CommentList list = response.body().getData();
                                    fragment.onObjectReceived(list);
                                } else {
                                    fragment.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                fragment.onStringReceived(response.message());
                            }
                        } else {
                            // A non-200 HTTP code, for example 500, bypasses the body and shows
                            // message().
                            fragment.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        // A network or conversion failure ends here with no response, and the
                        // throwable's message is shown.
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 提交评论回复
     */
    public void replyAllEvaluate(String item, String replyContent) {
        // Every outcome reaches the fragment, including a code() other than 200, which reports message().
        service.replyComment(item, replyContent)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            // Because code() is already 200, isSuccessful() is true here, so only
                            // a null body() leads to the message() branch.
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    // A successful reply carries no data to read, so the fragment
                                    // is only notified.
                                    fragment.onReplySuccess();
                                } else {
                                    // The server rejected the reply in the body, so the body's
                                    // message is shown instead of onReplySuccess.
                                    fragment.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                fragment.onStringReceived(response.message());
                            }
                        } else {
                            fragment.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载全部评论
     */
    public void loadReplyAllPage(int pageIndex) {
        // Refresh path that sends the same request as loadReplyAllEvaluate, with the same three
        // checks, but hands the page to showRefreshResult.
        service.listAllComments(pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            // With code() at 200, this test fails only when body() is null. That
                            // case, like a non-200 HTTP code, shows message().
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    CommentList list = response.body().getData();
                                    fragment.showRefreshResult(list);
                                } else {
                                    // An HTTP 200 whose body code is not 200 shows the body's
                                    // message, and no page reaches showRefreshResult.
                                    fragment.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                fragment.onStringReceived(response.message());
                            }
                        } else {
                            fragment.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        // A network or conversion failure arrives here, and the throwable's
                        // message is shown.
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }


}

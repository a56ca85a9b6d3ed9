/*
 * Loads pages of comments requested with attitude "3" for the negative fragment and submits
 * replies to comments. Each method enqueues one call on the inherited service and reports back to
 * the fragment. loadNegativeEvaluate passes the page to onObjectReceived, loadNegativeEvaluatePage
 * sends the same request but calls showRefreshResult, and a successful reply calls onReplySuccess.
 * Each error path ends in onStringReceived with the body's message, message(), or the throwable's
 * message.
 */
package com.qualator.bizmerchant.ui.evaluate.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;

public class NegativePresenter extends BaseApi {
    /**
     * Fragment that receives every result and message; it is set only in the constructor.
     */
    private NegativeFragment fragment;

    public NegativePresenter(NegativeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 评价
     */
    public void loadNegativeEvaluate(int pageIndex) {
        // Initial load that uses the same request as loadNegativeEvaluatePage, but the page goes
        // to onObjectReceived rather than showRefreshResult.
        service.listCommentsByAttitude("3", pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            // The page is used only when the body code is 200 as well as the HTTP
                            // code. A different body code, for example 500, shows the body's
                            // message.
                            if (response.body().code == 200) {
                                CommentList list = response.body().getData();
                                fragment.onObjectReceived(list);
                            } else {
                                fragment.onStringReceived(response.body().getMessage());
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

    /**
     * 提交评论回复
     */
    public void replyNegativeEvaluate(String item, String replyContent) {
        // Same reply request as ReplyAllPresenter and EvaluateManagePresenter. Every outcome
        // reaches the fragment, including a code() other than 200, which reports message().
        service.replyComment(item, replyContent)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            // code() is already 200 here, so isSuccessful() holds and this test
                            // turns on body() being non-null.
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    // A successful reply carries no data to read, so the fragment
                                    // is only notified through onReplySuccess.
                                    fragment.onReplySuccess();
                                } else {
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
     * 加载差评
     */
    public void loadNegativeEvaluatePage(int pageIndex) {
        // Refresh path that repeats the attitude "3" request and hands the page to
        // showRefreshResult instead of onObjectReceived.
        service.listCommentsByAttitude("3", pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            if (response.body().code == 200) {
                                CommentList list = response.body().getData();
                                fragment.showRefreshResult(list);
                            } else {
                                fragment.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            // A non-200 HTTP code skips the body, and message() is shown.
                            fragment.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }
}

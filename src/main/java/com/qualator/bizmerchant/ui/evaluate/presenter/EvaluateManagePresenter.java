/*
 * Sends the comment requests for the evaluate manage screen and reports each outcome to the
 * activity passed to its constructor. Each method enqueues one call on the inherited service and
 * returns at once. The result arrives later in a callback that either hands the parsed data to an
 * activity handler or passes a message string to onStringReceived. The list requests come in pairs
 * with identical calls: all comments, merchant comments with false, and comments with attitude
 * "3". In each pair one method feeds a Loaded handler and the other a Refreshed handler, so the
 * caller picks the activity method that receives the page. A successful reply returns no data and
 * only asks the activity to reload what it shows.
 */
package com.qualator.bizmerchant.ui.evaluate.presenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.EvaluateManageActivity;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;

public class EvaluateManagePresenter extends BaseApi {
    /**
     * Activity that receives every result and message from the callbacks below; it is set once in
     * the constructor and never replaced here.
     */
    private EvaluateManageActivity manageActivity;

    public EvaluateManagePresenter(EvaluateManageActivity activity) {
        this.manageActivity = activity;
    }

    /**
     * 加载评论总数
     */
    public void loadEvaluateList() {
        // Enqueues the comment-totals request and returns before any result exists. The outcome
        // arrives later in onResponse or onFailure.
        service.getCommentTotal().enqueue(new Callback<BaseResponse<CommentTotal>>() {
            @Override
            public void onResponse(Call<BaseResponse<CommentTotal>> call, Response<BaseResponse<CommentTotal>> response) {
                // Data is read only after three checks pass in this order: code() equals 200, then
                // body() is non-null with isSuccessful() true, then body().code equals 200.
                if (response.code() == 200) {
                    if (response.body() != null && response.isSuccessful()) {
                        if (response.body().code == 200) {
                            CommentTotal total = response.body().getData();
                            manageActivity.onObjectReceived(total);
                        } else {
                            // The code check failed, so the message carried by body() is shown
                            // instead of data.
                            manageActivity.onStringReceived(response.body().getMessage());
                        }
                    } else {
                        // The body() or isSuccessful() check failed, so the text from message() is shown.
                        manageActivity.onStringReceived(response.message());
                    }
                } else {
                    // A non-200 HTTP code skips the body entirely, and the text from message() is
                    // shown. For example, a 404 lands here, while an HTTP 200 whose body code is
                    // 500 lands in the branch that shows the body's message.
                    manageActivity.onStringReceived(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CommentTotal>> call, Throwable t) {
                // A network or conversion failure arrives here with no response at all, and only
                // the throwable's message goes to the activity.
                manageActivity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Loads one page of all comments and hands it to onAllLoaded. loadEvaluateReplyDetail sends
     * the same request and routes the page to onAllRefreshed, so the two methods differ only in
     * the activity handler they call.
     */
    public void loadEvaluateDetail(int pageIndex) {
        service.listAllComments(pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            // Because code() is already 200 here, isSuccessful() is true, so this
                            // test fails only when body() is null, and that case shows message().
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    CommentList list = response.body().getData();
                                    manageActivity.onAllLoaded(list);
                                } else {
                                    // An HTTP 200 whose body code is not 200, for example 500,
                                    // shows the body's own message instead of a page.
                                    manageActivity.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                manageActivity.onStringReceived(response.message());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载未处理评论
     */
    public void loadEvaluatePage(int pageIndex) {
        // Requests the merchant's comments with false as the first argument and the given page
        // index. loadEvaluatePageByStatus sends the identical request but delivers the page to
        // onUnReplyRefreshed instead of onUnReplyLoaded.
        service.listMerchantComments(false, pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            // The page is read only when both the HTTP code and the body code are
                            // 200. A body code other than 200 shows the body's message, and a
                            // non-200 HTTP code shows message() below.
                            if (response.body().code == 200) {
                                CommentList list = response.body().getData();
                                manageActivity.onUnReplyLoaded(list);
                            } else {
                                manageActivity.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        // A network or conversion failure arrives here, and the throwable's
                        // message is shown.
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载差评
     */
    public void loadEvaluateByType(int pageIndex) {
        // Passes the literal "3" as the attitude argument along with the page index.
        // loadEvaluateTagDetail repeats this request but calls onNegativeRefreshed instead of
        // onNegativeLoaded.
        service.listCommentsByAttitude("3", pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            if (response.body().code == 200) {
                                CommentList list = response.body().getData();
                                // Only the page parsed from the body is passed on. The handler
                                // decides how it is shown.
                                manageActivity.onNegativeLoaded(list);
                            } else {
                                manageActivity.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 提交评论回复
     */
    public void replyEvaluate(String item, String replyContent) {
        // Like the loaders, every outcome here reaches the activity, because a code() other than
        // 200 also reports message().
        service.replyComment(item, replyContent)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    // A successful reply carries no data to read, so the activity
                                    // reloads its current content through reloadCurrent instead.
                                    manageActivity.reloadCurrent();
                                } else {
                                    // The reply was rejected at the body level, so the body's
                                    // message is shown and no reload happens.
                                    manageActivity.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                manageActivity.onStringReceived(response.message());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * Sends the same all-comments request as loadEvaluateDetail, with identical checks, but hands
     * the page to onAllRefreshed so the activity can handle it apart from onAllLoaded.
     */
    public void loadEvaluateReplyDetail(int pageIndex) {
        service.listAllComments(pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            if (response.body() != null && response.isSuccessful()) {
                                if (response.body().code == 200) {
                                    CommentList list = response.body().getData();
                                    manageActivity.onAllRefreshed(list);
                                } else {
                                    manageActivity.onStringReceived(response.body().getMessage());
                                }
                            } else {
                                manageActivity.onStringReceived(response.message());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载未回复评论
     */
    public void loadEvaluatePageByStatus(int pageIndex) {
        // Sends the same request as loadEvaluatePage, with identical checks, but the page goes to
        // onUnReplyRefreshed.
        service.listMerchantComments(false, pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            if (response.body().code == 200) {
                                CommentList list = response.body().getData();
                                manageActivity.onUnReplyRefreshed(list);
                            } else {
                                manageActivity.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载差评
     */
    public void loadEvaluateTagDetail(int pageIndex) {
        // Sends the same attitude "3" request as loadEvaluateByType, but the page goes to
        // onNegativeRefreshed.
        service.listCommentsByAttitude("3", pageIndex)
                .enqueue(new Callback<BaseResponse<CommentList>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<CommentList>> call, Response<BaseResponse<CommentList>> response) {
                        if (response.code() == 200) {
                            if (response.body().code == 200) {
                                CommentList list = response.body().getData();
                                manageActivity.onNegativeRefreshed(list);
                            } else {
                                manageActivity.onStringReceived(response.body().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<CommentList>> call, Throwable t) {
                        // A network or conversion failure arrives here, and the throwable's
                        // message is shown.
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }
}

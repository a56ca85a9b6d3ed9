package com.qualator.bizmerchant.ui.evaluate.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;

/**
 * Presenter for ReplyAllFragment. Failures from every request reach the fragment as text through
 * onStringReceived.
 */
public class ReplyAllPresenter extends BaseApi {
    private ReplyAllFragment fragment;

    public ReplyAllPresenter(ReplyAllFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 评价回复
     */
    public void loadReplyAllEvaluate(int pageIndex) {
        // Same request as loadReplyAllPage. Only the callback differs: onObjectReceived here,
        // showRefreshResult there.
        service.h(pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            // The list is used only when a() is 200, d() is non-null, c() is true
                            // and d().code is 200. A failed code check shows the message from d(),
                            // and a failed d() or c() check shows b().
                            if (response.d() != null && response.c()) {
                                if (response.d().code == 200) {
                                    CommentList list = response.d().getData();
                                    fragment.onObjectReceived(list);
                                } else {
                                    fragment.onStringReceived(response.d().getMessage());
                                }
                            } else {
                                fragment.onStringReceived(response.b());
                            }
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        // getMessage() can be null, so onStringReceived must accept a null string.
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 提交评论回复
     */
    public void replyAllEvaluate(String item, String replyContent) {
        // Every outcome reaches the fragment, including an a() other than 200, which reports b().
        service.d(item, replyContent)
                .a(new d_2<BaseResponse>() {
                    @Override
                    public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                        if (response.a() == 200) {
                            if (response.d() != null && response.c()) {
                                if (response.d().code == 200) {
                                    // Success carries no data, only the onReplySuccess signal.
                                    fragment.onReplySuccess();
                                } else {
                                    fragment.onStringReceived(response.d().getMessage());
                                }
                            } else {
                                fragment.onStringReceived(response.b());
                            }
                        } else {
                            fragment.onStringReceived(response.b());
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse> call, Throwable t) {
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载全部评论
     */
    public void loadReplyAllPage(int pageIndex) {
        service.h(pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d() != null && response.c()) {
                                if (response.d().code == 200) {
                                    CommentList list = response.d().getData();
                                    fragment.showRefreshResult(list);
                                } else {
                                    fragment.onStringReceived(response.d().getMessage());
                                }
                            } else {
                                fragment.onStringReceived(response.b());
                            }
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }


}

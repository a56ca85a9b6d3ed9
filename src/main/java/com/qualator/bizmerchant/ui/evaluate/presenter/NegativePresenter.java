package com.qualator.bizmerchant.ui.evaluate.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;

/**
 * Presenter for NegativeFragment. It holds that fragment for its whole life and reports every
 * failure as text through onStringReceived.
 */
public class NegativePresenter extends BaseApi {
    private NegativeFragment fragment;

    public NegativePresenter(NegativeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 评价
     */
    public void loadNegativeEvaluate(int pageIndex) {
        // Same arguments as loadNegativeEvaluatePage. The two differ only in callback:
        // onObjectReceived here, showRefreshResult there.
        service.g("3", pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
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
    public void replyNegativeEvaluate(String item, String replyContent) {
        // Same reply request as ReplyAllPresenter and EvaluateManagePresenter. Every outcome
        // reaches the fragment, including an a() other than 200, which reports b().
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
     * 加载差评
     */
    public void loadNegativeEvaluatePage(int pageIndex) {
        service.g("3", pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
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

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        fragment.onStringReceived(t.getMessage());
                    }
                });
    }
}

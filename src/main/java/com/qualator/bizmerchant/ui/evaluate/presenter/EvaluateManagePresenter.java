package com.qualator.bizmerchant.ui.evaluate.presenter;

import c.b_2;
import c.d_2;
import c.m;

import com.qualator.bizmerchant.base.BaseApi;
import com.qualator.bizmerchant.base.BaseResponse;
import com.qualator.bizmerchant.ui.evaluate.EvaluateManageActivity;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;

/**
 * Issues the comment requests for the manage screen and reports every result to the activity it
 * was built with. Failures arrive as text through onStringReceived.
 */
public class EvaluateManagePresenter extends BaseApi {
    private EvaluateManageActivity manageActivity;

    public EvaluateManagePresenter(EvaluateManageActivity activity) {
        this.manageActivity = activity;
    }

    /**
     * 加载评论总数
     */
    public void loadEvaluateList() {
        // Same request and handling as EvaluatePresenter.loadEvaluateList, but results go to the
        // manage activity.
        service.l().a(new d_2<BaseResponse<CommentTotal>>() {
            @Override
            public void a(b_2<BaseResponse<CommentTotal>> call, m<BaseResponse<CommentTotal>> response) {
                // Data is read only after three checks pass in this order: a() equals 200, then
                // d() is non-null with c() true, then d().code equals 200.
                if (response.a() == 200) {
                    if (response.d() != null && response.c()) {
                        if (response.d().code == 200) {
                            CommentTotal total = response.d().getData();
                            manageActivity.onObjectReceived(total);
                        } else {
                            // The code check failed, so the message carried by d() is shown
                            // instead of data.
                            manageActivity.onStringReceived(response.d().getMessage());
                        }
                    } else {
                        // The d() or c() check failed, so the text from b() is shown.
                        manageActivity.onStringReceived(response.b());
                    }
                }
            }

            @Override
            public void a(b_2<BaseResponse<CommentTotal>> call, Throwable t) {
                // getMessage() can be null, so onStringReceived must accept a null string.
                manageActivity.onStringReceived(t.getMessage());
            }
        });
    }

    /**
     * Uses the same request as loadEvaluateReplyDetail. Only the callback differs: onAllLoaded
     * here, onAllRefreshed there. This lets the activity tell which path produced the list.
     */
    public void loadEvaluateDetail(int pageIndex) {
        service.h(pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d() != null && response.c()) {
                                if (response.d().code == 200) {
                                    CommentList list = response.d().getData();
                                    manageActivity.onAllLoaded(list);
                                } else {
                                    manageActivity.onStringReceived(response.d().getMessage());
                                }
                            } else {
                                manageActivity.onStringReceived(response.b());
                            }
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载未处理评论
     */
    public void loadEvaluatePage(int pageIndex) {
        // Same request and arguments as loadEvaluatePageByStatus, both passing false. This one
        // reports through onUnReplyLoaded.
        service.a(false, pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d().code == 200) {
                                CommentList list = response.d().getData();
                                manageActivity.onUnReplyLoaded(list);
                            } else {
                                manageActivity.onStringReceived(response.d().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.b());
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载差评
     */
    public void loadEvaluateByType(int pageIndex) {
        // Same arguments as loadEvaluateTagDetail and both NegativePresenter loaders. Only the
        // receiving callback differs.
        service.g("3", pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d().code == 200) {
                                CommentList list = response.d().getData();
                                manageActivity.onNegativeLoaded(list);
                            } else {
                                manageActivity.onStringReceived(response.d().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.b());
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 提交评论回复
     */
    public void replyEvaluate(String item, String replyContent) {
        // Unlike the loaders, every outcome here reaches the activity, because an a() other than
        // 200 also reports b().
        service.d(item, replyContent)
                .a(new d_2<BaseResponse>() {
                    @Override
                    public void a(b_2<BaseResponse> call, m<BaseResponse> response) {
                        if (response.a() == 200) {
                            if (response.d() != null && response.c()) {
                                if (response.d().code == 200) {
                                    // Success carries no data. The activity is asked to reload its
                                    // current list instead.
                                    manageActivity.reloadCurrent();
                                } else {
                                    manageActivity.onStringReceived(response.d().getMessage());
                                }
                            } else {
                                manageActivity.onStringReceived(response.b());
                            }
                        } else {
                            manageActivity.onStringReceived(response.b());
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * Counterpart of loadEvaluateDetail with identical checks, reporting through onAllRefreshed.
     */
    public void loadEvaluateReplyDetail(int pageIndex) {
        service.h(pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d() != null && response.c()) {
                                if (response.d().code == 200) {
                                    CommentList list = response.d().getData();
                                    manageActivity.onAllRefreshed(list);
                                } else {
                                    manageActivity.onStringReceived(response.d().getMessage());
                                }
                            } else {
                                manageActivity.onStringReceived(response.b());
                            }
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载未回复评论
     */
    public void loadEvaluatePageByStatus(int pageIndex) {
        // Counterpart of loadEvaluatePage with identical checks, reporting through
        // onUnReplyRefreshed.
        service.a(false, pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d().code == 200) {
                                CommentList list = response.d().getData();
                                manageActivity.onUnReplyRefreshed(list);
                            } else {
                                manageActivity.onStringReceived(response.d().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.b());
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }

    /**
     * 加载差评
     */
    public void loadEvaluateTagDetail(int pageIndex) {
        // Counterpart of loadEvaluateByType with identical checks, reporting through
        // onNegativeRefreshed.
        service.g("3", pageIndex)
                .a(new d_2<BaseResponse<CommentList>>() {
                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, m<BaseResponse<CommentList>> response) {
                        if (response.a() == 200) {
                            if (response.d().code == 200) {
                                CommentList list = response.d().getData();
                                manageActivity.onNegativeRefreshed(list);
                            } else {
                                manageActivity.onStringReceived(response.d().getMessage());
                            }
                        } else {
                            manageActivity.onStringReceived(response.b());
                        }
                    }

                    @Override
                    public void a(b_2<BaseResponse<CommentList>> call, Throwable t) {
                        manageActivity.onStringReceived(t.getMessage());
                    }
                });
    }
}

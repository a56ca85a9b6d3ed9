/*
 * Shows the rating summary and a paged comment list filtered by three tabs in switcherContainer,
 * with pull-to-refresh, load-more and replies. A tab click disables that tab, empties the shared
 * evaluates list, sets one mode flag and asks the presenter for page 1. The public on...Loaded and
 * on...Refreshed methods take a CommentList, either append it to evaluates or replace it, and pass
 * it to showList, which reuses or rebuilds the adapter. Pull gestures go through pullHandler,
 * which waits one second and then sends the refresh or next-page request matching the active mode.
 */
package com.qualator.bizmerchant.ui.evaluate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.injection.activity.EvaluateManageActivityComponentImpl;
import com.qualator.bizmerchant.injection.activity2.EvaluateManageModule;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.EvaluateAdapter;
import com.qualator.bizmerchant.ui.evaluate.model.CommentList;
import com.qualator.bizmerchant.ui.evaluate.model.CommentTotal;
import com.qualator.bizmerchant.ui.evaluate.model.EvaluateItem;
import com.qualator.bizmerchant.ui.evaluate.presenter.EvaluateManagePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.ui.views.RxWaveView;
import com.qualator.bizmerchant.ui.wave.WaveAnimator;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class EvaluateManageActivity extends BaseActivity {
    @BindView(R.id.rb_service)
    RatingBar rbService;
    @BindView(R.id.wlv_image)
    RxWaveView mWave;
    @BindView(R.id.rb_food)
    RatingBar rbFood;
    @BindView(R.id.rb_environment_grade)
    RatingBar rbEnvironmentGrade;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_service_grade)
    TextView tvServiceGrade;
    @BindView(R.id.tv_food_grade)
    TextView tvFoodGrade;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.switcher_container)
    LinearLayout switcherContainer;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_isReply)
    TextView tvReply;
    @BindView(R.id.tv_negative)
    TextView tvNegative;
    @BindView(R.id.rv_evaluate)
    PullLoadMoreRecyclerView rvEvaluate;

    @BindView(R.id.rlView)
    RelativeLayout rlView;
    private WaveAnimator waveAnimator;
    private AlertDialog.Builder dialogBuilder;
    /**
     * Last page requested for each tab, counting from 1. Each load* method resets its own counter
     * to 1, and load-more increments it only while it is below that tab's page count.
     */
    private int allPage = 1;
    private int unReplyPage = 1;
    private int negativePage = 1;

    /**
     * Page counts from each tab's latest non-empty response; load-more stops once the current page
     * reaches them. negativeTotalPage is declared near the end of the class.
     */
    private int allTotalPage;
    private int unReplyTotalPage;


    /**
     * One list shared by all three tabs that holds only the active tab's rows. It is emptied on
     * every tab switch and either grows by appended pages or is swapped for a response list.
     */
    private List<EvaluateItem> evaluates;

    private int allTotalCount;
    private int unReplyTotalCount;
    private int negativeTotalCount;
    private EvaluateAdapter adapter;
    /**
     * The list object the current adapter was built on. showList compares it by reference to
     * choose between notifying and rebuilding.
     */
    private List<EvaluateItem> adapterList;
    /**
     * After any load* call exactly one of these is true. pullHandler and reloadCurrent test them
     * in this order to pick a request and do nothing while all are false.
     */
    private boolean allMode;
    private boolean unReplyMode;
    private boolean negativeMode;


    private int waveColor = Color.parseColor("#ffffff");
    private int waveWidth = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_manage);
        rvEvaluate.addItemDecoration(new RecycleViewDivider(this, 0, 1, this.getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("评价管理");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Injection fills presenter, so it must come before loadEvaluateList and before the first
        // tab click below.
        EvaluateManageActivityComponentImpl
                .builder()
                .evaluateManageModule(new EvaluateManageModule(this))
                .build()
                .inject(this);
        presenter.loadEvaluateList();
        bindTabClicks();
        // The loading dialog must exist before the simulated first-tab click, because loadAll
        // shows it.
        loadingDialog = createLoadingDialog(this, "");

        // Clicking child 0 in code opens the screen on the all tab, disabling that tab and
        // requesting its first page.
        tabClickListener.onClick(switcherContainer.getChildAt(0));
    }

    @Override
    public void onObjectReceived(Object obj) {
        // A null summary leaves the header untouched. The wave level is grade / 5.0, so a grade of
        // 4.5 fills the circle to 0.9, and every call starts a new animator. The food, service and
        // environment bars take material, serve and price.
        CommentTotal commentTotal = (CommentTotal) obj;
        if (commentTotal != null) {
            Logger.d("grade:" + commentTotal);

            mWave.setBorder(waveWidth, waveColor);
            waveAnimator = new WaveAnimator(mWave, (float) (commentTotal.getGrade() / 5.0));
            mWave.setShapeType(RxWaveView.WaveShape.CIRCLE);
            waveAnimator.start();

            rbFood.setRating((float) commentTotal.getMaterial());
            rbService.setRating((float) commentTotal.getServe());
            rbEnvironmentGrade.setRating((float) commentTotal.getPrice());

            tvTotal.setText(commentTotal.getGrade() + "");
            tvFoodGrade.setText(commentTotal.getMaterial() + "");
            tvServiceGrade.setText(commentTotal.getServe() + "");
            tvEnvironment.setText(commentTotal.getPrice() + "");
        }
    }

    @Override
    public void onStringReceived(String string) {
        // The loading dialog is closed before the toast, so a message that arrives during a load
        // ends the spinner as well.
        loadingDialog.cancel();
        ToastUtils.showShort(this, string);
    }


    /**
     * Each child is cast to FrameLayout, so switcherContainer may hold only FrameLayouts. They
     * share one listener that tells them apart by index.
     */
    private void bindTabClicks() {
        int childCount = switcherContainer.getChildCount();
        for (int j = 0; j < childCount; j++) {
            FrameLayout item = (FrameLayout) switcherContainer.getChildAt(j);
            item.setOnClickListener(tabClickListener);

        }

    }

    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tab index is the child's position in switcherContainer: 0 is all, 1 unreplied, 2
            // negative.
            int checkTag = switcherContainer.indexOfChild(v);
            inflateBaseLayout(checkTag);

        }
    };


    /**
     * Disabling the chosen tab and its descendants marks it as selected and ignores repeat clicks,
     * while the other tabs are re-enabled. Old rows are cleared and the adapter notified before
     * the new request, so the previous tab's comments vanish at once. An index outside 0..2 only
     * changes the enabled states.
     */
    private void inflateBaseLayout(int checkTag) {
        int childCount = switcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (i == checkTag) {
                setViewEnabled(switcherContainer.getChildAt(i), false);
            } else {
                setViewEnabled(switcherContainer.getChildAt(i), true);
            }
        }
        if (evaluates != null && evaluates.size() > 0) {
            evaluates.clear();
            adapter.notifyDataSetChanged();
        }
        switch (checkTag) {
            case 0:
                loadAll();
                break;
            case 1:
                loadUnReply();
                break;
            case 2:
                loadNegative();
                break;
        }
    }

    /**
     * Each load* method runs the same steps for its tab: set its single mode flag, reset its page
     * to 1, show the loading dialog, empty the list, then request page 1. The negative tab uses
     * loadEvaluateByType for its first page and for every later page.
     */
    private void loadNegative() {
        resetModes();
        negativeMode = true;
        negativePage = 1;
        loadingDialog.show();
        if (evaluates != null && evaluates.size() > 0) {
            evaluates.clear();
        }
        presenter.loadEvaluateByType(negativePage);
    }


    /**
     * The unreplied tab uses loadEvaluatePage for its first page and for every later page.
     */
    private void loadUnReply() {
        resetModes();
        unReplyMode = true;
        unReplyPage = 1;
        loadingDialog.show();
        if (evaluates != null && evaluates.size() > 0) {
            evaluates.clear();
        }
        presenter.loadEvaluatePage(unReplyPage);
    }

    /**
     * The all tab uses loadEvaluateDetail for its first page and for every later page.
     */
    private void loadAll() {
        resetModes();
        allMode = true;
        allPage = 1;
        loadingDialog.show();
        if (evaluates != null && evaluates.size() > 0) {
            evaluates.clear();
        }
        presenter.loadEvaluateDetail(allPage);
    }

    private void resetModes() {
        allMode = false;
        unReplyMode = false;
        negativeMode = false;
    }


    /**
     * Recurses depth-first, so every descendant of a ViewGroup gets the same enabled state as the
     * group itself.
     */
    private void setViewEnabled(View view, boolean status) {
        view.setEnabled(status);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View mView = viewGroup.getChildAt(i);
                setViewEnabled(mView, status);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The animator is replaced on each CommentTotal received, so only the latest one is
        // stopped here.
        if (waveAnimator != null) {
            waveAnimator.stop();
        }
    }

    public void onAllLoaded(CommentList commentList) {
        //取消进度条
        loadingDialog.cancel();
        // The dialog is closed before this check, so it closes even when rvEvaluate is gone and
        // every list step is skipped. A null or empty response shows the rlView placeholder and
        // still binds the pull listener, so the user can pull again. Otherwise the page is
        // appended when evaluates already has rows, or becomes evaluates when it is null or empty.
        // For example, page 2 with 10 rows after page 1's 10 gives 20 rows under the same adapter.
        if (rvEvaluate != null) {
            rvEvaluate.setPullLoadMoreCompleted();
            if (commentList == null || commentList.getList().size() <= 0) {
                rlView.setVisibility(View.VISIBLE);
                bindLoadMore();
            } else {
                allTotalPage = commentList.getTotalPage();
                allTotalCount = commentList.getTotalCount();
                Logger.d("刷新前全部状态 : " + allTotalCount);
                if (evaluates != null && evaluates.size() > 0) {
                    evaluates.addAll(commentList.getList());
                } else {
                    evaluates = commentList.getList();
                }
                showList(evaluates);

            }
        }
    }

    /**
     * Same flow as onAllLoaded, storing the unreplied tab's totals.
     */
    public void onUnReplyLoaded(CommentList commentList) {
        loadingDialog.cancel();
        if (rvEvaluate != null) {
            rvEvaluate.setPullLoadMoreCompleted();
            if (commentList == null || commentList.getList().size() <= 0) {
                rlView.setVisibility(View.VISIBLE);
                bindLoadMore();
            } else {
                unReplyTotalPage = commentList.getTotalPage();
                unReplyTotalCount = commentList.getTotalCount();
                Logger.d("刷新前全部状态 : " + unReplyTotalCount);
                if (evaluates != null && evaluates.size() > 0) {
                    evaluates.addAll(commentList.getList());
                } else {
                    evaluates = commentList.getList();
                }
                showList(evaluates);
            }
        }
    }

    /**
     * Same flow as onAllLoaded, storing the negative tab's totals.
     */
    public void onNegativeLoaded(CommentList commentList) {
        loadingDialog.cancel();
        if (rvEvaluate != null) {
            rvEvaluate.setPullLoadMoreCompleted();
            if (commentList == null || commentList.getList().size() <= 0) {
                rlView.setVisibility(View.VISIBLE);
                bindLoadMore();
            } else {
                negativeTotalPage = commentList.getTotalPage();
                negativeTotalCount = commentList.getTotalCount();
                Logger.d("刷新前全部状态 : " + negativeTotalCount);
                if (evaluates != null && evaluates.size() > 0) {
                    evaluates.addAll(commentList.getList());
                } else {
                    evaluates = commentList.getList();
                }
                showList(evaluates);
            }
        }
    }

    private void showList(List<EvaluateItem> evaluates) {
        // rlView is hidden before the null check, so the placeholder disappears even when
        // rvEvaluate is gone.
        rlView.setVisibility(View.GONE);
        if (rvEvaluate == null) {
            return;
        }
        rvEvaluate.setVisibility(View.VISIBLE);
        Logger.d("list:" + evaluates);
        // The adapter is rebuilt whenever the evaluates list object changes, so the list always
        // shows the whole evaluates list.
        if (adapter != null && adapterList == evaluates) {
            adapter.notifyDataSetChanged();
            return;
        }
        // A rebuild also sets the layout manager and the reply-click listener, which opens
        // showReplyDialog with the tapped comment's id.
        adapterList = evaluates;
        rvEvaluate.setLinearLayout();
        adapter = new EvaluateAdapter(this, evaluates);
        rvEvaluate.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new EvaluateAdapter.ReplyListener() {
            @Override
            public void onReplyClick(String id) {
                showReplyDialog(id);
            }
        });


        // The pull listener is bound after each rebuild as well as on empty responses.
        bindLoadMore();
    }

    @Override
    protected void onDestroy() {
        // Drops pending refresh and load-more runnables, so none of the one-second delayed
        // presenter calls or toasts runs after the activity is destroyed.
        pullHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Both gestures are forwarded to pullHandler as messages: what 1 for refresh, what 2 for
     * load-more.
     */
    private void bindLoadMore() {
        rvEvaluate.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                Message message = Message.obtain();
                message.what = 1;
                pullHandler.sendMessage(message);
            }

            @Override
            public void onLoadMore() {
                Message message = Message.obtain();
                message.what = 2;
                pullHandler.sendMessage(message);
            }
        });
    }


    /**
     * Every branch waits one second before acting. Refresh always asks for page 1 with the tab's
     * refresh request. Load-more compares the tab's page with its page count: with allTotalPage 3
     * and allPage 1 it requests page 2, then page 3, and at 3 it ends the pull animation and shows
     * a no-more-data toast. With no mode flag set, nothing is requested.
     */
    private Handler pullHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                //刷新
                if (allMode) {
                    pullHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadEvaluateReplyDetail(1);
                        }
                    }, 1000);
                } else if (unReplyMode) {
                    pullHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadEvaluatePageByStatus(1);
                        }
                    }, 1000);
                } else if (negativeMode) {
                    pullHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            presenter.loadEvaluateTagDetail(1);
                        }
                    }, 1000);
                }
            } else if (msg.what == 2) {
                //加载更多
                if (allMode) {
                    pullHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (allTotalPage > allPage) {
                                allPage++;
                                presenter.loadEvaluateDetail(allPage);
                            } else {
                                rvEvaluate.setPullLoadMoreCompleted();
                                ToastUtils.showShort(EvaluateManageActivity.this, "没有更多的数据");
                            }
                        }
                    }, 1000);
                } else if (unReplyMode) {
                    pullHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (unReplyTotalPage > unReplyPage) {
                                unReplyPage++;
                                presenter.loadEvaluatePage(unReplyPage);
                            } else {
                                rvEvaluate.setPullLoadMoreCompleted();
                                ToastUtils.showShort(EvaluateManageActivity.this, "没有更多的数据");
                            }
                        }
                    }, 1000);
                } else if (negativeMode) {
                    pullHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (negativeTotalPage > negativePage) {
                                negativePage++;
                                presenter.loadEvaluateByType(negativePage);
                            } else {
                                rvEvaluate.setPullLoadMoreCompleted();
                                ToastUtils.showShort(EvaluateManageActivity.this, "没有更多的数据");
                            }
                        }
                    }, 1000);
                }
            }
        }
    };

    /**
     * The builder is kept across calls, but a fresh layout is inflated and set each time, so every
     * dialog has its own text field and buttons. OK sends the reply with the comment id and closes
     * the dialog only when the text is non-empty, so blank input leaves it open.
     */
    private void showReplyDialog(final String id) {
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(this);
        }
        View dialogView = getLayoutInflater().inflate(R.layout.dialog, null);
        dialogBuilder.setView(dialogView);
        final EditText text = (EditText) dialogView.findViewById(R.id.et_dialog);
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_dialog_ok);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_dialog_cancel);
        final AlertDialog dialog = dialogBuilder.create();

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(text.getText().toString())) {
                    presenter.replyEvaluate(id, text.getText().toString());
                    dialog.dismiss();
                }
            }
        });
        dialog.show();

    }

    /**
     * Empties the list and notifies the adapter only if the list has rows, then sends the page-1
     * request that the refresh gesture uses for the active tab. With no mode flag set it does
     * nothing.
     */
    public void reloadCurrent() {
        if (allMode) {
            if (evaluates != null && evaluates.size() > 0) {
                evaluates.clear();
                adapter.notifyDataSetChanged();
            }
            presenter.loadEvaluateReplyDetail(1);
        } else if (unReplyMode) {
            if (evaluates != null && evaluates.size() > 0) {
                evaluates.clear();
                adapter.notifyDataSetChanged();
            }
            presenter.loadEvaluatePageByStatus(1);
        } else if (negativeMode) {
            if (evaluates != null && evaluates.size() > 0) {
                evaluates.clear();
                adapter.notifyDataSetChanged();
            }
            presenter.loadEvaluateTagDetail(1);
        }
    }

    /**
     * Created in onCreate. The load* methods show it; onStringReceived, onAllRefreshed and the
     * three loaded callbacks cancel it.
     */
    private Dialog loadingDialog;

    /**
     * Resetting allPage to 1 makes a later load-more ask for page 2. A total count of 0 hides the
     * list and shows the rlView placeholder. Otherwise the totals are updated, the old list is
     * emptied and evaluates is replaced by the response list. When that list is a different object
     * from adapterList, showList builds a new adapter over it.
     */
    public void onAllRefreshed(CommentList commentList) {
        loadingDialog.cancel();
        rvEvaluate.setPullLoadMoreCompleted();
        allPage = 1;

        if (commentList.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvEvaluate.setVisibility(View.GONE);
        } else {
            allTotalCount = commentList.getTotalCount();
            allTotalPage = commentList.getTotalPage();
            if (evaluates != null && evaluates.size() > 0) {
                evaluates.clear();
            }
            evaluates = commentList.getList();

            showList(evaluates);
        }
    }

    /**
     * Same as onAllRefreshed for the unreplied tab, except the loading dialog is not touched and
     * the old list is replaced without first being emptied.
     */
    public void onUnReplyRefreshed(CommentList commentList) {
        rvEvaluate.setPullLoadMoreCompleted();
        unReplyPage = 1;
        if (commentList.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvEvaluate.setVisibility(View.GONE);
        } else {
            unReplyTotalCount = commentList.getTotalCount();
            unReplyTotalPage = commentList.getTotalPage();
            evaluates = commentList.getList();

            showList(evaluates);
        }

    }

    /**
     * The negative tab's counterpart of onUnReplyRefreshed.
     */
    public void onNegativeRefreshed(CommentList commentList) {
        rvEvaluate.setPullLoadMoreCompleted();
        negativePage = 1;
        if (commentList.getTotalCount() == 0) {
            rlView.setVisibility(View.VISIBLE);
            rvEvaluate.setVisibility(View.GONE);
        } else {
            negativeTotalCount = commentList.getTotalCount();
            negativeTotalPage = commentList.getTotalPage();
            evaluates = commentList.getList();

            showList(evaluates);
        }

    }

    /**
     * The negative tab's page count, set by onNegativeLoaded and onNegativeRefreshed and checked
     * by load-more in pullHandler.
     */
    private int negativeTotalPage;

    /**
     * Filled by the injection in onCreate; every data request and reply in this class goes through
     * it.
     */
    @Inject
    EvaluateManagePresenter presenter;
}

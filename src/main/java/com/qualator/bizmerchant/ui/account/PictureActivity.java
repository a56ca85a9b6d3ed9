/*
 * Lists pictures in a two-column grid with page-by-page loading, pull-to-refresh and a
 * pick-and-return flow. The injected presenter is asked for page 1 in onCreate. onObjectReceived
 * builds the grid from the first non-empty page and appends later ones, while the load-more
 * listener raises currentPage until it reaches totalPage. A refresh waits one second and asks for
 * page 1 through loadPictureForEdit, and onRefreshed resets paging and rebuilds the grid. Tapping
 * a picture returns its URL and base id to the caller with RESULT_OK and finishes this screen.
 */
package com.qualator.bizmerchant.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.account.adapter.PictureAdapter;
import com.qualator.bizmerchant.ui.account.component.PictureActivityComponentImpl;
import com.qualator.bizmerchant.ui.account.module.PictureActivityModule;
import com.qualator.bizmerchant.ui.account.model.PicList;
import com.qualator.bizmerchant.ui.account.model.PictureItem;
import com.qualator.bizmerchant.ui.account.helper.PicturePresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class PictureActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.tvView)
    TextView tvView;
    /**
     * Page count from the latest response; it bounds how far load-more can go.
     */
    private int totalPage;
    private int totalCount;
    private PictureAdapter adapter;
    /**
     * Grid contents; each later page is appended to this list.
     */
    private List<PictureItem> data;

    @Inject
    PicturePresenter presenter;
    /**
     * 1-based index of the last page requested.
     */
    private int currentPage = 1;
    private Handler refreshScheduler;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture);
        // Binds the @BindView fields and the btn_add click before any view below is used.
        ButterKnife.bind(this);
        tbTvCenter.setText(R.string.picture);
        tbIbLeft.setVisibility(View.VISIBLE);
        tvRight.setText(R.string.edit);
        tvRight.setVisibility(View.VISIBLE);
        refreshScheduler = new Handler();
        // Injection must run before presenter is used on the next call.
        PictureActivityComponentImpl.builder().module(new PictureActivityModule(this)).build().inject(this);

        presenter.loadPicture(currentPage);
        //刷新控件
        refresh.setOnRefreshListener(this);
        refresh.setColorSchemeResources(android.R.color.holo_green_dark, android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
    }

    @Override
    public void onObjectReceived(Object result) {
        // Unchecked cast, so a result of another type throws ClassCastException.
        PicList picList = (PicList) result;
        Logger.d("picture : " + picList);
        totalPage = picList.getTotalPage();
        totalCount = picList.getTotalCont();
        // An empty page only reveals the empty-state text and leaves the grid as it was.
        if (picList.getList().size() > 0) {
            if (data != null && data.size() > 0) {
                data.addAll(picList.getList());
                adapter.notifyDataSetChanged();
            } else {
                data = picList.getList();
                initRecyclerView(data);
            }
        } else {
            tvView.setVisibility(View.VISIBLE);
        }
        // adapter stays null until the first non-empty page builds it, so this guard avoids a
        // NullPointerException when page 1 comes back empty. Empty later pages also signal
        // completion here, so load-more is not left waiting.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }

    }

    @Override
    public void onStringReceived(String result) {
        ToastUtils.showShort(this, result);
    }

    private void initRecyclerView(final List<PictureItem> data) {

        tvView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // Two columns, vertical scrolling, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        adapter = new PictureAdapter(data);

        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Example: with totalPage 2 and currentPage 1, page 2 is requested and later calls
                // end load-more. loadMoreComplete runs when the page arrives in onObjectReceived.
                if (totalPage > currentPage) {
                    currentPage++;
                    presenter.loadPicture(currentPage);
                } else {
                    // Stops any further load-more requests on this adapter.
                    adapter.loadMoreEnd(true);
                }
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PictureActivity.this, SubMenuActivity.class);
                // data is the list this method was given, which is the list the adapter shows.
                intent.putExtra("picture", data.get(position).getHttpUrl());
                intent.putExtra("baseId", data.get(position).getBaseId());
                Logger.d("picture : " + data.get(position).getHttpUrl());
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }


    @OnClick(R.id.btn_add)
    public void onViewClicked() {

    }

    @Override
    public void onRefresh() {
        // Waits one second, stops the spinner and asks for page 1 again; onDestroy removes it if
        // still pending.
        refreshScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh.setRefreshing(false);
                presenter.loadPictureForEdit(1);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        refreshScheduler.removeCallbacksAndMessages(null);
    }

    /**
     * Like onObjectReceived, but for a refresh: it resets currentPage to 1 and replaces the list
     * instead of appending. A zero count hides the grid and shows the empty text.
     */
    public void onRefreshed(PicList result) {
        currentPage = 1;
        totalCount = result.getTotalCont();
        totalPage = result.getTotalPage();
        Logger.d("刷新后： totalCount ："+totalCount);
        if(result.getTotalCont()>0){
            data = result.getList();
            initRecyclerView(result.getList());
        }else{
            tvView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }

    }

}

/*
 * Loads one union's details through UnionListDetailsPresenter and shows them in a vertical
 * RecyclerView. onCreate injects the presenter, sets a LinearLayoutManager and asks for the union
 * named by the "id" extra. showUnionListDetails then installs a fresh UnionListAdapter, and
 * onStringReceived toasts messages.
 */
package com.qualator.bizmerchant.ui.union.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.union.adapter.UnionListAdapter;
import com.qualator.bizmerchant.ui.union.di.activity.UnionListDetailsActivityModule;
import com.qualator.bizmerchant.ui.union.injection.UnionListDetailsComponentImpl;
import com.qualator.bizmerchant.ui.union.model.UnionListDetails;
import com.qualator.bizmerchant.ui.union.presenter.UnionListDetailsPresenter;
import com.qualator.bizmerchant.utils.ToastUtils;

import javax.inject.Inject;

/**
 * One union (extra "id", the merchantUnionOwnerId) with its member list: UnionListAdapter shows
 * the union as the top row and one row per member.
 */
public class UnionListDetailsActivity extends BaseActivity {

    @Inject
    UnionListDetailsPresenter presenter;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_list_details);
        tbTvCenter.setText("联盟详情");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Must run before presenter.loadUnionListDetails below, or presenter would still be null.
        UnionListDetailsComponentImpl.builder()
                .setModule(new UnionListDetailsActivityModule(this))
                .build()
                .inject(this);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getStringExtra returns null when the extra is missing, and that null goes to the
        // presenter unchecked.
        presenter.loadUnionListDetails(getIntent().getStringExtra("id"));
    }

    public void showUnionListDetails(UnionListDetails details) {
        // A null result leaves the list as it was; otherwise each call replaces the adapter
        // instead of updating it.
        if (details == null) return;
        recyclerView.setAdapter(new UnionListAdapter(this, details));
    }

    @Override
    public void onStringReceived(String message) {
        ToastUtils.showShort(this, message);
    }
}

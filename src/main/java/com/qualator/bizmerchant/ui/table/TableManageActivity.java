/*
 * Lists tables under three tabs held in switcherContainer. Clicking a tab disables it and its
 * children, re-enables the other tabs, and asks TableManagePresenter for the list that tab maps
 * to. The presenter answers through showTables, which shows either the list or the rlView
 * placeholder, or through onStringReceived for messages. The toolbar's right button opens
 * AddTableActivity.
 */
package com.qualator.bizmerchant.ui.table;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.adapter.TableManageAdapter;
import com.qualator.bizmerchant.ui.table.component.TableManageComponentImpl;
import com.qualator.bizmerchant.ui.table.di.TableManageModule;
import com.qualator.bizmerchant.ui.table.model.TableItem;
import com.qualator.bizmerchant.ui.table.presenter.TableManagePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class TableManageActivity extends BaseActivity {

    @Inject
    TableManagePresenter presenter;

    @BindView(R.id.switcher_container)
    LinearLayout switcherContainer;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rlView)
    RelativeLayout rlView;
    /**
     * Passed unchanged to every presenter load call; nothing in this class reassigns it.
     */
    private int currentTab = 1;
    private TableManageAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table_manage);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("桌台管理");
        tbIbLeft.setVisibility(View.VISIBLE);
        tbIbRight.setVisibility(View.VISIBLE);
        // Injection has to happen before the first tab is selected below, because that selection
        // calls the presenter at once.
        TableManageComponentImpl.newBuilder().module(new TableManageModule(this)).build().inject(this);
        initTabListeners();

        // Simulating a click on the first child selects tab 0 at startup, which triggers
        // loadTables.
        tabClickListener.onClick(switcherContainer.getChildAt(0));
    }

    private void initTabListeners() {
        int tabCount = switcherContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            // Every child of switcherContainer must be a FrameLayout, or this cast throws
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout) switcherContainer.getChildAt(i);
            frameLayout.setOnClickListener(tabClickListener);
        }
    }

    /**
     * As a field initializer, this listener exists from construction, so it is ready when onCreate
     * uses it.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // indexOfChild returns -1 for a view that is not a direct child; selectTab(-1) then
            // enables every tab and loads nothing.
            int selectedIndex = switcherContainer.indexOfChild(v);
            selectTab(selectedIndex);
        }
    };

    private void selectTab(int index) {
        int tabCount = switcherContainer.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            // The chosen tab is disabled, which also stops a repeat tap on it from firing, and all
            // the other tabs are enabled.
            if (i == index) {
                setTabEnabled(switcherContainer.getChildAt(i), false);
            } else {
                setTabEnabled(switcherContainer.getChildAt(i), true);
            }
        }
        // Indexes 0, 1 and 2 map to the plain, category and state loads; any other index requests
        // nothing.
        switch (index) {
            case 0:
                presenter.loadTables(currentTab);
                break;
            case 1:
                presenter.loadTablesByCategory(currentTab);
                break;
            case 2:
                presenter.loadTablesByState(currentTab);
                break;
        }
    }

    /**
     * Recurses through all descendants so every child view of a tab takes the same enabled state.
     */
    private void setTabEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int tabCount = group.getChildCount();
            for (int i = 0; i < tabCount; i++) {
                setTabEnabled(group.getChildAt(i), isEnabled);
            }
        }
    }

    public void showTables(List<TableItem> list) {
        //1：有一个数据，显示；2. 没有数据：无桌台
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            rlView.setVisibility(View.GONE);
            setupRecyclerView(list);
        } else {
            recyclerView.setVisibility(View.GONE);
            rlView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call builds a new layout manager and adapter, replacing whatever list was shown before.
     */
    private void setupRecyclerView(List<TableItem> data) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new TableManageAdapter(this, data);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStringReceived(String string) {
        ToastUtils.showLong(this, string);
    }

    @OnClick(R.id.tb_ib_right)
    public void onViewClick(View view) {
        navigateTo(AddTableActivity.class);
    }
}

/*
 * Fragment that supplies its layout resource to BaseFragment and receives its RecyclerView through
 * the ButterKnife binding class. The remaining fields are declared with starting values, but no
 * shown code reads them.
 */
package com.qualator.bizmerchant.ui.goods.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseFragment;

public class GoodsManageFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private boolean initialized = false;
    private int pageNumber = 0;
    private boolean refreshing = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns the layout that must contain R.id.recyclerView, because the binding class requires
     * that view to be present.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_manage;
    }
}

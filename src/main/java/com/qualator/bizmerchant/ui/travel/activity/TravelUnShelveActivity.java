/*
 * Lists the merchant's travel products that are off the shelf. onCreate prepares the list and
 * injects the presenter. onResume asks the presenter for the list on every return to the screen,
 * and the presenter answers through onObjectReceived, which either shows the list or an
 * empty-state layout. Each row's actions call back into the presenter to put a product back on
 * sale or delete it, or they open EditScenicGoodsActivity. After a successful shelf change,
 * onUnShelveSuccess reloads the list.
 */
package com.qualator.bizmerchant.ui.travel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.travel.adapter.TravelUnShelveAdapter;
import com.qualator.bizmerchant.ui.travel.data.TravelProduct;
import com.qualator.bizmerchant.ui.travel.component.TravelUnShelveActivityComponent;
import com.qualator.bizmerchant.ui.travel.di.TravelUnShelveActivityModule;
import com.qualator.bizmerchant.ui.travel.presenter.TravelUnShelvePresenter;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.utils.ToastUtils;

import java.util.List;

import javax.inject.Inject;

public class TravelUnShelveActivity extends BaseActivity {

    @BindView(R.id.rlView)
    RelativeLayout rlView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<TravelProduct> goodsList;

    @Inject
    TravelUnShelvePresenter presenter;
    private TravelUnShelveAdapter adapter;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_un_shelve);
        // recyclerView is used right after setContentView, so binding must have happened by then.
        // The divider is added once here rather than per load, so decorations do not pile up on
        // reloads.
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager
                .HORIZONTAL, 1, getResources().getColor(R.color.dapter_line)));
        tbTvCenter.setText("下架商品");
        tbIbLeft.setVisibility(View.VISIBLE);
        // Must run before onResume, which uses presenter.
        TravelUnShelveActivityComponent.builder().module(new TravelUnShelveActivityModule(this)).build().inject(this);

        // Read from preferences with 0 as the default when no value is stored.
        type = PreferenceUtils.getInt(this, "type", 0);
    }

    @Override
    public void onObjectReceived(Object obj) {
        // Unchecked cast: the presenter is expected to deliver a List of TravelProduct.
        goodsList = (List<TravelProduct>) obj;
        // Both null and an empty list fall through to the empty-state view.
        if (goodsList != null && goodsList.size() > 0) {
            showGoodsList(goodsList);
        } else {
            rlView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading in onResume rather than onCreate refreshes the list after returning from the
        // edit screen.
        presenter.loadUnShelveList();
    }

    private void showGoodsList(List<TravelProduct> goodsList) {
        rlView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        // A new adapter and new listeners are built on every load, so the old adapter's callbacks
        // are dropped.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TravelUnShelveAdapter(goodsList);
        recyclerView.setAdapter(adapter);
        adapter.setUnShelveOnItemClickListener(new TravelUnShelveAdapter.UnShelveListener() {
            @Override
            public void onUnShelve(String id, int position) {
                presenter.putOnShelf(id);
            }
        });
        adapter.setEditOnItemClickListener(new TravelUnShelveAdapter.EditListener() {
            @Override
            public void onEdit(TravelProduct product) {
                Intent intent = new Intent(TravelUnShelveActivity.this,EditScenicGoodsActivity.class);
                // Sent under the key "travel". putExtra here compiles only while TravelProduct is
                // Parcelable or Serializable.
                intent.putExtra("travel",product);
                startActivity(intent);
            }
        });
        adapter.setDeleteOnItemClickListener(new TravelUnShelveAdapter.DeleteListener() {
            @Override
            public void onDelete(String id) {
                presenter.deleteTravel(id);
            }
        });
    }

    @Override
    public void onStringReceived(String msg) {
        ToastUtils.show(this, msg);
    }

    /**
     * Reloads after the toast, so the product just put on the shelf leaves this list.
     */
    public void onUnShelveSuccess(String sucessInfo) {
        ToastUtils.show(this, sucessInfo);
        presenter.loadUnShelveList();
    }
}

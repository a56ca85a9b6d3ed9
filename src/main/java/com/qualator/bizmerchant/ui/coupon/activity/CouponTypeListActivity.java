/*
 * Lists the unions a coupon can be placed with and returns the ones the user ticks to the calling
 * screen. onCreate injects CouponTypeListPresenter through Dagger and asks it to load; the result
 * arrives in onObjectReceived as a list of UnionItem, and message text arrives in onStringReceived
 * and is shown as a toast. Tick state is kept as union names in selectedUnions, and the confirm
 * button maps those names back to ids through unions before finishing with both lists.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.coupon.adapter.CouponListAdapter;
import com.qualator.bizmerchant.ui.coupon.di.DaggerCouponTypeListComponent;
import com.qualator.bizmerchant.ui.coupon.di2.CouponTypeListModule;
import com.qualator.bizmerchant.ui.coupon.presenter.CouponTypeListPresenter;
import com.qualator.bizmerchant.ui.union.model.UnionItem;
import com.qualator.bizmerchant.ui.views.RecycleViewDivider;
import com.qualator.bizmerchant.utils.ToastUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

//优惠券联盟列表
public class CouponTypeListActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  PullLoadMoreRecyclerView recyclerView;
  private CouponListAdapter adapter;

  @Inject
  CouponTypeListPresenter presenter;
  /**
   * Holds names, not ids; each tap adds or removes one name, so the list is in tap order.
   */
  private List<String> selectedUnions = new ArrayList<>();
  /**
   * Starts empty, so confirming before any data arrives returns an empty id list.
   */
  private List<UnionItem> unions = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_list);
    tbTvCenter.setText("联盟列表");
    tbIbLeft.setVisibility(View.VISIBLE);
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText("确定");
    // Injection has to come before the next line, or presenter would still be null when loading
    // starts.
    DaggerCouponTypeListComponent.builder().couponTypeListModule(new CouponTypeListModule(this)).build().inject(this);
    presenter.loadCouponTypes();

  }

  @OnClick(R.id.tb_tv_right)
  public void onViewClick(View view) {
    Intent intent = new Intent(this,PutCouponActivity.class);
    // The cast holds because selectedUnions is created as an ArrayList.
    intent.putStringArrayListExtra("unionList", (ArrayList<String>) selectedUnions);
    // The names are shown; the ids of the same unions are what the coupon is sent with.
    ArrayList<String> unionIds = new ArrayList<>();
    for (UnionItem union : unions) {
      // Ids come out in the order of unions, not tap order; two unions with the same name would
      // both be added once either is ticked.
      if (selectedUnions.contains(union.getName())) unionIds.add(union.getId());
    }
    intent.putStringArrayListExtra("unionIds", unionIds);
    setResult(RESULT_OK,intent);
    finish();

  }

  @Override
  public void onObjectReceived(Object obj) {
    List<UnionItem> list = (List<UnionItem>) obj;
    // An empty list leaves the view without an adapter and keeps the previous unions.
    if (list.size() > 0){
      unions = list;
      recyclerView.setLinearLayout();
      recyclerView.addItemDecoration(new RecycleViewDivider(this,0));
      adapter = new CouponListAdapter(this,list);
      recyclerView.setAdapter(adapter);
      adapter.setOnItemClickListener(new CouponListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(String union, CheckBox checkBox) {
          // The box's current state decides the action: a ticked box removes the name and is
          // unticked, an unticked one adds it and is ticked, so selectedUnions matches the boxes
          // while only this handler changes them.
          if (checkBox.isChecked()){
            selectedUnions.remove(union);
            checkBox.setChecked(false);
          }else {
            selectedUnions.add(union);
            checkBox.setChecked(true);
          }
          Logger.d("list:" + selectedUnions);
        }
      });
    }
  }

  @Override
  public void onStringReceived(String str) {
    ToastUtils.showLong(this,str);
  }
}

/*
 * Shows the three coupon kinds as a vertical list and, when one is tapped, opens DeployActivity
 * with the kind's label and a numeric index. The icon resource ids are copied into a list for
 * CouponTypeAdapter in the order discount, voucher, full, and the click handler maps list
 * positions by that same order.
 */
package com.qualator.bizmerchant.ui.coupon.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.base.BaseActivity;
import com.qualator.bizmerchant.ui.coupon.adapter.CouponTypeAdapter;

import java.util.ArrayList;
import java.util.List;

//选择优惠券类型
public class CouponTypeActivity extends BaseActivity {
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  /**
   * Order matters: list position i shows entry i here, and the click handler assumes positions 0,
   * 1 and 2 are the discount, voucher and threshold coupons.
   */
  private int[] iconIds = {R.mipmap.discount,R.mipmap.voucher,R.mipmap.full};
  private List<Integer> iconList;
  private CouponTypeAdapter adapter;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_coupon_type);
    tbTvCenter.setText("选择新增类型");
    tbIbLeft.setVisibility(View.VISIBLE);
    initView();
  }

  private void initView() {
    iconList = new ArrayList<>();
    for (int i = 0; i < iconIds.length; i++) {
      iconList.add(iconIds[i]);
    }
    adapter = new CouponTypeAdapter(this,iconList);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new CouponTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(int position) {
        Intent intent = new Intent(CouponTypeActivity.this, DeployActivity.class);
        // Positions and indexes differ: position 0 sends index 2, position 1 sends 3, and position
        // 2 sends 1, and DeployActivity hides input rows by these index values. Any other position
        // starts DeployActivity with no extras, where the index then defaults to 0.
        if (position == 0){
          intent.putExtra("couponType", "折扣券");
          intent.putExtra("couponIndex", 2);
        }else if (position == 1){
          intent.putExtra("couponType", "代金券");
          intent.putExtra("couponIndex", 3);
        }else if (position == 2){
          intent.putExtra("couponType", "满减券");
          intent.putExtra("couponIndex", 1);
        }
        startActivity(intent);
      }
    });
  }
}

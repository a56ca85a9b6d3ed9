/*
 * Lists the cart's goods in a ListView, one recycled row each showing name, unit price and count.
 * The buttons change the count on the shared GoodsItem itself, so the menu and this list see the
 * same object; each tap redraws the list and then reports the change to the StatusCallback.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.GoodsCategory;
import com.qualator.bizmerchant.ui.callback.StatusCallback;

import java.util.List;

/**
 * The goods in the start-meal cart with their counts. "+" and "-" change the count and report it
 * through onFail (status "1" / "2") so the menu shows the same count; the last "-" reports
 * onStart, which takes the goods out of the cart.
 */
public class ShopCartAdapter extends BaseAdapter {
    private Activity activity;
    private List<GoodsCategory.GoodsItem> goods;
    private StatusCallback callback;

    public ShopCartAdapter(Activity activity, List<GoodsCategory.GoodsItem> goods) {
        this.activity = activity;
        this.goods = goods;
    }

    public void setResultCallback(StatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return goods == null ? 0 : goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the goods' own ids.
        return goods.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused when given; listeners are set again on every call, so a reused row
        // acts on the item now shown in it.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.right_dish_item, parent, false);
        }
        final GoodsCategory.GoodsItem item = goods.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + item.getOriginalPrice());
        ((TextView) convertView.findViewById(R.id.tv_account)).setText(String.valueOf(item.getAccount()));
        convertView.findViewById(R.id.iv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is raised with no upper bound here.
                item.setAccount(item.getAccount() + 1);
                notifyDataSetChanged();
                if (callback != null) {
                    callback.onFail(item, "1");
                }
            }
        });
        convertView.findViewById(R.id.iv_remove).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count drops first with no floor, and the check below then picks the report.
                // Example: count 2 gives 1 and status "2"; another tap gives 0 and onStart.
                item.setAccount(item.getAccount() - 1);
                notifyDataSetChanged();
                if (callback != null) {
                    if (item.getAccount() <= 0) {
                        callback.onStart(item);
                    } else {
                        callback.onFail(item, "2");
                    }
                }
            }
        });
        return convertView;
    }
}

/*
 * Binds WaterAccountItem records to water_account_item rows. Each row shows the price with a yuan
 * sign, the date part of the creation time, the last four characters of the third-party account
 * id, a channel label and icon from the pay type, and a status text. A tap passes the item's id,
 * not the item, to the listener set via setOnClickListener.
 */
package com.qualator.bizmerchant.ui.receipt.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.receipt.statement.WaterAccountItem;

import java.util.List;

public class WaterAccountAdapter extends BaseQuickAdapter {

    public WaterAccountAdapter(List data) {
        super(R.layout.water_account_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindWaterAccount(helper, (WaterAccountItem) item);
    }

    protected void bindWaterAccount(BaseViewHolder helper, final WaterAccountItem item) {
        helper.setText(R.id.tv_price, "¥" + item.getPrice());
        // Keeps the first ten characters, so a value in yyyy-MM-dd HH:mm:ss form shows only
        // yyyy-MM-dd. A time shorter than ten characters throws StringIndexOutOfBoundsException.
        helper.setText(R.id.tv_time, item.getCreateTime().substring(0, 10));
        // Takes the last four characters: an id of length 12 yields indexes 8 to 11. An id shorter
        // than four characters gives a negative start index and throws.
        helper.setText(R.id.tv_forth, item.getThirdAccoutId().substring(item.getThirdAccoutId().length() - 4, item.getThirdAccoutId().length()));
        // Pay types 3 and 6 each get their own label and icon; every other value, such as 0 or 1,
        // gets the remaining channel.
        if (item.getPayType() == 3) {
            helper.setText(R.id.tv_way, "支付宝收款");
            helper.setImageResource(R.id.iv_icon, R.mipmap.alipay);
        } else if (item.getPayType() == 6) {
            helper.setText(R.id.tv_way, "银联收款");
            helper.setImageResource(R.id.iv_icon, R.mipmap.pay);
        } else {
            helper.setText(R.id.tv_way, "微信收款");
            helper.setImageResource(R.id.iv_icon, R.mipmap.wechat);
        }
        // Statuses other than 1 and 2 clear the status text.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_status, "未支付");
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_status, "收款成功");
        } else {
            helper.setText(R.id.tv_status, "");
        }
        // The handler captures this item, so a tap reports the id of the row as currently bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAccountIdClick(item.getId());
                }
            }
        });
    }

    private OnWaterAccountClickListener listener;

    public void setOnClickListener(OnWaterAccountClickListener listener) {
        this.listener = listener;
    }

    public interface OnWaterAccountClickListener {
        void onAccountIdClick(String accountId);
    }
}

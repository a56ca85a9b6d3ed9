/*
 * Binds AccountRecord items to account_record_item rows. convert casts each item and hands it to
 * bindRecord, which fills the time, the amount, a fixed settled label, and a channel label and
 * icon. It then wires a row tap to the single listener set through setOnClickListener. The
 * listener field is read at tap time, so it can be set after the adapter is built.
 */
package com.qualator.bizmerchant.ui.receipt.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.receipt.statement.AccountRecord;

import java.util.List;

public class AccountRecordAdapter extends BaseQuickAdapter {

    public AccountRecordAdapter(List data) {
        super(R.layout.account_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast expects every element of the data list to be an AccountRecord; any other type
        // throws ClassCastException here.
        bindRecord(helper, (AccountRecord) item);
    }

    protected void bindRecord(BaseViewHolder helper, final AccountRecord record) {
        helper.setText(R.id.tv_time, record.getCreateTime());
        helper.setText(R.id.tv_money, "$" + record.getAmount());
        helper.setText(R.id.tv_account, "已到账");
        // The type string picks the channel: "bank" and "alipay_login_account" each get their own
        // label and icon, and any other value falls to the last branch. Because the constant is on
        // the left of equals, a null type also falls to the last branch.
        if ("bank".equals(record.getType())) {
            helper.setText(R.id.tv_way, "银联");
            helper.setImageResource(R.id.iv_icon, R.mipmap.pay);
        } else if ("alipay_login_account".equals(record.getType())) {
            helper.setText(R.id.tv_way, "支付宝");
            helper.setImageResource(R.id.iv_icon, R.mipmap.alipay);
        } else {
            helper.setText(R.id.tv_way, "微信");
            helper.setImageResource(R.id.iv_icon, R.mipmap.wechat);
        }
        // Rows are recycled, so a new click handler is set on every bind; it captures this record,
        // so a tap reports the record the row currently shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRecordClick(record);
                }
            }
        });
    }

    private OnRecordClickListener listener;

    public void setOnClickListener(OnRecordClickListener listener) {
        this.listener = listener;
    }
    public interface OnRecordClickListener {
        void onRecordClick(AccountRecord record);
    }
}

/*
 * Renders statistics bill entries in the same row layout as BillAdapter, through the
 * BaseQuickAdapter base class, which inflates the layout and calls convert for each row. convert
 * delegates to bindItem, which sets name, time, a type label, a signed coloured amount and the
 * avatar through the holder's view-id setters. bindItem is protected, so a subclass can reuse or
 * replace the row binding.
 */
package com.qualator.bizmerchant.ui.statistics.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.statistics.model.StatisticsBill;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StatisticsBillAdapter extends BaseQuickAdapter<StatisticsBill, BaseViewHolder> {

    public StatisticsBillAdapter(List<StatisticsBill> data) {
        // Passing the layout id lets the base class inflate every row; the list becomes the
        // adapter's data.
        super(R.layout.bill_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StatisticsBill item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, StatisticsBill item) {
        // The setters return the holder, so calls chain; the money colour is reset to mainColor
        // before the type branches override it.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_data, item.getCreateTime())
                .setTextColor(R.id.tv_money, helper.itemView.getResources().getColor(R.color.mainColor));

        // Same mapping as BillAdapter: codes 1, 5, 11, 12 and 13 get a minus sign and
        // darkturquoise; 2, 3, 4 and 9 get a plus sign in mainColor; other codes leave label and
        // amount text untouched.
        if (item.getType() == 1) {
            helper.setText(R.id.tv_mode, "[提现]")
                    .setText(R.id.tv_money, "-" + item.getAmount())
                    .setTextColor(R.id.tv_money, helper.itemView.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 2) {
            helper.setText(R.id.tv_mode, "[店铺收款]")
                    .setText(R.id.tv_money, "+" + item.getAmount());
        } else if (item.getType() == 3) {
            helper.setText(R.id.tv_mode, "[支付宝收款]")
                    .setText(R.id.tv_money, "+" + item.getAmount());
        } else if (item.getType() == 4) {
            helper.setText(R.id.tv_mode, "[联盟佣金]")
                    .setText(R.id.tv_money, "+" + item.getAmount());
        } else if (item.getType() == 5) {
            helper.setText(R.id.tv_mode, "[联盟返佣]")
                    .setText(R.id.tv_money, "-" + item.getAmount())
                    .setTextColor(R.id.tv_money, helper.itemView.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 9) {
            helper.setText(R.id.tv_mode, "[微信收款]")
                    .setText(R.id.tv_money, "+" + item.getAmount());
        } else if (item.getType() == 11) {
            helper.setText(R.id.tv_mode, "[微信提现]")
                    .setText(R.id.tv_money, "-" + item.getAmount())
                    .setTextColor(R.id.tv_money, helper.itemView.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 12) {
            helper.setText(R.id.tv_mode, "[支付宝提现]")
                    .setText(R.id.tv_money, "-" + item.getAmount())
                    .setTextColor(R.id.tv_money, helper.itemView.getResources().getColor(R.color.darkturquoise));
        } else if (item.getType() == 13) {
            helper.setText(R.id.tv_mode, "[银行卡提现]")
                    .setText(R.id.tv_money, "-" + item.getAmount())
                    .setTextColor(R.id.tv_money, helper.itemView.getResources().getColor(R.color.darkturquoise));
        }

        // Relative avatar paths are resolved against the static file host
        if (item.getAvatar().contains("http://") || item.getAvatar().contains("https://")) {
            // Glide is tied to the row view rather than a context; the cast expects iv_avatar to
            // be a CircleImageView in the layout.
            Glide.with(helper.itemView).load(item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.avatar)
                            .error(R.mipmap.avatar))
                    .into((CircleImageView) helper.getView(R.id.iv_avatar));
        } else {
            // Non-URL avatars are appended to the static host prefix, with the bundled avatar as
            // placeholder and error image.
            Glide.with(helper.itemView).load("http://static.example/" + item.getAvatar())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.avatar)
                            .error(R.mipmap.avatar))
                    .into((CircleImageView) helper.getView(R.id.iv_avatar));
        }
    }
}

/*
 * Shows a list of payment accounts in a RecyclerView and reports which one the user taps. Rows are
 * inflated from account_item and bound through the inner ViewHolder. Binding picks the label and
 * icon by account type and shows a marker on the default account. A tap sends the account's id to
 * the listener set through setOnItemClickListener, if one is set.
 */
package com.qualator.bizmerchant.ui.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.order.model.Account;

import java.util.List;

/**
 * 类说明：
 * 账户选择 适配器
 */
public class AccountAdapter extends RecyclerView.Adapter {

    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * This is the backing list, held by reference as passed in. bindItem reads it by position and
     * getItemCount sizes it, so later changes to it need the usual notify calls before they show.
     */
    private List<Account> accounts;

    /**
     * Stays null until setOnItemClickListener is called, and taps made before then do nothing.
     */
    private AccountSelectListener itemClickListener;
    public interface AccountSelectListener{
        void onAccountSelected(String id);
    }

    public AccountAdapter(Context context, List<Account> accounts){
        this.context = context;
        this.accounts = accounts;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both RecyclerView callbacks delegate to the public helpers. The ViewHolder cast in
        // onBindViewHolder relies on every holder coming from createItemViewHolder.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the view itself while parent still supplies
        // the layout params.
        View view = layoutInflater.inflate(R.layout.account_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        final Account account = accounts.get(position);
        // Type "weixin_app" shows the nickname with the wechat icon. Any other type, including
        // null, shows the account field with the alipay icon. Calling equals on the literal keeps
        // a null type from throwing.
        if("weixin_app".equals(account.getType())){
            holder.tvName.setText(account.getNickname());
            holder.ivIcon.setBackgroundResource(R.mipmap.wechat);
        }else{
            holder.tvName.setText(account.getAccount());
            holder.ivIcon.setBackgroundResource(R.mipmap.alipay);
        }
        // Both branches set visibility because holders are reused. Without the else, a recycled
        // row could keep the marker left over from a default account.
        if(account.isDefault()){
            holder.ivNormal.setVisibility(View.VISIBLE);
        }else{
            holder.ivNormal.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so the captured account matches whatever the
        // row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAccountSelected(account.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks, because the click handler
     * checks for null.
     */
    public void setOnItemClickListener(AccountSelectListener listener) {
        this.itemClickListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_normal)
        ImageView ivNormal;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

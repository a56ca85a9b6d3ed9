/*
 * Shows the merchant's messages in a RecyclerView: the ViewHolder finds the title, time and
 * content views once per inflated row, and each bind fills them from the message at that position.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.center.bean.CenterMessage;

import java.util.List;

/**
 * The merchant's messages: title, time and text, one row each.
 */
public class CenterMessageAdapter extends RecyclerView.Adapter<CenterMessageAdapter.ViewHolder> {
    private List<CenterMessage> messages;
    private Context context;

    public CenterMessageAdapter(List<CenterMessage> messages, Context context) {
        // The list is kept by reference, so new messages show only after the adapter is notified.
        this.messages = messages;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.center_message_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CenterMessage message = messages.get(position);
        holder.tvTitle.setText(message.getTitle());
        // The creation time is shown exactly as the message holds it, with no formatting.
        holder.tvTime.setText(message.getCreateTime());
        holder.tvContent.setText(message.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return messages == null ? 0 : messages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}

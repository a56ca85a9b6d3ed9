/*
 * Lists the merchant's bank cards and lets a row ask for its card's deletion: a tap on delete
 * hands the row's current position and the card id to the listener, and removeItem later drops the
 * row at that position. The list is the caller's own, so both see the removal.
 */
package com.qualator.bizmerchant.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.oss.BankCard;

import java.util.List;

/**
 * The merchant's bank cards: bank and card number, and a delete action that reports the row and
 * the card's id.
 */
public class BankAdapter extends RecyclerView.Adapter<BankAdapter.ViewHolder> {
    private Context context;
    private List<BankCard> bankCards;
    private OnBankDeleteListener listener;

    public BankAdapter(Context context, List<BankCard> bankCards) {
        this.context = context;
        this.bankCards = bankCards;
    }

    public void setOnItemClickListener(OnBankDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the row after the server has deleted its card.
     */
    public void removeItem(int position) {
        bankCards.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one shift up, and refreshing them rebinds their positions.
        // Example: with 5 cards, removing position 1 leaves 4 and refreshes positions 1 to 3.
        notifyItemRangeChanged(position, bankCards.size() - position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.bank_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final BankCard bankCard = bankCards.get(position);
        holder.tvBankName.setText(bankCard.getAccountName());
        holder.tvBankNum.setText(bankCard.getAccount());
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still gets the
                // click; with none, a tap does nothing.
                if (listener != null) {
                    // getAdapterPosition is taken at click time rather than at bind time, so after
                    // earlier removals it still names this row.
                    listener.onBankDelete(holder.getAdapterPosition(), bankCard.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return bankCards == null ? 0 : bankCards.size();
    }

    public interface OnBankDeleteListener {
        void onBankDelete(int position, String bankId);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBankName;
        TextView tvBankNum;
        TextView tvDelete;

        ViewHolder(View itemView) {
            super(itemView);
            tvBankName = (TextView) itemView.findViewById(R.id.tv_bank_name);
            tvBankNum = (TextView) itemView.findViewById(R.id.tv_bank_num);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }
}

/*
 * Shows Statement summaries in statement_item rows and opens a detail screen on tap. The period
 * given at construction chooses both the comparison caption and the activity started: 1 means day,
 * 2 means week, and anything else means month. The row title is passed to that activity as the
 * "time" extra, and the constructor's context starts it.
 */
package com.qualator.bizmerchant.ui.receipt.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity;
import com.qualator.bizmerchant.ui.receipt.statement.Statement;

import java.util.List;

public class StatementAdapter extends BaseQuickAdapter {

    /**
     * This value is fixed for the adapter's life. Only 1 and 2 are matched explicitly; every other
     * value, including 0 or negatives, is handled as the month case.
     */
    private int period;
    private Context context;
    /**
     * This field is shared by all rows and overwritten on every tap just before use, so it only
     * ever holds the intent for the latest tap.
     */
    private Intent intent;

    public StatementAdapter(Context context, List<Statement> data, int period) {
        super(R.layout.statement_item, data);
        this.context = context;
        this.period = period;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindStatement(helper, (Statement) item);
    }

    protected void bindStatement(BaseViewHolder helper, final Statement statement) {
        helper.setText(R.id.tv_time, statement.getTitle());
        // Appending an empty string turns the price into text before it is set on the view.
        helper.setText(R.id.tv_total_price, statement.getPrice() + "");
        helper.setText(R.id.tv_percentage, statement.getGrowth() + "%");
        helper.setText(R.id.tv_count, statement.getTotalAmount() + "笔");
        helper.setText(R.id.tv_price, "$" + statement.getAvgPrice());
        // For example, period 2 gives the week caption here and starts WeekFormActivity on tap;
        // period 5 gives the month caption and MonthFormActivity.
        if (period == 1) {
            helper.setText(R.id.tv_content, "同比昨日");
        } else if (period == 2) {
            helper.setText(R.id.tv_content, "同比上周");
        } else {
            helper.setText(R.id.tv_content, "同比上月");
        }
        // The handler captures this row's statement, so the extra sent carries the title of the
        // row as currently bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (period == 1) {
                    intent = new Intent(context, DayFormActivity.class);
                } else if (period == 2) {
                    intent = new Intent(context, WeekFormActivity.class);
                } else {
                    intent = new Intent(context, MonthFormActivity.class);
                }
                intent.putExtra("time", statement.getTitle());
                context.startActivity(intent);
            }
        });
    }
}

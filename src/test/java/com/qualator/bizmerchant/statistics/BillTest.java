/*
 * Covers the statistics business detail, opened from a row of MainActivity's second bottom tab,
 * and the account bill screen. bills() appends Bill records for merchant m1 with a chosen time,
 * type and amount, so that each test controls which records fall inside a day and payment type.
 * Each test then checks the rows, paging by scrolling to the end, and refreshing by pulling down.
 * TODAY comes from the test machine's clock in the same yyyy-MM-dd form used by createTime, so
 * "today" bills match on whatever day the tests run.
 */
package com.qualator.bizmerchant.statistics;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.qualator.bizmerchant.staff.Lists.pullDown;
import static com.qualator.bizmerchant.staff.Lists.rows;
import static com.qualator.bizmerchant.staff.Lists.scrollToEnd;
import static com.qualator.bizmerchant.staff.Lists.tap;
import static org.junit.Assert.assertEquals;

/** The bill jobs: the business detail of the statistics tab's rows, and the account bill. */
public class BillTest extends AppTest {

    /**
     * Bill times are built as TODAY plus a time, so they share the date prefix the detail screen
     * filters on.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    private static void bills(int count, String time, int type, String amount) {
        // All copies share time, type and amount; only the nickname and avatar differ, by the
        // index i.
        for (int i = 0; i < count; i++) {
            AuthEndpoints.Bill bill = new AuthEndpoints.Bill();
            bill.merchantId = "m1";
            bill.nickname = "顾客" + i;
            bill.avatar = "avatar/u" + i + ".png";
            bill.createTime = time;
            bill.type = type;
            bill.amount = amount;
            server.area(AuthEndpoints.class).data.bills.add(bill);
        }
    }

    /** The statistics tab's row of that view id opens the business detail, as the app does. */
    private static StatisticsBillActivity openDetail(int row) {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        // Child 1 of the bottom switcher is the statistics tab; waiting lets its data load before
        // a row is tapped.
        tap(((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(1));
        waitForReplies();
        // The row id chooses the payment type: the weixin row passes type 9, as the first test
        // asserts.
        tap(main.findViewById(row));
        return next(StatisticsBillActivity.class);
    }

    @Test
    public void businessDetailListsTheDaysPaymentsOfTheRowsTypePagesAndRefreshes() {
        // 11 bills match today and type 9; the type-2 bill and the 2020 bill are added only to be
        // left out.
        bills(11, TODAY + " 08:00:00", 9, "20.50");
        bills(1, TODAY + " 09:00:00", 2, "10.00");
        bills(1, "2020-01-01 09:00:00", 9, "99.00");
        StatisticsBillActivity detail = openDetail(R.id.ll_weixin);
        assertEquals(9, detail.getIntent().getIntExtra("type", 0));
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        // The adapter has one item more than the bill rows, so it is subtracted: the first page
        // shows 10 of the 11.
        assertEquals(10, rows.getAdapter().getItemCount() - 1);
        assertEquals("[微信收款]", text(rows, 0, R.id.tv_mode));
        assertEquals("+20.50", text(rows, 0, R.id.tv_money));

        scrollToEnd(rows);
        waitForReplies();
        // The second page brings in the 11th matching bill.
        assertEquals(11, rows.getAdapter().getItemCount() - 1);

        bills(1, TODAY + " 10:00:00", 9, "5.00");
        pullDown(detail.findViewById(R.id.refresh));
        idleFor(1000);
        // The new 10:00 bill comes first after the refresh, and the list is back to a single page
        // of 10 out of the 12 matches.
        assertEquals("+5.00", text(rows, 0, R.id.tv_money));
        assertEquals(10, rows.getAdapter().getItemCount() - 1);
    }

    @Test
    public void businessDetailOfADayWithoutPaymentsShowsTheEmptyView() {
        // No bill is added for today, so the detail shows tvView and hides the list.
        StatisticsBillActivity detail = openDetail(R.id.rl_total);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvView).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void accountBillListsPaymentsAndWithdrawalsPagesAndRefreshes() {
        // Eight bills are added to records the store already holds; rows 0 and 1 below are not
        // among them, since their amounts differ from 8.00.
        bills(8, "2024-04-01 08:00:00", 3, "8.00");
        loginAs("13800000001");
        OrderBillActivity bill = start(OrderBillActivity.class);
        RecyclerView rows = rows(bill.findViewById(R.id.recyclerView));
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("[微信提现]", text(rows, 0, R.id.tv_mode));
        assertEquals("-100.0", text(rows, 0, R.id.tv_money));
        assertEquals("[店铺收款]", text(rows, 1, R.id.tv_mode));
        assertEquals("+120.0", text(rows, 1, R.id.tv_money));

        scrollToEnd(rows);
        idleFor(1000);
        // The second page adds 2 rows (10 + 2); the next scroll finds nothing and shows the
        // end-of-data toast.
        assertEquals(12, rows.getAdapter().getItemCount());
        scrollToEnd(rows);
        idleFor(1000);
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());

        // Once the store is cleared, the refresh leaves the adapter with one item and no bill
        // rows.
        server.area(AuthEndpoints.class).data.bills.clear();
        pullDown((SwipeRefreshLayout) rows.getParent());
        idleFor(1000);
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}

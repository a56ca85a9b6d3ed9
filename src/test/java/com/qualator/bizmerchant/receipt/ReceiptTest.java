/*
 * Drives the merchant's receipt screens under Robolectric against the ReceiptEndpoints and
 * AuthEndpoints areas of the test server. Those screens are the payout records, the scan-payment
 * flow with its date, cashier and way filters, payment details and refunds, and the day, week and
 * month statements. Each test signs in, clears the static tap guard and opens a screen. It then
 * compares the screen's row texts, joined with commas, against the server's bills and payments,
 * some of which the test adds or clears first. The helpers open the flow from the payout records,
 * pick a date through the real date dialog, step a report past the tap guard, and join a report's
 * eight fields with bars.
 */
package com.qualator.bizmerchant.receipt;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.server.ReceiptEndpoints;
import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;
import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordDetailActivity;
import com.qualator.bizmerchant.ui.receipt.activity.CheckerListActivity;
import com.qualator.bizmerchant.ui.receipt.activity.DayFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.MonthFormActivity;
import com.qualator.bizmerchant.ui.receipt.activity.RefundActivity;
import com.qualator.bizmerchant.ui.receipt.activity.RefundingActivity;
import com.qualator.bizmerchant.ui.receipt.activity.StatementActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WaterAccountDetailActivity;
import com.qualator.bizmerchant.ui.receipt.activity.WeekFormActivity;
import com.qualator.bizmerchant.utils.DistanceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static com.qualator.bizmerchant.goods.GoodsTest.rows;
import static com.qualator.bizmerchant.goods.GoodsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The receipt and statement jobs, from the app's screens against the stand-in (ReceiptEndpoints: the
 * payouts and scan payments of 13800000001; its bills of 2024-05-01 (WeChat 36.00, Alipay 58.50) and
 * 2024-05-02 (order 120.00) are the start-up area's).
 */
public class ReceiptTest extends AppTest {

    @Before
    public void signIn() throws Exception {
        loginAs("13800000001");
        // A new app process remembers no tap; the test sandbox keeps statics (and its clock restarts).
        Field lastTap = DistanceUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        // Zero puts the last tap far in the past, so the first tap of each test passes the guard
        // instead of being taken as a double tap.
        lastTap.setLong(null, 0);
    }

    @Test
    public void payoutRecordsAreListedAndOneIsShownInDetail() {
        AccountRecordActivity records = start(AccountRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // Payout records come newest first.
        assertEquals("2024-05-03 09:00:00,2024-04-28 20:00:00,2024-04-20 08:00:00", texts(list, R.id.tv_time));
        assertEquals("$100.0,$50.0,$200.0", texts(list, R.id.tv_money));
        assertEquals("微信,支付宝,银联", texts(list, R.id.tv_way));

        // The third record's detail shows 200.0 with a fee of 0.2, which is 0.1% of 200.0.
        rows(list).get(2).performClick();
        AccountRecordDetailActivity detail = next(AccountRecordDetailActivity.class);
        assertEquals("2024-04-22 10:00:00|200.0|$200.0|$0.2|0.1%|已到账", text(detail, R.id.tv_time) + "|"
                + text(detail, R.id.tv_money) + "|" + text(detail, R.id.tv_amount) + "|" + text(detail, R.id.tv_fee)
                + "|" + text(detail, R.id.tv_rate1) + "|" + text(detail, R.id.tv_account));
    }

    @Test
    public void paymentFlowListsScanPaymentsByDayAndFilters() {
        WaterAccountActivity flow = flow();
        RecyclerView list = flow.findViewById(R.id.recyclerView);
        // With no date picked, the flow lists both scan payments, the Alipay 58.5 first and then
        // the WeChat 36.0.
        assertEquals("¥58.5,¥36.0", texts(list, R.id.tv_price));
        assertEquals("支付宝收款,微信收款", texts(list, R.id.tv_way));
        // tv_forth shows the last four characters of the payer's number; the WeChat row's four end
        // the number that its detail screen shows in full.
        assertEquals("5135,xW3k", texts(list, R.id.tv_forth));
        assertEquals("收款成功,收款成功", texts(list, R.id.tv_status));

        // The picked day has only an order bill and no scan payments, so the list query is sent
        // but the empty view shows.
        pickDate(flow, 2024, 5, 2);
        assertEquals("2024-05-02", text(flow, R.id.tv_data));
        assertTrue(server.log.contains("GET /statistic/order/list"));
        assertEquals(View.VISIBLE, flow.findViewById(R.id.tvView).getVisibility());
        pickDate(flow, 2024, 5, 1);
        // Back on the first day, both payments show that day's date.
        assertEquals("2024-05-01,2024-05-01", texts(list, R.id.tv_time));

        // In the filter popup, tapping a way option disables it, the reset link enables it again,
        // and confirm closes the popup.
        click(flow, R.id.tb_ib_right);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View way = ((android.view.ViewGroup) popup.getContentView().findViewById(R.id.ll_way)).getChildAt(2);
        way.performClick();
        assertFalse(way.isEnabled());
        popup.getContentView().findViewById(R.id.tv_remake).performClick();
        assertTrue(way.isEnabled());
        popup.getContentView().findViewById(R.id.btn_confirm).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void cashierPickerListsTheStaffAndTheFlowShowsThePaymentsTheChosenOneTook() {
        WaterAccountActivity flow = flow();
        // The cashier picker lists the staff with the administrator first; the employee is then
        // looked up by name and post rather than by position.
        click(flow, R.id.rl_checker);
        CheckerListActivity checkers = next(CheckerListActivity.class);
        RecyclerView list = checkers.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) {
            names.add(text(row, R.id.tv_name) + "/" + text(row, R.id.tv_post));
        }
        assertEquals("赵掌柜/管理员", names.get(0));
        int cashier = names.indexOf("周三/员工");
        rows(list).get(cashier).performClick();
        // Handing the choice back filters the flow to that cashier, who took only the 58.5
        // payment.
        handBack(flow, checkers);
        assertEquals("周三", text(flow, R.id.tv_checker));
        assertEquals("¥58.5", texts(flow.findViewById(R.id.recyclerView), R.id.tv_price));

        // The cashier filter stays with the new date, and that day leaves nothing to show.
        pickDate(flow, 2024, 5, 2);
        assertEquals(View.VISIBLE, flow.findViewById(R.id.tvView).getVisibility());
    }

    @Test
    public void paymentDetailShowsThePaymentWithItsBarcodeAndLeadsToTheRefund() {
        WaterAccountActivity flow = flow();
        // The second row, the 36.0 WeChat payment, opens its detail.
        rows(flow.findViewById(R.id.recyclerView)).get(1).performClick();
        WaterAccountDetailActivity detail = next(WaterAccountDetailActivity.class);
        assertEquals("¥36.0|2024-05-01 12:30:00|oUpF8uMuAJO1xW3k|4200002024050112300001|收款成功",
                text(detail, R.id.tv_price) + "|" + text(detail, R.id.tv_time) + "|" + text(detail, R.id.tv_pay_number)
                        + "|" + text(detail, R.id.tv_number) + "|" + text(detail, R.id.tv_status));
        ImageView barcode = detail.findViewById(R.id.iv_image);
        // The barcode is drawn as a bitmap 500 pixels wide.
        assertEquals(500, ((BitmapDrawable) barcode.getDrawable()).getBitmap().getWidth());

        // btn_printer on this screen leads to the refund screen.
        click(detail, R.id.btn_printer);
        RefundActivity refund = next(RefundActivity.class);
        // Confirming first swaps the refund panel for an identity check with its own title; back
        // then returns to the refund panel instead of closing the screen.
        click(refund, R.id.btn_confirm);
        assertEquals(View.VISIBLE, refund.findViewById(R.id.ll_check).getVisibility());
        assertEquals("身份验证", text(refund, R.id.tb_tv_center));
        refund.onBackPressed();
        assertEquals(View.VISIBLE, refund.findViewById(R.id.ll_refund).getVisibility());
        assertFalse(refund.isFinishing());
        click(refund, R.id.btn_confirm);
        // Confirming the check opens the refunding screen.
        click(refund, R.id.confirm);
        next(RefundingActivity.class);
    }

    @Test
    public void statementsShowTheDayWeekAndMonthTabs() {
        StatementActivity statements = start(StatementActivity.class);
        List<Fragment> tabs = statements.getSupportFragmentManager().getFragments();
        // The statement screen attaches all three tab pages, day, week and month, at once, so each
        // can be read without selecting it.
        assertEquals(3, tabs.size());
        RecyclerView days = tabs.get(0).getView().findViewById(R.id.recyclerView);
        assertEquals("2024-05-02,2024-05-01", texts(days, R.id.tv_time));
        // 94.5 is the first day's two scan payments, 58.5 + 36.0.
        assertEquals("120.0,94.5", texts(days, R.id.tv_total_price));
        // A day compares with the one before it: (120.0 - 94.5) / 94.5 = 0.2698, shown as 26.98%,
        // while the earlier day shows 0.0%.
        assertEquals("26.98%,0.0%", texts(days, R.id.tv_percentage));
        assertEquals("1笔,2笔", texts(days, R.id.tv_count));
        assertEquals("同比昨日", text(rows(days).get(0), R.id.tv_content));
        RecyclerView weeks = tabs.get(1).getView().findViewById(R.id.recyclerView);
        assertEquals("2024-04-29 ~ 2024-05-05", texts(weeks, R.id.tv_time));
        assertEquals("$71.5", texts(weeks, R.id.tv_price));
        RecyclerView months = tabs.get(2).getView().findViewById(R.id.recyclerView);
        assertEquals("2024-05-01 ~ 2024-05-31", texts(months, R.id.tv_time));
        // The month total of 214.5 is all three bills, 120.0 + 58.5 + 36.0.
        assertEquals("214.5", texts(months, R.id.tv_total_price));
    }

    @Test
    public void dayWeekAndMonthReportsOpenFromTheirRowsAndStepBackAndForth() {
        StatementActivity statements = start(StatementActivity.class);
        List<Fragment> tabs = statements.getSupportFragmentManager().getFragments();

        // Row 1 of the day tab opens the earlier day's report.
        rows(tabs.get(0).getView().findViewById(R.id.recyclerView)).get(1).performClick();
        DayFormActivity day = next(DayFormActivity.class);
        assertEquals("2024-05-01|94.5|2笔|$94.5|$58.5|1笔|$36.0|1笔", report(day));
        // The next day reports only the order bill, so both way counts are zero.
        step(day, R.id.tv_next);
        assertEquals("2024-05-02|120.0|1笔|$120.0|$0.0|0笔|$0.0|0笔", report(day));
        assertEquals("26.98%", text(day, R.id.tv_percentage));

        rows(tabs.get(1).getView().findViewById(R.id.recyclerView)).get(0).performClick();
        WeekFormActivity week = next(WeekFormActivity.class);
        assertEquals("2024-04-29 ~ 2024-05-05|214.5|3笔|$214.5|$58.5|1笔|$36.0|1笔", report(week));
        step(week, R.id.tv_prev);
        // The week before has no bills, so every field is zero.
        assertEquals("2024-04-22 ~ 2024-04-28|0.0|0笔|$0.0|$0.0|0笔|$0.0|0笔", report(week));
        step(week, R.id.tv_next);
        assertEquals("2024-04-29 ~ 2024-05-05", text(week, R.id.tv_time));

        rows(tabs.get(2).getView().findViewById(R.id.recyclerView)).get(0).performClick();
        MonthFormActivity month = next(MonthFormActivity.class);
        assertEquals("2024-05-01 ~ 2024-05-31|214.5|3笔|$214.5|$58.5|1笔|$36.0|1笔", report(month));
        // Month steps move by one calendar month.
        step(month, R.id.tv_prev);
        assertEquals("2024-04-01 ~ 2024-04-30", text(month, R.id.tv_time));
    }

    @Test
    public void payoutRecordsPageOnLoadMoreAndStartOverOnRefreshAndTheFlowRefreshesAfterAFilter() {
        // Four older payouts bring the total to seven, more than the first page of five.
        for (int i = 1; i <= 4; i++) {
            ReceiptEndpoints.Withdrawal w = new ReceiptEndpoints.Withdrawal();
            w.merchantId = "m1";
            w.createTime = "2024-03-0" + i + " 08:00:00";
            w.amount = i;
            receipt().withdrawals.add(w);
        }
        AccountRecordActivity records = start(AccountRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recyclerView);
        assertEquals(5, rows(list).size());
        // Once the delayed load-more has run, the remaining two are appended, oldest last.
        idleFor(1500);
        assertEquals("$100.0,$50.0,$200.0,$4.0,$3.0,$2.0,$1.0", texts(list, R.id.tv_money));
        // Refresh starts over at the first page of five.
        records.onRefresh();
        idleFor(1500);
        assertEquals(5, rows(list).size());

        WaterAccountActivity flow = flow();
        pickDate(flow, 2024, 5, 2);
        assertEquals(View.VISIBLE, flow.findViewById(R.id.tvView).getVisibility());
        // Refresh lists the two scan payments again, although the picked day has none.
        flow.onRefresh();
        idleFor(1500);
        assertEquals("¥58.5,¥36.0", texts(flow.findViewById(R.id.recyclerView), R.id.tv_price));
    }

    @Test
    public void statementTabsPageOnLoadMoreAndAReportTakesOneStepForADoubleTap() {
        // Six bills of 10.00, one per day on consecutive days.
        for (int day = 10; day <= 15; day++) {
            AuthEndpoints.Bill bill = new AuthEndpoints.Bill();
            bill.merchantId = "m1";
            bill.createTime = "2024-05-" + day + " 10:00:00";
            bill.type = 6;
            bill.amount = "10.00";
            server.area(AuthEndpoints.class).data.bills.add(bill);
        }
        StatementActivity statements = start(StatementActivity.class);
        RecyclerView days = statements.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        rows(days);
        waitForReplies();
        // The two earlier days plus the six new ones give eight day rows, with the oldest last.
        assertEquals(8, rows(days).size());
        assertEquals("2024-05-01", text(rows(days).get(7), R.id.tv_time));

        // The week holding three of the added days totals 3 × 10.00 = 30.0 over 3 bills.
        WeekFormActivity week = start(WeekFormActivity.class, "time", "2024-05-13 ~ 2024-05-19");
        assertEquals("30.0|$30.0|3笔", text(week, R.id.tv_total_price) + "|" + text(week, R.id.tv_up_price)
                + "|" + text(week, R.id.tv_up_count));
        // Lets the guard's interval pass, so the first tap below is accepted.
        idleFor(1000);
        int sent = server.log.size();
        week.findViewById(R.id.tv_next).performClick();
        waitForReplies();
        // This second tap comes with no clock advance, so the guard swallows it: the log grows by
        // a single request and the week moves only one step.
        week.findViewById(R.id.tv_next).performClick();
        waitForReplies();
        assertEquals(sent + 1, server.log.size());
        assertEquals("2024-05-20 ~ 2024-05-26", text(week, R.id.tv_time));
    }

    @Test
    public void emptyListsAndRefusalsAreShown() {
        // With no payouts, the records screen shows its empty view in place of the list.
        receipt().withdrawals.clear();
        AccountRecordActivity records = start(AccountRecordActivity.class);
        assertEquals(View.VISIBLE, records.findViewById(R.id.tvView).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.recyclerView).getVisibility());

        // With no bills, every statement tab shows its empty view.
        server.area(AuthEndpoints.class).data.bills.clear();
        StatementActivity statements = start(StatementActivity.class);
        for (Fragment tab : statements.getSupportFragmentManager().getFragments()) {
            assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.tvView).getVisibility());
        }

        // An unknown payment id gets the server's not-found message.
        start(WaterAccountDetailActivity.class, "id", "nope");
        assertEquals("收款记录不存在", ShadowToast.getTextOfLatestToast());
        // Once every server session is dropped, the next request is answered with the sign-in
        // message.
        server.sessions.clear();
        start(WaterAccountActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    static ReceiptEndpoints.State receipt() {
        return server.area(ReceiptEndpoints.class).data;
    }

    // ---- helpers

    /** The payment flow, opened from the payout records' filter icon. */
    static WaterAccountActivity flow() {
        // The flow opens from the filter icon of the payout records.
        click(start(AccountRecordActivity.class), R.id.tb_ib_right);
        return next(WaterAccountActivity.class);
    }

    static void pickDate(Activity screen, int year, int month, int day) {
        click(screen, R.id.rl_data);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so the calendar month is lowered by one.
        dialog.updateDate(year, month - 1, day);
        // Accepting the dialog sends that day's query, and waitForReplies delivers the reply.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReplies();
    }

    /** A prev/next tap, past the double-tap guard. */
    static void step(Activity screen, int id) {
        // Advancing the clock one second lets the guard accept this tap even straight after
        // another.
        idleFor(1000);
        click(screen, id);
    }

    /**
     * Joins the eight report fields in a fixed order: time, total, count, amount, then the Alipay
     * amount and count and the WeChat amount and count.
     */
    static String report(Activity s) {
        return text(s, R.id.tv_time) + "|" + text(s, R.id.tv_total_price) + "|" + text(s, R.id.tv_count) + "|"
                + text(s, R.id.tv_price) + "|" + text(s, R.id.tv_ali_price) + "|" + text(s, R.id.tv_ali_count) + "|"
                + text(s, R.id.tv_wx_price) + "|" + text(s, R.id.tv_wx_count);
    }
}

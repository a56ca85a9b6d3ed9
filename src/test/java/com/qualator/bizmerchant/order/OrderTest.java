/*
 * Drives the merchant's order and payout-account screens under Robolectric against the
 * OrderEndpoints area of the test server. Each test starts a screen and waits for its replies. It
 * reads row texts back as comma-joined strings, taps views, and then checks both the toasts and
 * the server's own records. Tests also edit those records directly to set up a case. The static
 * helpers at the end find an order or the account list in that server state, locate the list
 * inside a tab's page, and scroll a list far enough to set off its delayed load-more.
 */
package com.qualator.bizmerchant.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.OrderEndpoints;
import com.qualator.bizmerchant.staff.Lists;
import com.qualator.bizmerchant.ui.activity.CityListActivity;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.order.activity.AlipayActivity;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderDetailsActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderManageActivity;
import com.qualator.bizmerchant.ui.order.activity.RefundDetailActivity;
import com.qualator.bizmerchant.ui.order.activity.SendActivity;
import com.qualator.bizmerchant.ui.order.fragment.AllOrdersFragment;
import com.qualator.bizmerchant.ui.order.fragment.CancelledOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.CompletedOrderFragment;
import com.qualator.bizmerchant.ui.order.fragment.RefundFragment;
import com.qualator.bizmerchant.ui.order.fragment.SendGoodsFragment;
import com.qualator.bizmerchant.ui.order.fragment.UnEvaluateFragment;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.qualator.bizmerchant.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.qualator.bizmerchant.goods.GoodsTest.rows;
import static com.qualator.bizmerchant.goods.GoodsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order and payout-account jobs, from the app's screens against the stand-in. */
public class OrderTest extends AppTest {

    /**
     * JUnit runs this before each test, so every screen finds a signed-in session for the same
     * merchant and its orders and accounts.
     */
    @Before
    public void signIn() {
        loginAs("13800000001");
    }

    @Test
    public void newOrdersArePagedAcceptedAndCancelled() {
        // setup() runs create, start and resume, so the first page request is already sent; the
        // controller is kept so the screen can be paused and resumed further down.
        ActivityController<NewOrderActivity> controller = Robolectric.buildActivity(NewOrderActivity.class).setup();
        // The list is filled only once the server's reply has been delivered.
        waitForReplies();
        NewOrderActivity screen = controller.get();
        RecyclerView list = Lists.rows(screen.findViewById(R.id.rv_new_order));
        // These five rows form the first page.
        assertEquals("N2024050601,N2024050502,N2024050503,N2024050404,N2024050405", texts(list, R.id.tv_order_no));
        View first = rows(list).get(0);
        assertEquals("已付款|确认核销|取消订单", text(first, R.id.tv_new_order_pay) + "|" + text(first, R.id.btn_confirm)
                + "|" + text(first, R.id.btn_cancel));
        assertEquals("2024-05-06|￥596.0", text(first, R.id.tv_new_order_data) + "|" + text(first, R.id.tv_new_order_price));

        // The first scroll to the end loads the next page, which holds one more order, so the
        // adapter grows from 5 to 6 rows.
        scrollToEnd(list);
        assertEquals(6, list.getAdapter().getItemCount());
        // A second scroll finds no further page, and the screen answers with a toast.
        scrollToEnd(list);
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());

        // Tapping a row opens the detail screen with the order number and its status code, 3 for
        // this paid order, as extras.
        rows(list).get(0).findViewById(R.id.ll_order).performClick();
        Intent details = opened();
        assertEquals(OrderDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("N2024050601", details.getStringExtra("orderNo"));
        assertEquals(3, details.getIntExtra("orderStatus", 0));
        // After pausing and resuming, the list is loaded again and its first five rows are the
        // same orders.
        controller.pause().resume();
        waitForReplies();
        assertEquals("N2024050601,N2024050502,N2024050503,N2024050404,N2024050405", texts(list, R.id.tv_order_no));
        // The confirm button on a new order leads to the verification screen.
        rows(list).get(0).findViewById(R.id.btn_confirm).performClick();
        next(VerificationActivity.class);

        // Cancelling asks for confirmation first, and confirm() accepts the dialog.
        rows(list).get(1).findViewById(R.id.btn_cancel).performClick();
        confirm();
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        // The server marks a cancelled order with status -3.
        assertEquals(-3, order("N2024050502").status);
        // The cancelled order leaves the list and the next waiting order fills its place, so the
        // page still shows five rows.
        assertEquals("N2024050601,N2024050503,N2024050404,N2024050405,N2024050306", texts(list, R.id.tv_order_no));

        // Setting the first order's status to 9 on the server takes it out of the new-order list
        // at the next refresh, leaving four rows.
        order("N2024050601").status = 9;
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        // Advances the main looper by 1000 ms so the refresh's delayed load runs.
        idleFor(1000);
        assertEquals("N2024050503,N2024050404,N2024050405,N2024050306", texts(list, R.id.tv_order_no));
    }

    @Test
    public void newOrdersShowTheServersRefusalAndAnEmptyList() {
        NewOrderActivity screen = start(NewOrderActivity.class);
        RecyclerView list = Lists.rows(screen.findViewById(R.id.rv_new_order));
        // Status 4 makes the server refuse the cancel; the toast carries the server's message and
        // the status is left as it was.
        order("N2024050601").status = 4;
        rows(list).get(0).findViewById(R.id.btn_cancel).performClick();
        confirm();
        assertEquals("该订单不能取消", ShadowToast.getTextOfLatestToast());
        assertEquals(4, order("N2024050601").status);

        // With the server's orders emptied, the next refresh returns nothing, so the screen swaps
        // its list for the empty view.
        server.area(OrderEndpoints.class).data.orders.clear();
        ((SwipeRefreshLayout.OnRefreshListener) screen).onRefresh();
        idleFor(1000);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_new_order).getVisibility());
    }

    @Test
    public void orderManagementTabsListTheOrdersOfEachList() {
        OrderManageActivity screen = start(OrderManageActivity.class);
        TabLayout tabs = screen.findViewById(R.id.order_center_tabs);
        // With the default shop type the tabs include one for orders waiting to be verified.
        assertEquals("全部订单,待核销,已取消,已完成,退款/售后", titles(tabs));
        // The all-orders page mixes new orders with refund ones; its third row is a refund
        // request.
        RecyclerView all = orders(screen, AllOrdersFragment.class);
        assertEquals("N2024050601,N2024050502,R2024050512,N2024050503,N2024050404", texts(all, R.id.tv_order_no));
        scrollToEnd(all);
        // After one load-more the all-orders page holds ten rows, which is two pages of five.
        assertEquals(10, all.getAdapter().getItemCount());

        // The second tab's page is CancelledOrderFragment, yet it lists the orders waiting to be
        // verified.
        assertEquals("N2024050601,N2024050502,N2024050503,N2024050404,N2024050405",
                show(tabs, 1, CancelledOrderFragment.class, R.id.tv_order_no));
        // The third tab's page is UnEvaluateFragment, and its only row shows a customer
        // cancellation.
        assertEquals("用户取消", show(tabs, 2, UnEvaluateFragment.class, R.id.tv_new_order_pay));
        assertEquals("已完成", show(tabs, 3, CompletedOrderFragment.class, R.id.tv_new_order_pay));
        // The refund tab lists three refund orders, two waiting and one already refunded.
        assertEquals("R2024050512,R2024050108,R2024043009", show(tabs, 4, RefundFragment.class, R.id.tv_order_no));
        assertEquals("待退款,待退款,已退款", texts(orders(screen, RefundFragment.class), R.id.tv_new_order_pay));
        // Going back to the second tab after visiting the others still shows the same five orders.
        assertEquals("N2024050601,N2024050502,N2024050503,N2024050404,N2024050405",
                show(tabs, 1, CancelledOrderFragment.class, R.id.tv_order_no));
    }

    @Test
    public void refundsAreAgreedToRefusedWithAReasonAndTheirDetailShown() {
        OrderManageActivity screen = start(OrderManageActivity.class);
        // Row index 2 of the all-orders list is the refund request, whose two buttons read refund
        // details and refuse refund.
        View asked = rows(orders(screen, AllOrdersFragment.class)).get(2);
        assertEquals("R2024050512|退款详情|拒绝退款", text(asked, R.id.tv_order_no) + "|" + text(asked, R.id.btn_confirm)
                + "|" + text(asked, R.id.btn_cancel));
        // btn_ok agrees to the refund; after confirmation the server sets status 11 and the row's
        // state text turns to refunded.
        asked.findViewById(R.id.btn_ok).performClick();
        confirm();
        assertEquals(11, order("R2024050512").status);
        assertEquals("已退款", text(rows(orders(screen, AllOrdersFragment.class)).get(2), R.id.tv_new_order_pay));

        TabLayout tabs = screen.findViewById(R.id.order_center_tabs);
        show(tabs, 4, RefundFragment.class, R.id.tv_order_no);
        RecyclerView refunds = orders(screen, RefundFragment.class);
        // Refusing the second refund opens a dialog with a reason field.
        rows(refunds).get(1).findViewById(R.id.btn_cancel).performClick();
        AlertDialog reason = ShadowAlertDialog.getLatestAlertDialog();
        // An empty reason is stopped on the screen with a toast asking for one.
        reason.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("请输入拒绝退款理由", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.et_dialog)).setText("已过退款期限");
        // Once a reason is filled in, the server sets status -5 and stores the text as the reject
        // reason.
        reason.findViewById(R.id.btn_dialog_ok).performClick();
        waitForReplies();
        assertEquals("已拒绝退款", ShadowToast.getTextOfLatestToast());
        assertEquals(-5, order("R2024050108").status);
        assertEquals("已过退款期限", order("R2024050108").rejectReason);
        // The refund page now shows the agreed one as refunded, the refused one, and the one that
        // was refunded earlier.
        assertEquals("已退款,拒绝退款,已退款", texts(refunds, R.id.tv_new_order_pay));

        // The third refund's confirm button opens its detail, which shows state, amount, time,
        // customer, order number and the cause given.
        rows(refunds).get(2).findViewById(R.id.btn_confirm).performClick();
        RefundDetailActivity detail = next(RefundDetailActivity.class);
        assertEquals("已退款|¥158.0|2024-04-30 13:00:00|钱一|R2024043009|不想要了",
                text(detail, R.id.tv_refund_detail) + "|" + text(detail, R.id.tv_price) + "|" + text(detail, R.id.tv_data)
                        + "|" + text(detail, R.id.tv_name) + "|" + text(detail, R.id.tv_orderNo)
                        + "|" + text(detail, R.id.tv_refund_cause));
    }

    @Test
    public void orderDetailsShowTheStayItsLinesAndCallTheCustomer() {
        // The extras name the order and its status; status 3 gives the paid message at the top.
        OrderDetailsActivity screen = start(OrderDetailsActivity.class, "orderNo", "N2024050601", "orderStatus", 3);
        assertEquals("顾客已支付，请尽快安排吧！", text(screen, R.id.tv_status));
        assertEquals("入住时间:|2024-05-10|2024-05-12|张三,张四", text(screen, R.id.tv_check_time) + "|"
                + text(screen, R.id.tv_check) + "|" + text(screen, R.id.tv_retreat) + "|" + text(screen, R.id.tv_type_name));
        // Pay method, both totals and the coupon amount.
        assertEquals("微信|596.0|596.0|￥20.0", text(screen, R.id.tv_pay_status) + "|" + text(screen, R.id.tv_all_cost)
                + "|" + text(screen, R.id.tv_total) + "|" + text(screen, R.id.tv_coupon));
        // One line item: quantity 2 at 298.0 each, which matches the 596.0 total.
        assertEquals("豪华大床房|x2|¥298.0", texts(screen.findViewById(R.id.rv_order_details), R.id.tv_order_item_name)
                + "|" + texts(screen.findViewById(R.id.rv_order_details), R.id.tv_order_item_num)
                + "|" + texts(screen.findViewById(R.id.rv_order_details), R.id.tv_order_item_price));
        // Tapping the phone number sends a dial intent with a tel: URI rather than placing the
        // call.
        click(screen, R.id.tv_mobile);
        Intent call = opened();
        assertEquals(Intent.ACTION_DIAL + " tel:13900000001", call.getAction() + " " + call.getData());

        // An order with status 9 still lists its single line.
        RecyclerView lines = start(OrderDetailsActivity.class, "orderNo", "D2024050207", "orderStatus", 9)
                .findViewById(R.id.rv_order_details);
        assertEquals("豪华大床房|x1|¥298.0", texts(lines, R.id.tv_order_item_name) + "|"
                + texts(lines, R.id.tv_order_item_num) + "|" + texts(lines, R.id.tv_order_item_price));

        // An unknown order number gets the server's not-found message as a toast.
        start(OrderDetailsActivity.class, "orderNo", "N0000000000", "orderStatus", 3);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsAreShippedWithACourierAndItsNumber() {
        // Storing shop type 5 switches the tabs to the shipping set, with waiting-to-ship and
        // shipped in place of to-verify and cancelled.
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "type", 5);
        OrderManageActivity screen = start(OrderManageActivity.class);
        TabLayout tabs = screen.findViewById(R.id.order_center_tabs);
        assertEquals("全部订单,待发货,已发货,已完成,退款/售后", titles(tabs));
        // The shipped tab holds a single order that has already gone out.
        assertEquals("S2024042811", show(tabs, 2, SendGoodsFragment.class, R.id.tv_order_no));
        show(tabs, 1, CancelledOrderFragment.class, R.id.tv_order_no);
        // On this shop type the first row of the second tab is a paid order waiting to ship, with
        // a ship button.
        View paid = rows(orders(screen, CancelledOrderFragment.class)).get(0);
        assertEquals("待发货|去发货", text(paid, R.id.tv_new_order_pay) + "|" + text(paid, R.id.btn_confirm));
        paid.findViewById(R.id.btn_confirm).performClick();
        SendActivity send = next(SendActivity.class);

        // A tracking number alone is not enough: with no courier picked, tapping send posts
        // nothing to the consignment endpoint.
        type(send, R.id.et_account, "SF200000002");
        click(send, R.id.btn_send);
        assertFalse(server.log.contains("POST /order/consignment"));
        click(send, R.id.ll_company);
        // The courier picker reuses the city list screen; picking its first row and handing the
        // result back fills in the company name.
        CityListActivity couriers = next(CityListActivity.class);
        rows(couriers.findViewById(R.id.rv_city_list)).get(0).performClick();
        handBack(send, couriers);
        assertEquals("顺丰速运", text(send, R.id.tv_company));
        // With both fields set, the shipment is posted and the server stores status 7 with the
        // courier name and number.
        click(send, R.id.btn_send);

        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        OrderEndpoints.Order shipped = order("N2024050601");
        assertEquals(7, shipped.status);
        assertEquals("顺丰速运 SF200000002", shipped.logisticsName + " " + shipped.logisticsNumber);
        // After shipping, the screen leads back to order management.
        next(OrderManageActivity.class);
    }

    @Test
    public void payoutAccountsAreListedBoundToAlipayAndRemoved() {
        AccountManageActivity screen = start(AccountManageActivity.class);
        assertEquals("小馆掌柜", texts(screen.findViewById(R.id.recyclerView), R.id.tv_name));
        // While the merchant's one existing account is listed, the WeChat entry is hidden and the
        // Alipay entry is shown.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_wechat).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rl_alipay).getVisibility());
        click(screen, R.id.rl_alipay);
        AlipayActivity alipay = next(AlipayActivity.class);
        // Confirming with empty fields gives a toast asking for every field.
        click(alipay, R.id.btn_confirm);
        assertEquals("请把资料填写完整", ShadowToast.getTextOfLatestToast());
        type(alipay, R.id.et_name, "李掌柜");
        type(alipay, R.id.et_alipay, "li@example.com");
        click(alipay, R.id.btn_confirm);
        // The new Alipay account is appended after the existing one, with type
        // alipay_login_account.
        OrderEndpoints.Account bound = accounts().get(1);
        assertEquals("alipay_login_account 李掌柜 li@example.com", bound.type + " " + bound.name + " " + bound.account);

        // Binding returns to a fresh account screen; the new row's name view shows the account
        // string, not the holder's name.
        AccountManageActivity again = next(AccountManageActivity.class);
        RecyclerView list = again.findViewById(R.id.recyclerView);
        assertEquals("小馆掌柜,li@example.com", texts(list, R.id.tv_name));
        assertEquals(View.GONE, again.findViewById(R.id.llView).getVisibility());
        // Tapping a bound account removes it on the server and from the list, with no confirmation
        // in between.
        rows(list).get(1).performClick();
        waitForReplies();
        assertEquals(1, accounts().size());
        assertEquals("小馆掌柜", texts(list, R.id.tv_name));
        // The toolbar's right text opens the bill screen.
        click(again, R.id.tb_tv_right);
        next(OrderBillActivity.class);
    }

    @Test
    public void weChatIsBoundWithTheCodeOfItsAuthorisationReply() {
        // Clearing the live account list leaves the merchant with none, so the screen hides its
        // list.
        accounts().clear();
        AccountManageActivity screen = start(AccountManageActivity.class);
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerView).getVisibility());
        // The sandbox has no WeChat app installed, so the bind attempt stops at a toast.
        click(screen, R.id.rl_wechat);
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());

        // The authorisation reply is built as an SDK message: a SendAuth.Resp written into the
        // extras, plus the token, sender-package and checksum extras.
        SendAuth.Resp reply = new SendAuth.Resp();
        reply.code = "081xYz";
        Bundle extras = new Bundle();
        reply.toBundle(extras);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0, "com.tencent.mm"));
        // Delivering it binds an account whose type is weixin_app and whose account is the reply
        // code with a wx_ prefix; the entry screen then finishes and reopens account management.
        WXEntryActivity entry = show(WXEntryActivity.class, intent);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("weixin_app wx_081xYz", accounts().get(0).type + " " + accounts().get(0).account);
        assertTrue(entry.isFinishing());
        AccountManageActivity again = next(AccountManageActivity.class);
        assertEquals("悦来小馆", texts(again.findViewById(R.id.recyclerView), R.id.tv_name));
    }

    @Test
    public void orderingTabsTurnThePages() {
        OrderActivity screen = start(OrderActivity.class);
        ViewPager pages = screen.findViewById(R.id.vp_order);
        // Tapping the evaluate header moves the pager to page 1 and colours that header blue.
        click(screen, R.id.ll_order_evaluate);
        assertEquals(1, pages.getCurrentItem());
        TextView goods = screen.findViewById(R.id.tv_order_goods);
        TextView evaluate = screen.findViewById(R.id.tv_order_evaluate);
        int blue = screen.getResources().getColor(R.color.babyblue);
        assertEquals(blue, evaluate.getCurrentTextColor());
        // Tapping the goods header turns the pager back to page 0 and colours the goods header
        // blue.
        click(screen, R.id.tv_order_goods);
        assertEquals(0, pages.getCurrentItem());
        assertEquals(blue, goods.getCurrentTextColor());
        // Turning the page directly also recolours the headers, the evaluate one blue and the
        // goods one gray, so the colours follow the pager and not only the clicks.
        pages.setCurrentItem(1);
        assertEquals(blue, evaluate.getCurrentTextColor());
        assertEquals(screen.getResources().getColor(R.color.gray), goods.getCurrentTextColor());
    }

    /**
     * Returns the server's live list, so a test can clear it or read the changes the screens made.
     */
    static List<OrderEndpoints.Account> accounts() {
        return server.area(OrderEndpoints.class).data.accounts;
    }

    /**
     * Linear search of the server's orders by number; it returns null when none matches, so a
     * caller reading status then fails with a NullPointerException.
     */
    static OrderEndpoints.Order order(String orderNo) {
        for (OrderEndpoints.Order o : server.area(OrderEndpoints.class).data.orders) {
            if (o.orderNo.equals(orderNo)) {
                return o;
            }
        }
        return null;
    }

    /** The orders a tab's page lists (the pager keeps the pages beside the one shown). */
    static RecyclerView orders(OrderManageActivity screen, Class<? extends Fragment> type) {
        // getFragments() lists only the attached pages, which are the shown tab and the ones the
        // pager keeps beside it, so select a distant tab with show() first.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                // The all-orders page uses a different list id from the other pages.
                return Lists.rows(fragment.getView().findViewById(
                        type == AllOrdersFragment.class ? R.id.rv_order_manage : R.id.recyclerView));
            }
        }
        // Fails the test when no attached page has the asked type.
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Selects a tab, then the text of one view of every row its page shows. */
    static String show(TabLayout tabs, int tab, Class<? extends Fragment> type, int id) {
        // Selecting the tab turns the pager, which can attach a new page and send its first
        // request.
        tabs.getTabAt(tab).select();
        waitForReplies();
        // Assumes the tab bar was inflated with the OrderManageActivity as its context.
        return texts(orders((OrderManageActivity) tabs.getContext(), type), id);
    }

    static String titles(TabLayout tabs) {
        StringBuilder titles = new StringBuilder();
        // Tab texts are joined with commas, in tab order.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.append(i > 0 ? "," : "").append(tabs.getTabAt(i).getText());
        }
        return titles.toString();
    }

    /** Scrolls a list to its end as a finger does (a short screen), then runs the delayed load. */
    static void scrollToEnd(RecyclerView list) {
        // Gives the list an exact 720 by 200 size; an unmeasured RecyclerView lays out no rows and
        // cannot scroll, so its end would never be reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 200);
        // Scrolling far past the end brings the last row into view, which sets off the list's
        // load-more.
        list.scrollBy(0, 100000);
        // The load-more runs after a delay, so the clock is advanced a second before returning.
        idleFor(1000);
    }
}

/*
 * Covers the travel agency's demand screens, reached before each test by logging in as the agency
 * and tapping the first row of MainActivity's home list. DemandManageActivity shows one tab per
 * status in a ViewPager; page, list, row, orders and loaded read a tab's list, and a last row that
 * is a bare TextView is the load-more row. Bringing that row into view and idling loads the next
 * page, and loaded does this for tabs whose demands fit on one page. Tests change TravelEndpoints
 * data directly to set up the server's refusals, then check the toasts, the stored status and the
 * reloaded tabs.
 */
package com.qualator.bizmerchant.travel;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.TravelEndpoints;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.travel.activity.CustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.CustomerActivity;
import com.qualator.bizmerchant.ui.travel.activity.DemandManageActivity;
import com.qualator.bizmerchant.ui.travel.activity.HighCustomDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.SelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The travel agency's demands: the tabs by status with paging, assigning a designer, cancelling,
 * and the custom, selected and high-end details.
 */
public class DemandTest extends AppTest {

    private TravelEndpoints travel;
    private DemandManageActivity screen;

    @Before
    public void travelAgencyOpensItsDemands() {
        travel = server.area(TravelEndpoints.class);
        loginAs("13800000006");
        MainActivity main = start(MainActivity.class);
        row(main.findViewById(R.id.rv_home), 0).performClick();   // 需求单管理
        screen = next(DemandManageActivity.class);
    }

    @Test
    public void tabsListTheDemandsOfTheirStatusPageByPage() {
        // Tab 0 lists every status: its first page holds 5 demands, followed by the load-more row.
        RecyclerView all = list(0);
        View first = row(all, 0);
        assertEquals("D1001", text(first, R.id.tv_order));
        assertEquals("中国上海->日本京都", text(first, R.id.tv_address));
        assertEquals("2030-07-01,6天3人", text(first, R.id.tv_date));
        assertEquals("待分配", text(first, R.id.tv_status));
        assertEquals("分配", text(first, R.id.button));
        assertEquals(Arrays.asList("D1001", "D1002", "D1003", "D1004", "D1005", "正在加载…"), orders(all));

        row(all, 5);                                   // the load-more row comes into view
        idleFor(1000);
        // Page 2 adds only D1006, and the load-more row stays until a further load comes back
        // empty.
        assertEquals(Arrays.asList("D1001", "D1002", "D1003", "D1004", "D1005", "D1006", "正在加载…"), orders(all));
        row(all, 6);
        idleFor(1000);
        assertEquals(6, all.getAdapter().getItemCount());   // no page 3: the load-more row goes

        // Tabs 3 and 6 each hold a single demand, so one load shows everything in them.
        assertEquals(Arrays.asList("D1003"), loaded(3));
        assertEquals(Arrays.asList("D1006"), loaded(6));   // 已逾期: departure day past, still to assign
    }

    @Test
    public void assigningADesignerMovesTheDemandToTheAssignedTab() {
        row(list(1), 0).findViewById(R.id.button).performClick();   // 待分配: D1001 分配
        // The picker is started with the demand's order number as the "id" extra; show starts the
        // picker from that same intent.
        Intent pick = opened();
        assertEquals("D1001", pick.getStringExtra("id"));
        CustomerActivity designers = show(CustomerActivity.class, pick);
        RecyclerView staff = designers.findViewById(R.id.recyclerView);
        assertEquals("林晓", text(row(staff, 0), R.id.tv_name));
        assertEquals("员工", text(row(staff, 0), R.id.tv_post));

        // Tapping the first designer stores that designer on D1001, moves it to status 2, and
        // closes the picker with RESULT_OK.
        row(staff, 0).performClick();
        waitForReplies();
        assertEquals("分配定制师成功", ShadowToast.getTextOfLatestToast());
        assertEquals("u13900000061", travel.data.demands.get(0).customerId);
        assertEquals(2, travel.data.demands.get(0).status);
        assertTrue(designers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(designers).getResultCode());

        // Passes the picker's result back by hand, using the original intent so that Robolectric
        // can match it to its request; the screen then reloads its tabs.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(designers).getResultIntent());
        idleFor(1000);
        // After the reload, tab 1 keeps only D1006, and D1001 joins tab 2 ahead of D1002.
        assertEquals(Arrays.asList("D1006"), loaded(1));
        assertEquals(Arrays.asList("D1001", "D1002"), loaded(2));
    }

    @Test
    public void cancellingADemandAndTheServersRefusal() {
        View d1002 = row(list(2), 0);                 // 待定制: D1002 取消定制
        assertEquals("取消定制", text(d1002, R.id.button));
        travel.data.demands.get(1).status = 4;        // meanwhile done: the server refuses
        d1002.findViewById(R.id.button).performClick();
        waitForReplies();
        assertEquals("该需求单不能取消", ShadowToast.getTextOfLatestToast());

        // Putting status 2 back lets the cancel go through; the server then stores status 5.
        travel.data.demands.get(1).status = 2;
        d1002.findViewById(R.id.button).performClick();
        waitForReplies();
        assertEquals("取消定制成功", ShadowToast.getTextOfLatestToast());
        assertEquals(5, travel.data.demands.get(1).status);
        idleFor(1000);                                // the tab reloads: nothing left to customise
        // Once the cancel empties tab 2, it shows tvView and hides its list.
        assertEquals(View.VISIBLE, page(2).findViewById(R.id.tvView).getVisibility());
        assertEquals(View.GONE, list(2).getVisibility());
    }

    @Test
    public void demandDetailsOfCustomSelectedAndHighEndDemands() {
        RecyclerView all = list(0);
        row(all, 0).performClick();                   // D1001: high-end, to assign
        CustomDetailActivity custom = next(CustomDetailActivity.class);
        assertEquals("日本京都", text(custom, R.id.tv_destination));
        assertEquals("2030-07-01", text(custom, R.id.tv_departure_date));
        assertEquals("3", text(custom, R.id.tv_person_number));
        // The budget is shown as the stored number with one decimal place.
        assertEquals("30000.0", text(custom, R.id.tv_budget));
        assertEquals("中文导游", text(custom, R.id.tv_service));
        assertEquals("带老人出行", text(custom, R.id.tv_remark));

        row(all, 3).performClick();                   // D1004: selected
        SelectionActivity selection = next(SelectionActivity.class);
        assertEquals("桂林山水四日游", text(selection, R.id.tv_title));
        assertEquals("¥成人价格：2600儿童价格：1300/人", text(selection, R.id.tv_price));
        assertEquals("升级漓江游船", text(selection, R.id.tv_change_product));

        row(all, 2).performClick();                   // D1003: high-end, unpaid
        HighCustomDetailActivity high = next(HighCustomDetailActivity.class);
        assertEquals("清迈亲子五日游", text(high, R.id.tv_title));
        assertEquals("¥10500.0", text(high, R.id.tv_total));
        assertEquals("成人2人，儿童1人", text(high, R.id.tv_person_number));
        // The three tabs of the high-end detail are read through html, which waits for each tab's
        // text to be filled.
        assertEquals("第一天：广州飞清迈，入住古城酒店", html(high, 0, R.id.tv_intro));
        assertEquals("含往返机票、四晚住宿", html(high, 1, R.id.tv_description));
        assertEquals("出发前七天可免费取消", html(high, 2, R.id.tv_service));
    }

    private View page(int tab) {
        // Delegates to the inherited page(ViewPager, int) to get the tab's page view.
        return page(screen.findViewById(R.id.viewPager), tab);
    }

    private RecyclerView list(int tab) {
        return page(tab).findViewById(R.id.recyclerView);
    }

    /** The tab's demands once its single page is in (its load-more row gone). */
    private List<String> loaded(int tab) {
        RecyclerView list = list(tab);
        // Bringing the last row, the load-more row, into view and idling for a second lets the
        // next page arrive before the rows are read.
        row(list, list.getAdapter().getItemCount() - 1);
        idleFor(1000);
        return orders(list);
    }

    /** The order number of each row, or the load-more row's text. */
    private static List<String> orders(RecyclerView list) {
        List<String> orders = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // The load-more row is a bare TextView and adds its own text; every other row adds its
            // tv_order.
            orders.add(row instanceof TextView ? ((TextView) row).getText().toString() : text(row, R.id.tv_order));
        }
        return orders;
    }

    /** A detail tab's text once its HTML (parsed off the main thread) is shown. */
    private static String html(HighCustomDetailActivity screen, int tab, int id) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // instantiateItem returns the fragment for that tab from the pager's adapter, so its view
        // can be searched.
        TextView view = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(id);
        // Polls up to 200 times at 10 ms each, about 2 s in all, until the text is filled; if it
        // is still empty, "" is returned and the caller's assertion fails.
        for (int i = 0; i < 200 && view.getText().length() == 0; i++) {
            idleFor(10);
        }
        // Trims surrounding whitespace from the converted HTML so it compares against plain text.
        return view.getText().toString().trim();
    }
}

/*
 * Exercises each part of the merchant union feature as merchant m1 by clicking through the
 * screens. It then checks both the screen and the union data held by the test server, reached
 * through the union field inherited from UnionTest. The tests treat relation status 2 as a pending
 * application, 1 as an active union and 3 as a refused one, and one union number ties together the
 * relations of a union. Screens with several lists keep them in fragments: fragment and its
 * recursive find locate one by class across nested managers, rows pulls the list out of its view,
 * and titles reads one text from every row. scrollToEnd gives a list a size and layout so a scroll
 * can ask for the next page.
 */
package com.qualator.bizmerchant.union;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.UnionEndpoints;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.union.activity.MerchantDetailActivity;
import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.MyApplyUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.MyMerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.RebateActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionHallActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionInfoActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionStatisticsActivity;
import com.qualator.bizmerchant.ui.union.fragment.DistanceFragment;
import com.qualator.bizmerchant.ui.union.fragment.MyReceiveFragment;
import com.qualator.bizmerchant.ui.union.fragment.MySendFragment;
import com.qualator.bizmerchant.ui.union.fragment.RebateFragment;
import com.qualator.bizmerchant.ui.union.fragment.ScoreFragment;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsFragment;
import com.qualator.bizmerchant.ui.union.fragment.StatisticsOtherFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.qualator.bizmerchant.staff.Lists.rows;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Merchant unions from the union home (the 商家联盟 tile): rebate, hall, applications, unions,
 * statistics and union info, against the stand-in's UnionEndpoints. The seeded merchant
 * 13800000001 (m1) is a union merchant (rebate 10%) in a union with 海景大酒店 (UN1001), has applied
 * to 欢乐KTV, was refused by 山货特产店 and has an application from 古镇景区.
 */
public class MerchantUnionTest extends UnionTest {

    @Test
    public void unionHomeShowsTheRebateAndOpensEachPart() {
        // m1 already has a rebate, so the home screen shows 10% and asks nothing. Each of the five
        // tiles is then clicked in turn and must open its own screen.
        MerchantUnionActivity home = start(MerchantUnionActivity.class);
        assertEquals("10%", text(home, R.id.tv_rebate));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        int[] tiles = {R.id.tv_union_info, R.id.tv_hall, R.id.tv_statistics, R.id.tv_my_apply, R.id.tv_my_union};
        Class<?>[] screens = {UnionInfoActivity.class, UnionHallActivity.class, UnionStatisticsActivity.class,
                MyApplyUnionActivity.class, MyMerchantUnionActivity.class};
        // The two arrays are paired by index, so their orders must match.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            waitForReplies();
            assertEquals(screens[i].getName(), opened().getComponent().getClassName());
        }
    }

    @Test
    public void unionHomeLeavesWithTheMessageWhenTheCheckIsRefused() {
        // With no session, the union check is refused: the server's message is shown and the home
        // screen finishes.
        server.sessions.clear();
        MerchantUnionActivity home = start(MerchantUnionActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aMerchantWithoutRebateSetsOneAndIsAskedForItsUnionCoupon() {
        // Removing m1's union merchant record leaves it without a rebate. The home screen then
        // asks for one, and the positive button opens RebateActivity.
        union.unionMerchants.removeIf(u -> u.merchantId.equals("m1"));
        start(MerchantUnionActivity.class);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先设置联盟返点比例", shadowOf(ask).getMessage());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReplies();
        RebateActivity rebate = next(RebateActivity.class);
        assertEquals("4.每笔联盟订单返佣金额将抽取5%的平台手续费。", text(rebate, R.id.tv_rake));

        // Each pair is an input and the toast it must produce. An 11-digit number, beyond int's
        // 2147483647, gets the same integer toast as 1.5, while 101 and 0 fall outside 1 to 100.
        // None of them closes the screen.
        String[][] refused = {{"", "请输入返点比例"}, {"1.5", "请输入整数"}, {"12345678901", "请输入整数"},
                {"101", "返点比例在1-100已内"}, {"0", "返点比例在1-100已内"}};
        for (String[] input : refused) {
            save(rebate, input[0]);
            assertEquals(input[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(rebate.isFinishing());

        // A valid 12 saves and returns to the union home, which shows 12% and then asks for the
        // union coupon instead.
        save(rebate, "12");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        MerchantUnionActivity home = next(MerchantUnionActivity.class);
        assertEquals("12%", text(home, R.id.tv_rebate));
        assertEquals("请先投放联盟优惠券", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void changingTheRebateEndsTheMerchantsUnions() {
        MerchantUnionActivity home = start(MerchantUnionActivity.class);
        // Tapping the rebate row asks for confirmation first, and confirm accepts it before the
        // rebate screen opens.
        home.findViewById(R.id.rl_league).performClick();
        waitForReplies();
        confirm();
        RebateActivity rebate = next(RebateActivity.class);
        // Saving 8 updates the first union merchant record and leaves no relation with status 1,
        // so every active union of the merchant ends.
        save(rebate, "8");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(8, union.unionMerchants.get(0).rebate);
        assertTrue(union.relations.stream().noneMatch(x -> x.status == 1));
        assertEquals("8%", text(next(MerchantUnionActivity.class), R.id.tv_rebate));
    }

    @Test
    public void hallListsOtherMerchantsByDistanceScoreOrRebateAndAppliesToOne() {
        UnionHallActivity hall = start(UnionHallActivity.class);
        DistanceFragment distance = fragment(hall, DistanceFragment.class);
        // Three other merchants appear in distance order. Pager pages 1 and 2 sort the same three
        // by score and by rebate.
        assertEquals(asList("川味火锅", "山货特产店", "远方旅行社"), titles(rows(distance.getView()), R.id.tv_title));

        ViewPager orders = hall.findViewById(R.id.viewPager);
        orders.setCurrentItem(1);
        waitForReplies();
        assertEquals(asList("川味火锅", "远方旅行社", "山货特产店"), titles(rows(fragment(hall, ScoreFragment.class).getView()), R.id.tv_title));
        orders.setCurrentItem(2);
        waitForReplies();
        assertEquals(asList("远方旅行社", "川味火锅", "山货特产店"), titles(rows(fragment(hall, RebateFragment.class).getView()), R.id.tv_title));

        // Industry tab 5 filters the lists; back on page 0, only 山货特产店 (m7) remains.
        TabLayout industries = hall.findViewById(R.id.tab_industry);
        industries.getTabAt(5).select();   // 特产
        waitForReplies();
        orders.setCurrentItem(0);
        waitForReplies();
        RecyclerView rows = rows(distance.getView());
        assertEquals(asList("山货特产店"), titles(rows, R.id.tv_title));
        // Applying adds a pending relation (status 2) from m1 to m7 and removes the merchant from
        // the list. The list is then empty, so rlView shows.
        row(rows, 0).findViewById(R.id.tv_apply).performClick();
        waitForReplies();
        assertEquals("申请加入,等待对方同意", ShadowToast.getTextOfLatestToast());
        assertTrue(union.relations.stream().anyMatch(x -> x.from.equals("m1") && x.to.equals("m7") && x.status == 2));
        assertEquals(View.VISIBLE, distance.getView().findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void hallPagesOnWhenScrolledToItsEnd() {
        // Nine more union merchants for m4, plus the three seeded ones, make twelve rows. The
        // first page shows 10, one scroll to the end loads the last 2, and a second scroll finds
        // nothing more and shows a toast.
        for (int i = 0; i < 9; i++) {
            UnionEndpoints.UnionMerchant u = new UnionEndpoints.UnionMerchant();
            u.id = "x" + i;
            u.merchantId = "m4";
            u.createDate = "2024-04-08 10:00:00";
            union.unionMerchants.add(u);
        }
        UnionHallActivity hall = start(UnionHallActivity.class);
        DistanceFragment distance = fragment(hall, DistanceFragment.class);
        assertEquals(10, rows(distance.getView()).getAdapter().getItemCount());
        scrollToEnd(rows(distance.getView()));
        assertEquals(12, rows(distance.getView()).getAdapter().getItemCount());
        scrollToEnd(rows(distance.getView()));
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hallRowOpensTheMerchantAndAppliesFromThere() {
        UnionHallActivity hall = start(UnionHallActivity.class);
        // Row 0, 川味火锅, opens its detail, where btn_logout sends an application. That adds a
        // relation from m1 to m4 with status 2, and the detail finishes.
        row(rows(fragment(hall, DistanceFragment.class).getView()), 0).performClick();
        MerchantDetailActivity detail = next(MerchantDetailActivity.class);
        assertEquals("川味火锅", text(detail, R.id.tv_title));
        assertEquals("15%", text(detail, R.id.tv_rebate));
        detail.findViewById(R.id.btn_logout).performClick();
        waitForReplies();
        assertEquals("申请中,等待对方同意", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertTrue(union.relations.stream().anyMatch(x -> x.from.equals("m1") && x.to.equals("m4") && x.status == 2));
    }

    @Test
    public void sentApplicationsShowTheirStateAndARefusedOneIsDeleted() {
        MyApplyUnionActivity apply = start(MyApplyUnionActivity.class);
        MySendFragment sent = fragment(apply, MySendFragment.class);
        RecyclerView rows = rows(sent.getView());
        assertEquals(asList("欢乐KTV", "山货特产店"), titles(rows, R.id.tv_title));
        // The pending application to 欢乐KTV has its status button disabled. The refused one, r3,
        // keeps it enabled and deletes on click.
        assertFalse(row(rows, 0).findViewById(R.id.tv_status).isEnabled());
        View refused = row(rows, 1);
        assertEquals("商家拒绝了您的申请", text(refused, R.id.tv_status_content));
        refused.findViewById(R.id.tv_status).performClick();
        waitForReplies();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(union.relations.stream().noneMatch(x -> x.id.equals("r3")));
        assertEquals(asList("欢乐KTV"), titles(rows(sent.getView()), R.id.tv_title));
    }

    @Test
    public void aReceivedApplicationIsAgreedToAndBecomesAUnion() {
        MyApplyUnionActivity apply = start(MyApplyUnionActivity.class);
        MyReceiveFragment received = fragment(apply, MyReceiveFragment.class);
        // r4 from 古镇景区 is the only received application. Agreeing sets its status to 1 and empties
        // the list.
        View row = row(rows(received.getView()), 0);
        assertEquals("古镇景区", text(row, R.id.tv_title));
        row.findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, union.relations.stream().filter(x -> x.id.equals("r4")).findFirst().get().status);
        assertEquals(View.VISIBLE, received.getView().findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void merchantDetailActsForTheListItIsOpenedFrom() {
        // The same detail screen acts according to the list that opened it. From received it
        // refuses (r4 to status 3), from sent it deletes r3, and from my unions it ends union
        // UN1001. After each action, next checks that the list screen was started again.
        MyApplyUnionActivity apply = start(MyApplyUnionActivity.class);
        row(rows(fragment(apply, MyReceiveFragment.class).getView()), 0).performClick();
        MerchantDetailActivity detail = next(MerchantDetailActivity.class);
        detail.findViewById(R.id.btn_dissolve).performClick();   // refuse
        waitForReplies();
        assertEquals(3, union.relations.stream().filter(x -> x.id.equals("r4")).findFirst().get().status);
        next(MyApplyUnionActivity.class);

        // Row 1 of the sent list is still the refused r3, because refusing r4 did not touch sent
        // applications.
        row(rows(fragment(apply, MySendFragment.class).getView()), 1).performClick();
        detail = next(MerchantDetailActivity.class);
        assertEquals("删除", text(detail, R.id.btn_logout));
        detail.findViewById(R.id.btn_logout).performClick();
        waitForReplies();
        assertTrue(union.relations.stream().noneMatch(x -> x.id.equals("r3")));
        next(MyApplyUnionActivity.class);

        // Starts a new my-unions screen, whose row 0 is the union with 海景大酒店.
        MyMerchantUnionActivity mine = start(MyMerchantUnionActivity.class);
        row(rows(mine.findViewById(R.id.recyclerView)), 0).performClick();
        detail = next(MerchantDetailActivity.class);
        assertEquals("解除联盟", text(detail, R.id.btn_logout));
        detail.findViewById(R.id.btn_logout).performClick();
        waitForReplies();
        assertEquals("解除联盟成功", ShadowToast.getTextOfLatestToast());
        assertTrue(union.relations.stream().noneMatch(x -> x.unionNo.equals("UN1001")));
        next(MyMerchantUnionActivity.class);
    }

    @Test
    public void myUnionIsEndedFromTheList() {
        // Ending the union from its row removes every relation carrying UN1001, and the empty view
        // shows.
        MyMerchantUnionActivity mine = start(MyMerchantUnionActivity.class);
        View row = row(rows(mine.findViewById(R.id.recyclerView)), 0);
        assertEquals("海景大酒店", text(row, R.id.tv_title));
        row.findViewById(R.id.tv_apply).performClick();
        waitForReplies();
        assertEquals("解除联盟成功", ShadowToast.getTextOfLatestToast());
        assertTrue(union.relations.stream().noneMatch(x -> x.unionNo.equals("UN1001")));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void statisticsShowMyAndMyPartnersCouponFigures() {
        UnionStatisticsActivity statistics = start(UnionStatisticsActivity.class);
        // In both lists, row 0 carries the figures checked and row 1 names the partner 海景大酒店. The
        // first list shows the total and received count, the second the total and verification
        // count.
        RecyclerView mine = fragment(statistics, StatisticsFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("560.0", text(row(mine, 0), R.id.tv_total));
        assertEquals("12", text(row(mine, 0), R.id.tv_receive));
        RecyclerView others = fragment(statistics, StatisticsOtherFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("300.0", text(row(others, 0), R.id.tv_total));
        assertEquals("3", text(row(others, 0), R.id.tv_verification));
        assertEquals("海景大酒店", text(row(mine, 1), R.id.tv_title));
        assertEquals("海景大酒店", text(row(others, 1), R.id.tv_title));
    }

    @Test
    public void unionInfoShowsTheMerchantAndExitsTheUnion() {
        UnionInfoActivity info = start(UnionInfoActivity.class);
        assertEquals("悦来小馆", text(info, R.id.tv_title));
        assertEquals("10%", text(info, R.id.tv_rebate));
        assertEquals("老街12号", text(info, R.id.tv_address));
        // Exiting removes m1's union merchant record and every relation with m1 on either side,
        // then opens MainActivity.
        info.findViewById(R.id.btn_exit).performClick();
        waitForReplies();
        assertEquals("退出商家联盟成功", ShadowToast.getTextOfLatestToast());
        assertTrue(union.unionMerchants.stream().noneMatch(u -> u.merchantId.equals("m1")));
        assertTrue(union.relations.stream().noneMatch(x -> x.from.equals("m1") || x.to.equals("m1")));
        assertEquals(MainActivity.class.getName(), opened().getComponent().getClassName());
    }

    // ---- helpers (PublishedUnionTest uses them too)

    private static void save(RebateActivity rebate, String value) {
        // Types the value into et_rebate, taps save and waits, so the caller reads the toast for
        // that answer.
        type(rebate, R.id.et_rebate, value);
        rebate.findViewById(R.id.btn_save).performClick();
        waitForReplies();
    }

    /** The fragment of that class the screen shows (in its pager or a nested one). */
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        // Fails the test with the missing class's name instead of returning null.
        F found = find(screen.getSupportFragmentManager(), type);
        assertNotNull("no " + type.getSimpleName(), found);
        return found;
    }

    /**
     * Searches depth-first: a fragment of the type is returned at once, otherwise an added
     * fragment's child manager is searched before the loop moves on. The inside of a fragment that
     * is not added is not searched. Returns null when nothing matches.
     */
    private static <F extends Fragment> F find(FragmentManager manager, Class<F> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            F inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static List<String> titles(RecyclerView rows, int id) {
        List<String> titles = new ArrayList<>();
        // A null list gives an empty result instead of throwing; otherwise it reads one text per
        // adapter item, in adapter order.
        for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
            titles.add(text(row(rows, i), id));
        }
        return titles;
    }

    /** Scrolls the list to its last row, as a merchant does to load the next page, and waits for it. */
    static void scrollToEnd(RecyclerView rows) {
        // The list gets an exact 480 by 400 size and a layout, so scrollBy has laid-out rows to
        // move. 100000 pixels overshoots these lists, so the scroll stops at the last row, and
        // idling 1000 ms lets the page request be answered.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 400);
        rows.scrollBy(0, 100000);
        idleFor(1000);
    }
}

/*
 * Drives the merchant coupon screens through Robolectric and checks both what they show and what
 * the server's coupon state holds afterwards. The @Before step signs in and keeps the coupon
 * area's state in a field. Each test can then seed coupons or claims, start a screen, and read
 * back what the app created, changed or deleted. Taps go through click, which waits for the
 * server's replies before any assertion runs. The my-coupon tabs are found by fragment class
 * through page and TABS, and small helpers at the end handle the date picker, tab switching and
 * paging.
 */
package com.qualator.bizmerchant.coupon;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.CouponEndpoints;
import com.qualator.bizmerchant.staff.Lists;
import com.qualator.bizmerchant.ui.coupon.activity.CouponActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponDetailActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponListActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponStatisticsActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponTypeListActivity;
import com.qualator.bizmerchant.ui.coupon.activity.DeployActivity;
import com.qualator.bizmerchant.ui.coupon.activity.MyCouponActivity;
import com.qualator.bizmerchant.ui.coupon.activity.PutCouponActivity;
import com.qualator.bizmerchant.ui.coupon.fragment.OverdueFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnPutFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnUseFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UnclaimedFragment;
import com.qualator.bizmerchant.ui.coupon.fragment.UseFragment;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The coupon jobs from the home tile's screen (优惠券) against the stand-in: types and publishing,
 * the coupon list and detail, my coupons by status, the statistics.
 */
public class CouponTest extends AppTest {

    /**
     * The coupon area's state on the server, which the app reads and writes through its requests.
     * Tests change it before starting a screen so the screen loads the change, and they inspect it
     * after a tap to see what the app sent.
     */
    private CouponEndpoints.State data;

    @Before
    public void signIn() {
        // Every test starts signed in as the same account, so the seeded coupons and figures
        // asserted below are those this account sees.
        loginAs("13800000001");
        data = server.area(CouponEndpoints.class).data;
    }

    @Test
    public void couponHomeOpensTypesListAndStatistics() {
        // LocalDate prints as an ISO date, so this becomes the date part followed by " 10:00:00",
        // the same shape as the seeded time fields. It gives the statistics screen records dated
        // yesterday for its second row of figures.
        String yesterday = LocalDate.now().minusDays(1) + " 10:00:00";
        coupon("c1").launchTime = yesterday;
        // Picks seeded claims by list position. The seed must keep at least six claims, or these
        // lines throw.
        data.claims.get(5).claimTime = yesterday;
        data.claims.get(3).useTime = yesterday;
        CouponActivity home = start(CouponActivity.class);

        // The home list's row 1 opens the coupon types, row 2 opens the coupon list, and the title
        // bar's right text opens the statistics. Each next call checks the screen that the tap
        // opened.
        click(row(rows(home), 1));
        next(CouponTypeActivity.class);
        click(row(rows(home), 2));
        next(CouponListActivity.class);
        click(home.findViewById(R.id.tb_tv_right));
        CouponStatisticsActivity statistics = next(CouponStatisticsActivity.class);

        // The first three figures are totals over all records. The last three are the ones that
        // depend on the records moved to yesterday above.
        assertEquals("65", text(statistics, R.id.tv_put_total));
        assertEquals("3", text(statistics, R.id.tv_draw_total));
        assertEquals("3", text(statistics, R.id.tv_use_total));
        assertEquals("50", text(statistics, R.id.tv_put));
        assertEquals("1", text(statistics, R.id.tv_draw));
        assertEquals("1", text(statistics, R.id.tv_use));
    }

    @Test
    public void aDiscountCouponIsConfiguredAndPublishedToChosenUsersAndUnions() {
        CouponTypeActivity types = start(CouponTypeActivity.class);
        // The add icon of the first type row opens the configuration screen in discount mode,
        // which hides the money field.
        click(row(rows(types), 0).findViewById(R.id.iv_add_coupon));
        DeployActivity deploy = next(DeployActivity.class);
        assertEquals("折扣券", text(deploy, R.id.tv_coupon_mode));
        assertEquals(View.GONE, deploy.findViewById(R.id.ll_money).getVisibility());
        type(deploy, R.id.et_name, "周末八折");
        type(deploy, R.id.et_ratio, "8");
        type(deploy, R.id.et_number, "100");
        LocalDate expiry = LocalDate.now().plusMonths(2);
        pickDate(deploy, expiry);
        // The screen shows the date in Chinese year-month-day form. The stored expiresTime instead
        // takes the ISO date plus " 23:59:59", as asserted further down.
        String shown = expiry.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
        assertEquals(shown, text(deploy, R.id.tv_time));
        click(deploy.findViewById(R.id.btn_next));
        // Going on to the publish step closes the configuration screen rather than keeping it on
        // the back stack.
        assertTrue(deploy.isFinishing());

        PutCouponActivity put = next(PutCouponActivity.class);
        // Three audience rows are tapped in this order; the created coupon's object list ends as
        // 1, 2, 3. The union row also opens a picker of unions.
        click(put.findViewById(R.id.rl_normal));
        click(put.findViewById(R.id.rl_share));
        click(put.findViewById(R.id.rl_union));
        CouponTypeListActivity unions = next(CouponTypeListActivity.class);
        click(row(rows(unions), 0));
        click(unions.findViewById(R.id.tb_tv_right));
        // Robolectric does not deliver a finished screen's result by itself. The picker's result
        // intent is handed to the publish screen here, matched by the intent that started the
        // picker.
        shadowOf(put).receiveResult(unions.getIntent(), Activity.RESULT_OK, shadowOf(unions).getResultIntent());
        assertEquals("悦来联盟", text(put, R.id.tv_union));
        click(put.findViewById(R.id.btn_finish));

        // A newly created coupon is appended, so it is the last entry of the server's list.
        CouponEndpoints.Coupon created = data.coupons.get(data.coupons.size() - 1);
        assertEquals("周末八折", created.name);
        assertEquals(2, created.type);
        // The typed ratio "8" is sent as a number and stored as "8.0". Type 2 is the discount
        // type, matching couponIndex 2 in the next test.
        assertEquals("8.0", created.value);
        assertEquals(Arrays.asList(1, 2, 3), created.object);
        assertEquals(Arrays.asList("o3"), created.unionIds);
        assertEquals(expiry + " 23:59:59", created.expiresTime);
        assertEquals(100, created.count);
        assertEquals(0, created.status);
        assertEquals("添加优惠券成功", ShadowToast.getTextOfLatestToast());
        next(CouponActivity.class);
    }

    @Test
    public void configurationChecksTheFieldsEachTypeNeeds() {
        // Extras are given as key/value pairs. couponIndex picks the type: 1 full-reduction, 2
        // discount, 3 voucher.
        DeployActivity discount = start(DeployActivity.class, "couponType", "折扣券", "couponIndex", 2);
        click(discount.findViewById(R.id.btn_next));
        // A submit with nothing filled stops at the incomplete-form message.
        assertEquals("资料未填写完整", ShadowToast.getTextOfLatestToast());
        type(discount, R.id.et_name, "九九折");
        pickDate(discount, LocalDate.now().plusDays(5));
        // A ratio of 10 lies outside the allowed 1.0–9.9 range, so only the range message appears
        // even though the other fields are filled.
        type(discount, R.id.et_ratio, "10");
        click(discount.findViewById(R.id.btn_next));
        assertEquals("折扣比例在1.0-9.9之间", ShadowToast.getTextOfLatestToast());

        // A full-reduction coupon hides the ratio field but needs a spending threshold. With name,
        // money and date filled but no threshold, it stops at that message.
        DeployActivity full = start(DeployActivity.class, "couponType", "满减券", "couponIndex", 1);
        assertEquals(View.GONE, full.findViewById(R.id.ll_ratio).getVisibility());
        type(full, R.id.et_name, "满50减5");
        type(full, R.id.et_money, "5");
        pickDate(full, LocalDate.now().plusDays(5));
        click(full.findViewById(R.id.btn_next));
        assertEquals("请设置使用门槛", ShadowToast.getTextOfLatestToast());

        // A voucher shows neither the threshold nor the ratio field.
        DeployActivity voucher = start(DeployActivity.class, "couponType", "代金券", "couponIndex", 3);
        assertEquals(View.GONE, voucher.findViewById(R.id.ll_sill).getVisibility());
        assertEquals(View.GONE, voucher.findViewById(R.id.ll_ratio).getVisibility());
        assertNull(opened());
    }

    @Test
    public void publishingNeedsAnAudienceAndShowsTheServersRefusal() {
        // With isCoupon set, the publish screen hides the normal-user audience row (checked next).
        PreferenceUtils.setBoolean(RuntimeEnvironment.getApplication(), "isCoupon", true);
        // The expiry is given in the display form and lies in the past, so only the date check can
        // stop this coupon once an audience is chosen.
        PutCouponActivity put = start(PutCouponActivity.class, "couponName", "旧券", "couponIndex", 3,
                "couponData", "2020年01月01日", "couponNumber", 10, "money", "5.0");
        assertEquals(View.GONE, put.findViewById(R.id.rl_normal).getVisibility());

        // Without an audience the screen stops before any request, which the server log confirms.
        click(put.findViewById(R.id.btn_finish));
        assertEquals("请选择投放对象", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /coupon"));

        // With the share audience chosen, the past expiry is refused and its message shown. The
        // server's list stays at its four seeded coupons. The finish button is enabled again, so a
        // second tap gives the same message.
        click(put.findViewById(R.id.rl_share));
        click(put.findViewById(R.id.btn_finish));
        assertEquals("有效期不能早于今天", ShadowToast.getTextOfLatestToast());
        assertEquals(4, data.coupons.size());
        assertTrue(put.findViewById(R.id.btn_finish).isEnabled());
        click(put.findViewById(R.id.btn_finish));
        assertEquals("有效期不能早于今天", ShadowToast.getTextOfLatestToast());
        assertNull(opened());
    }

    @Test
    public void couponListOpensDetailsClosesIssuingAndDeletesExpired() {
        // A count of -1 is what the detail screen shows as 无限制 for this coupon, opened from row 0
        // at the end.
        coupon("c2").count = -1;
        CouponListActivity list = start(CouponListActivity.class);
        RecyclerView rows = rows(list);
        // The four seeded coupons fit on the first page.
        assertEquals(4, rows.getAdapter().getItemCount());
        View c1 = row(rows, 1);
        assertEquals("满减券(10元)", text(c1, R.id.tv_type));
        assertEquals("投放中", text(c1, R.id.tv_status));

        // Closing issuing on the issuing coupon c1 stores status 2. After the reload, its button
        // offers 开启领取 instead. Rows are fetched again because the list rebinds.
        click(c1.findViewById(R.id.tv_use));
        assertEquals(2, coupon("c1").status);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("开启领取", text(row(rows(list), 1), R.id.tv_use));

        // Row 3 holds c4, whose delete button is visible. Deleting it removes it from the server
        // and shrinks the list from 4 to 3.
        View c4 = row(rows(list), 3);
        assertEquals(View.VISIBLE, c4.findViewById(R.id.ibn_delete).getVisibility());
        click(c4.findViewById(R.id.ibn_delete));
        assertNull(coupon("c4"));
        assertEquals(3, rows(list).getAdapter().getItemCount());

        // The detail of c1 shows its count 100, three draws and one use.
        click(row(rows(list), 1));
        CouponDetailActivity detail = next(CouponDetailActivity.class);
        assertEquals("100", text(detail, R.id.tv_put_total));
        assertEquals("3", text(detail, R.id.tv_draw_total));
        assertEquals("1", text(detail, R.id.tv_use_total));
        click(row(rows(list), 0));
        assertEquals("无限制", text(next(CouponDetailActivity.class), R.id.tv_put_total));
    }

    @Test
    public void couponListPagesOnAndShowsThePlaceholderWhenEmpty() {
        // Eight coupons are added in front of the four seeded ones, 12 in all. The first page
        // shows 10 and one load brings the last 2. A further load finds nothing and shows the
        // no-more-data toast.
        for (int i = 0; i < 8; i++) {
            CouponEndpoints.Coupon c = new CouponEndpoints.Coupon();
            c.id = "n" + i;
            c.merchantId = "m1";
            c.name = "券" + i;
            c.type = 3;
            c.value = "5";
            c.object = Arrays.asList(1);
            c.expiresTime = "2099-12-31 23:59:59";
            c.count = 10;
            data.coupons.add(0, c);
        }
        CouponListActivity list = start(CouponListActivity.class);
        assertEquals(10, rows(list).getAdapter().getItemCount());
        loadMore(rows(list));
        assertEquals(12, rows(list).getAdapter().getItemCount());
        loadMore(rows(list));
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());

        // With no coupons at all, the list shows its placeholder view.
        data.coupons.clear();
        CouponListActivity empty = start(CouponListActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void myCouponsShowEachStatusAndPutACouponOut() {
        // The coupon list's title bar right text opens my coupons, whose first tab lists one
        // coupon.
        click(start(CouponListActivity.class).findViewById(R.id.tb_tv_right));
        MyCouponActivity mine = next(MyCouponActivity.class);
        assertEquals(1, Lists.rows(page(mine, 0)).getAdapter().getItemCount());

        click(row(Lists.rows(page(mine, 0)), 0).findViewById(R.id.tv_use));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText count = dialog.findViewById(R.id.et_dialog);
        // The dialog is prefilled with 50, the coupon's total. So 60 is refused as more than the
        // total, while 30 is stored as launched with status 1. That empties the first tab and
        // brings up its placeholder.
        assertEquals("50", count.getText().toString());
        count.setText("60");
        click(dialog.findViewById(R.id.btn_dialog_ok));
        assertEquals("投放数量不能超过总数量", ShadowToast.getTextOfLatestToast());
        count.setText("30");
        click(dialog.findViewById(R.id.btn_dialog_ok));
        assertEquals(1, coupon("c2").status);
        assertEquals(30, coupon("c2").launched);
        assertEquals("投放成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page(mine, 0).findViewById(R.id.rlView).getVisibility());

        // Expected row counts indexed by tab. Index 0 is not read by the loop, since tab 0 was
        // checked above.
        int[] counts = {0, 2, 1, 2, 1};
        for (int tab = 1; tab < 5; tab++) {
            showTab(mine, tab);
            assertEquals("tab " + tab, counts[tab], Lists.rows(page(mine, tab)).getAdapter().getItemCount());
        }
        // Deleting from the last tab removes c4 from the server.
        click(row(Lists.rows(page(mine, 4)), 0).findViewById(R.id.ibn_delete));
        assertNull(coupon("c4"));
    }

    /**
     * Linear search by id over the server's coupons. It returns null when none matches, which the
     * deletion checks rely on.
     */
    private CouponEndpoints.Coupon coupon(String id) {
        for (CouponEndpoints.Coupon c : data.coupons) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static void pickDate(DeployActivity deploy, LocalDate day) {
        click(deploy.findViewById(R.id.tv_time));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, hence the minus one. The date only reaches the
        // screen when the positive button is pressed.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps the view, then lets the main looper and the stand-in answer. */
    private static void click(View view) {
        view.performClick();
        waitForReplies();
    }

    /**
     * Order matches the ViewPager positions, so TABS[tab] is the fragment class shown at position
     * tab.
     */
    private static final Class<?>[] TABS = {UnPutFragment.class, UnclaimedFragment.class, UnUseFragment.class,
            UseFragment.class, OverdueFragment.class};

    private static void showTab(MyCouponActivity screen, int tab) {
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(tab);
        // Waits so the newly shown tab's fragment has loaded its list before it is read.
        waitForReplies();
    }

    private static View page(FragmentActivity screen, int tab) {
        // A tab's fragment exists only once the ViewPager has created it. Asking for one that was
        // never shown fails with the error below.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == TABS[tab]) {
                return fragment.getView();
            }
        }
        throw new AssertionError("tab " + tab + " not shown");
    }

    private static RecyclerView rows(Activity screen) {
        return Lists.rows(screen.findViewById(R.id.recyclerView));
    }

    /** Scrolls the list to its end, as a merchant pulling up does, and waits out the delay. */
    private static void loadMore(RecyclerView list) {
        // 100000 pixels overshoots any list these tests build, so the scroll surely reaches the
        // last row and triggers the next page.
        list.scrollBy(0, 100000);
        idleFor(1000);
    }
}

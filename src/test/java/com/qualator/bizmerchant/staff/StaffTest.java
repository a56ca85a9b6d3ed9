/*
 * Drives the staff screens through the UI the way a user would, and checks both what the screens
 * show and the StaffEndpoints data the app changed on the server. Most tests start from openList,
 * which logs in as the first merchant and returns the list's RecyclerView, and then act on it with
 * the Lists helpers (tap, scrollToEnd, pullDown, view). addForm fills every add-staff field except
 * the mobile number, so each test supplies or omits that itself, and confirm submits the form and
 * waits for the replies. Tests change the server's managers list directly and read it back through
 * managers(), so assertions use store positions: for example, 12 members before an add and index
 * 12 after it.
 */
package com.qualator.bizmerchant.staff;

import android.app.DatePickerDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.server.StaffEndpoints;
import com.qualator.bizmerchant.ui.staff.activity.AddStaffActivity;
import com.qualator.bizmerchant.ui.staff.activity.PermissionActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffDetailsActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import static com.qualator.bizmerchant.staff.Lists.pullDown;
import static com.qualator.bizmerchant.staff.Lists.rows;
import static com.qualator.bizmerchant.staff.Lists.scrollToEnd;
import static com.qualator.bizmerchant.staff.Lists.tap;
import static com.qualator.bizmerchant.staff.Lists.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The staff jobs: list, add, details and delete, permissions; from the staff list as the app opens them. */
public class StaffTest extends AppTest {

    /** The staff of 13800000001 as the stand-in stores them (the travel agency's designers left out). */
    private List<StaffEndpoints.Member> managers() {
        // Builds a new list on each call, keeping store order and only owner "m1"; indexes follow
        // that order, so after a delete every later member moves down by one.
        return server.area(StaffEndpoints.class).data.managers.stream().filter(m -> m.owner.equals("m1"))
                .collect(Collectors.toList());
    }

    private RecyclerView openList() {
        // Login has to come before start: the empty-view test shows that starting the list without
        // a login only produces the login toast.
        loginAs("13800000001");
        // rows() searches under R.id.recyclerView, because that id may be a wrapper around the
        // actual RecyclerView rather than the list itself.
        return rows(start(StaffManageActivity.class).findViewById(R.id.recyclerView));
    }

    @Test
    public void staffListPagesOnScrollAndRefreshRestartsPaging() {
        RecyclerView rows = openList();
        // 12 members with pages of 10 give 10 rows on the first load.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("赵掌柜", text(rows, 0, R.id.tv_name));
        assertEquals("管理员", text(rows, 0, R.id.tv_post));
        // Row 0's post has no permission link, while row 1's link is visible; the permissions test
        // taps that row 1 link.
        assertEquals(View.GONE, view(rows, 0, R.id.tv_permission).getVisibility());
        assertEquals("店长", text(rows, 1, R.id.tv_post));
        assertEquals(View.VISIBLE, view(rows, 1, R.id.tv_permission).getVisibility());

        // Scrolling loads page 2, which holds the remaining 2 rows (10 + 2 = 12); a further scroll
        // finds nothing and shows the end-of-data toast instead of adding rows.
        scrollToEnd(rows);
        idleFor(1000);
        assertEquals(12, rows.getAdapter().getItemCount());
        scrollToEnd(rows);
        idleFor(1000);
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());

        // Adds the fourth member's object a second time, so the merchant now has 13 entries; this
        // lets the test tell a restarted paging (10, then 13) apart from appending to the old 12.
        server.area(StaffEndpoints.class).data.managers.add(managers().get(3));
        // Casts the list's parent, so the list must sit directly inside the SwipeRefreshLayout.
        pullDown((SwipeRefreshLayout) rows.getParent());
        idleFor(1000);
        // After the refresh the list drops back to one page of 10 instead of keeping 12, which
        // shows the page counter was reset.
        assertEquals(10, rows.getAdapter().getItemCount());
        scrollToEnd(rows);
        idleFor(1000);
        assertEquals(13, rows.getAdapter().getItemCount());
    }

    @Test
    public void aMerchantWithoutStaffSeesTheEmptyView() {
        // Starting without a login only shows the login toast; the second start, after logging in
        // as a merchant with no staff, shows rlView.
        StaffManageActivity list = start(StaffManageActivity.class);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        loginAs("13800000002");
        list = start(StaffManageActivity.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.rlView).getVisibility());
    }

    private AddStaffActivity addForm() {
        // Fills in name, job number, post, department and entry date, and leaves the mobile empty.
        RecyclerView rows = openList();
        tap(rows.getRootView().findViewById(R.id.tb_ib_right));
        AddStaffActivity form = next(AddStaffActivity.class);
        type(form, R.id.et_name, "蒋十一");
        type(form, R.id.et_account, "A013");
        type(form, R.id.et_post, "服务员");
        tap(form.findViewById(R.id.ll_department));
        // The department choices appear in a popup window, so the list is found through the latest
        // popup recorded by Robolectric rather than through the form.
        ListView departments = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.listView);
        // Position 1 is the department that later shows on the form and is stored as type 3.
        departments.performItemClick(null, 1, 1);
        tap(form.findViewById(R.id.tv_data));
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestDialog();
        // DatePicker months count from 0, so (2024, 0, 5) becomes the stored entry time for 5
        // January 2024.
        picker.updateDate(2024, 0, 5);
        tap(picker.getButton(DatePickerDialog.BUTTON_POSITIVE));
        return form;
    }

    private static void confirm(AddStaffActivity form) {
        // Waits after tapping so that the toast and the store changes are in place before the
        // caller asserts.
        tap(form.findViewById(R.id.btn_confirm));
        waitForReplies();
    }

    @Test
    public void addingStaffStoresTheMemberAndReturnsToTheList() {
        AddStaffActivity form = addForm();
        assertEquals("员工", text(form, R.id.tv_department));
        type(form, R.id.et_mobile, "13900000013");
        confirm(form);

        // The merchant had 12 members (see the refusal test's count), so the new one is appended
        // at index 12.
        StaffEndpoints.Member added = managers().get(12);
        assertEquals(Arrays.asList("蒋十一", "A013", "13900000013", "服务员", "2024年01月05日", 3),
                Arrays.asList(added.name, added.jobNumber, added.mobile, added.post, added.entryTime, added.type));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        next(StaffManageActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void addStaffChecksTheFormAndShowsTheServersRefusal() {
        AddStaffActivity form = addForm();
        // The first submit has an empty mobile, the second a 7-digit one, and the third a number
        // that is already on the staff; only this third case reaches the server's own refusal.
        confirm(form);
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mobile, "1390000");
        confirm(form);
        assertEquals("输入的手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mobile, "13900000003");
        confirm(form);
        assertEquals("该手机号已是员工", ShadowToast.getTextOfLatestToast());
        // None of the three submits stored anything, and no screen was opened.
        assertEquals(12, managers().size());
        assertNull(opened());
    }

    @Test
    public void staffDetailsShowTheMemberAndDeleteRemovesIt() {
        RecyclerView rows = openList();
        // Row 1 is the second member, whose details are checked below.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        StaffDetailsActivity details = next(StaffDetailsActivity.class);
        assertEquals("钱店长", text(details, R.id.tv_name));
        assertEquals("A002", text(details, R.id.tv_account));
        assertEquals("13900000002", text(details, R.id.tv_mobile));
        assertEquals("2021年05月10日", text(details, R.id.tv_data));
        assertEquals("店长", text(details, R.id.tv_position));

        tap(details.findViewById(R.id.btn_delete));
        // Confirms the delete prompt through the inherited confirm(), not the form overload
        // defined here.
        confirm();
        assertEquals(11, managers().size());
        // With the second member removed, the member formerly at index 2 moves up to index 1.
        assertEquals("s3", managers().get(1).id);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        next(StaffManageActivity.class);
    }

    @Test
    public void permissionsTickTheOwnedModulesAndSaveTheChanges() {
        RecyclerView rows = openList();
        // Only row 1 has a visible permission link, so it is tapped there.
        view(rows, 1, R.id.tv_permission).performClick();
        PermissionActivity permissions = next(PermissionActivity.class);
        RecyclerView grid = permissions.findViewById(R.id.recyclerView);
        // The grid shows one item for each module the merchant m1 owns, not only the member's
        // current modules.
        assertEquals(server.area(AuthEndpoints.class).merchant("m1").modules.size(), grid.getAdapter().getItemCount());
        assertEquals("开始点餐", text(grid, 1, R.id.tv_name));
        boolean[] ticked = new boolean[3];
        for (int i = 0; i < 3; i++) {
            ticked[i] = ((CheckBox) view(grid, i, R.id.checkBox)).isChecked();
        }
        // The ticks reflect the member's current modules: items 0 and 2 on, item 1 off.
        assertEquals("[true, false, true]", Arrays.toString(ticked));

        // Each tap toggles its item, so item 1 becomes ticked and item 2 unticked, leaving items 0
        // and 1.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(((CheckBox) view(grid, 1, R.id.checkBox)).isChecked());
        tap(permissions.findViewById(R.id.btn_confirm));
        waitForReplies();

        // The saved list holds exactly the two modules left ticked, in that order.
        assertEquals(Arrays.asList("xindedingdan", "kaishidiancan"), managers().get(1).modules);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(permissions.isFinishing());
    }
}

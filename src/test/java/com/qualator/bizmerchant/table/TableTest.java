/*
 * Drives the table screen's three tabs and the add-table form through the UI, checking the toasts
 * and the tables stored in TableEndpoints. tab() selects a tab, waits, and returns the list of the
 * fragment of the requested class. Tests tap a row's tv_used button and then read the table's
 * status from the store: 2 after a table is used, and 1 after it is finished or newly added.
 * tables() returns the store's own list, so adding to or clearing it changes what the next load or
 * refresh sends back.
 */
package com.qualator.bizmerchant.table;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.TableEndpoints;
import com.qualator.bizmerchant.ui.table.AddTableActivity;
import com.qualator.bizmerchant.ui.table.activity.TableActivity;
import com.qualator.bizmerchant.ui.table.fragment.TableAllFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableNoUsedFragment;
import com.qualator.bizmerchant.ui.table.fragment.TableUsedFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.qualator.bizmerchant.staff.Lists.pullDown;
import static com.qualator.bizmerchant.staff.Lists.rows;
import static com.qualator.bizmerchant.staff.Lists.scrollToEnd;
import static com.qualator.bizmerchant.staff.Lists.tap;
import static com.qualator.bizmerchant.staff.Lists.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The table jobs: the three tabs, using a table and finishing its dishes, adding a table. */
public class TableTest extends AppTest {

    private static List<TableEndpoints.Table> tables() {
        // Returns the field itself, not a copy, so tests can change the server's data through it.
        return server.area(TableEndpoints.class).data.tables;
    }

    /** The rows of the tab showing that fragment, after the tab was chosen. */
    private static RecyclerView tab(TableActivity screen, int index, Class<? extends Fragment> page) {
        ((TabLayout) screen.findViewById(R.id.order_center_tabs)).getTabAt(index).select();
        // Waiting lets the selected tab's fragment load its rows before it is searched for.
        waitForReplies();
        // Searches by fragment class, so the index and the class passed in must match; if no such
        // fragment is attached, the test fails with an AssertionError.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return rows(f.getView().findViewById(R.id.recyclerView));
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @Test
    public void tablesAreUsedAndFinishedFromTheirTabs() {
        loginAs("13800000001");
        TableActivity screen = start(TableActivity.class);
        RecyclerView all = tab(screen, 0, TableAllFragment.class);
        // The store holds 3 tables: row 0 is free (the use button), and row 1 is in use with a
        // start time.
        assertEquals(3, all.getAdapter().getItemCount());
        assertEquals("大厅#1", text(all, 0, R.id.tv_name));
        assertEquals("可用餐人数：2-4", text(all, 0, R.id.tv_desc));
        assertEquals("立即使用", text(all, 0, R.id.tv_used));
        assertEquals("用餐完毕", text(all, 1, R.id.tv_used));
        assertEquals("2024-05-01 12:10:00", text(all, 1, R.id.tv_time));

        // Using table 0 stores status 2, and the same row's button changes in place without a
        // reload.
        tap(view(all, 0, R.id.tv_used));
        waitForReplies();
        assertEquals(2, tables().get(0).status);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("用餐完毕", text(all, 0, R.id.tv_used));

        RecyclerView unused = tab(screen, 1, TableNoUsedFragment.class);
        // With table 0 now in use, only table index 2 is left on the free tab.
        assertEquals(1, unused.getAdapter().getItemCount());
        assertEquals("包间#8", text(unused, 0, R.id.tv_name));
        // Clears the earlier toast, which has the same text, so the next assertion can only pass
        // on a new toast.
        ShadowToast.reset();
        tap(view(unused, 0, R.id.tv_used));
        waitForReplies();
        assertEquals(2, tables().get(2).status);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());

        RecyclerView used = tab(screen, 2, TableUsedFragment.class);
        // All 3 tables are now in use; finishing row 1 stores status 1, clears its start time and
        // removes it from this tab, leaving 2.
        assertEquals(3, used.getAdapter().getItemCount());
        tap(view(used, 1, R.id.tv_used));
        waitForReplies();
        assertEquals(1, tables().get(1).status);
        assertNull(tables().get(1).startTime);
        assertEquals(2, used.getAdapter().getItemCount());
    }

    @Test
    public void tableListsPageRefreshAndShowTheEmptyView() {
        // Adds table 0 nine more times, giving 12 tables: one page of 10, then 2 more after the
        // scroll.
        for (int i = 0; i < 9; i++) {
            tables().add(tables().get(0));
        }
        loginAs("13800000001");
        TableActivity screen = start(TableActivity.class);
        RecyclerView all = tab(screen, 0, TableAllFragment.class);
        assertEquals(10, all.getAdapter().getItemCount());
        scrollToEnd(all);
        idleFor(1000);
        assertEquals(12, all.getAdapter().getItemCount());

        tables().clear();
        pullDown((SwipeRefreshLayout) all.getParent());
        idleFor(1000);
        // The empty view is found three parents above the list, in the fragment's own layout,
        // rather than under the list.
        View empty = ((View) all.getParent().getParent().getParent()).findViewById(R.id.rlView);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    private static AddTableActivity addForm(String name, String no, String min, String max) {
        // Opens the form from the table screen's right toolbar button and fills in the name,
        // number and people range; it does not submit.
        loginAs("13800000001");
        TableActivity screen = start(TableActivity.class);
        tap(screen.findViewById(R.id.tb_ib_right));
        AddTableActivity form = next(AddTableActivity.class);
        type(form, R.id.et_name, name);
        type(form, R.id.et_account, no);
        type(form, R.id.et_minPeople, min);
        type(form, R.id.et_maxPeople, max);
        return form;
    }

    private static void confirm(AddTableActivity form) {
        tap(form.findViewById(R.id.btn_confirm));
        waitForReplies();
    }

    @Test
    public void addingATableStoresItFreeAndReturnsToTheTables() {
        AddTableActivity form = addForm("露台", "12", "2", "6");
        confirm(form);
        // 3 tables existed, so the new one is at index 3; a new table is stored with status 1.
        TableEndpoints.Table added = tables().get(3);
        assertEquals("露台#12 2-6 1", added.name + "#" + added.tableNo + " " + added.minPeople + "-" + added.maxPeople + " " + added.status);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        next(TableActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void addTableChecksTheFormAndShowsTheServersRefusal() {
        // An empty table number fails the completeness check first.
        AddTableActivity form = addForm("露台", "", "2", "6");
        confirm(form);
        assertEquals("请把信息填写完整", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_account, "8");
        // Minimum and maximum of 2 and 2 are rejected, so the minimum has to be strictly below the
        // maximum.
        type(form, R.id.et_maxPeople, "2");
        confirm(form);
        assertEquals("最少用餐人数不能必须小于最多用餐人数", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_maxPeople, "6");
        confirm(form);
        // Number 8 passes the form checks, but the server refuses it because a stored table
        // already has that number; the store keeps 3 tables and no screen opens.
        assertEquals("桌台编号已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(3, tables().size());
        assertNull(opened());
    }
}

/*
 * Drives the reviews screen through Robolectric: the score header, three tabbed lists, the reply
 * dialog, paging and the empty placeholder. Tests seed or change the evaluate area's comments on
 * the server, then start the screen. They switch tabs with showTab, which waits for the tab's
 * load, and check both the rows shown and the stored reviews. Tabs are found by fragment class
 * through TABS and page. reply and loadMore wrap the tap-and-wait sequences so assertions see the
 * reloaded lists.
 */
package com.qualator.bizmerchant.evaluate;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.EvaluateEndpoints;
import com.qualator.bizmerchant.staff.Lists;
import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.evaluate.fragment.NegativeFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.ReplyAllFragment;
import com.qualator.bizmerchant.ui.evaluate.fragment.UnReplyFragment;
import com.qualator.bizmerchant.ui.views.RxWaveView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The reviews jobs from the home tile's screen (评价管理) against the stand-in: the score wave and
 * ratings, the all / unreplied / negative tabs, replying.
 */
public class EvaluateTest extends AppTest {

    @Before
    public void signIn() {
        // Every test starts signed in as the same account whose seeded reviews are counted below.
        loginAs("13800000001");
    }

    @Test
    public void reviewsShowTheScoresAndEachTabItsReviews() {
        EvaluateActivity screen = start(EvaluateActivity.class);
        // Lets two seconds of scheduled time pass before the header's scores and wave level are
        // read.
        idleFor(2000);

        assertEquals("3.8", text(screen, R.id.tv_total));
        assertEquals("4.3", text(screen, R.id.tv_food_grade));
        assertEquals(3.5f, ((RatingBar) screen.findViewById(R.id.rb_service)).getRating(), 0.01f);
        // The wave's level is the total score as a share of 5: 3.8 / 5 = 0.76.
        assertEquals(3.8f / 5, ((RxWaveView) screen.findViewById(R.id.wlv_image)).getWaterLevelRatio(), 0.01f);

        // The all tab lists the four seeded reviews, the unreplied tab three, and the negative tab
        // one, whose two pictures show as two children of the image grid.
        assertEquals(4, rows(screen, 0).getAdapter().getItemCount());
        assertEquals("赵六", text(row(rows(screen, 0), 0), R.id.tv_name));
        assertEquals("谢谢光临，欢迎再来", text(row(rows(screen, 0), 3), R.id.tv_reply_content));
        showTab(screen, 1);
        assertEquals(3, rows(screen, 1).getAdapter().getItemCount());
        showTab(screen, 2);
        assertEquals(1, rows(screen, 2).getAdapter().getItemCount());
        assertEquals("等了四十分钟才上菜", text(row(rows(screen, 2), 0), R.id.tv_content));
        assertEquals(2, ((ViewGroup) row(rows(screen, 2), 0).findViewById(R.id.ngl_images)).getChildCount());
    }

    @Test
    public void aReplyIsStoredAndTheUnrepliedTabReloads() {
        EvaluateActivity screen = start(EvaluateActivity.class);
        showTab(screen, 1);

        // An empty reply sends no request, as the server log shows.
        reply(rows(screen, 1), 0, "");
        assertFalse(server.log.contains("POST /comment/merchant/reply"));
        // Row 0 of the unreplied tab is e4. Once its reply is stored, the tab reloads and drops
        // from 3 rows to 2.
        reply(rows(screen, 1), 0, "抱歉久等，已改进");

        assertEquals("抱歉久等，已改进", review("e4").reply);
        assertEquals(2, rows(screen, 1).getAdapter().getItemCount());
    }

    @Test
    public void aRefusedReplyShowsTheServersMessage() {
        EvaluateActivity screen = start(EvaluateActivity.class);
        // Giving e2 a reply on the server first makes the app's reply to it (row 2 of the all tab)
        // be refused. The server's message is shown and the stored reply is left as it was.
        review("e2").reply = "已在别处回复";

        reply(rows(screen, 0), 2, "谢谢");

        assertEquals("该评价已回复", ShadowToast.getTextOfLatestToast());
        assertEquals("已在别处回复", review("e2").reply);
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilThereIsNone() {
        List<EvaluateEndpoints.Review> comments = server.area(EvaluateEndpoints.class).data.comments;
        // Eight more reviews make twelve. The first page shows 10, one load brings 12, and a
        // further load adds nothing.
        for (int i = 0; i < 8; i++) {
            EvaluateEndpoints.Review c = new EvaluateEndpoints.Review();
            c.id = "x" + i;
            c.merchantId = "m1";
            c.name = "顾客" + i;
            c.grade = 5;
            c.attitude = "1";
            c.comment = "好";
            // i + 1 runs from 1 to 8, so the single digit after "0" keeps the day two digits wide.
            c.commentDate = "2024-04-0" + (i + 1) + " 12:00:00";
            comments.add(c);
        }
        EvaluateActivity screen = start(EvaluateActivity.class);
        assertEquals(10, rows(screen, 0).getAdapter().getItemCount());

        loadMore(screen);
        assertEquals(12, rows(screen, 0).getAdapter().getItemCount());
        // 顾客0, whose commentDate is the earliest of the eight added, is expected in the last row,
        // at position 11.
        assertEquals("顾客0", text(row(rows(screen, 0), 11), R.id.tv_name));
        loadMore(screen);
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows(screen, 0).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyTabShowsThePlaceholder() {
        // Removing the reviews with attitude "3" leaves the negative tab empty, so it shows its
        // placeholder and hides its list.
        server.area(EvaluateEndpoints.class).data.comments.removeIf(c -> "3".equals(c.attitude));
        EvaluateActivity screen = start(EvaluateActivity.class);
        showTab(screen, 2);

        assertEquals(View.VISIBLE, page(screen, 2).findViewById(R.id.rlView).getVisibility());
        assertEquals(View.GONE, page(screen, 2).findViewById(R.id.recyclerView).getVisibility());
    }

    private static EvaluateEndpoints.Review review(String id) {
        for (EvaluateEndpoints.Review c : server.area(EvaluateEndpoints.class).data.comments) {
            if (c.id.equals(id)) {
                return c;
            }
        }
        return null;
    }

    private static void showTab(EvaluateActivity screen, int tab) {
        ((ViewPager) screen.findViewById(R.id.order_fragment_viewpager)).setCurrentItem(tab);
        waitForReplies();
    }

    /**
     * Order matches the pager positions: all, unreplied, negative.
     */
    private static final Class<?>[] TABS = {ReplyAllFragment.class, UnReplyFragment.class, NegativeFragment.class};

    private static View page(EvaluateActivity screen, int tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == TABS[tab]) {
                return fragment.getView();
            }
        }
        throw new AssertionError("tab " + tab + " not shown");
    }

    /** The list of a tab's page (the RecyclerView inside its PullLoadMoreRecyclerView). */
    private static RecyclerView rows(EvaluateActivity screen, int tab) {
        return Lists.rows(page(screen, tab).findViewById(R.id.recyclerView));
    }

    /** Taps a row's reply button, types the text in the dialog and confirms. */
    private static void reply(RecyclerView list, int position, String text) {
        // Only the confirm sends a request, so the wait comes after it and the list is reloaded
        // when this returns.
        row(list, position).findViewById(R.id.tv_reply).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText(text);
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        waitForReplies();
    }

    /** Scrolls the first tab's list to its end, as a merchant pulling up does, and waits out the delay. */
    private static void loadMore(EvaluateActivity screen) {
        // Always pages the first tab's list.
        RecyclerView list = rows(screen, 0);
        list.scrollBy(0, 100000);
        idleFor(1000);
    }
}

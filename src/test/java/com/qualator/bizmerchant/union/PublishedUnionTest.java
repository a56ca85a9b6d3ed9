/*
 * Robolectric tests that drive the union screens against the server's union data. Each test signs
 * in through the inherited setup, starts UnionActivity, and opens a tab or sub-screen by clicking
 * views. It calls waitForReplies after every click that reaches the server, then checks the latest
 * toast, the rebuilt list rows and the records in `union`. Those records are shared: the endpoints
 * change them and the tests read them back. page() bundles starting the activity with switching
 * tab, and fill() types the three publish fields.
 */
package com.qualator.bizmerchant.union;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.UnionEndpoints;
import com.qualator.bizmerchant.ui.union.activity.MyPushUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.PushUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionDetailActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionListDetailsActivity;
import com.qualator.bizmerchant.ui.union.fragment.HistoryFragment;
import com.qualator.bizmerchant.ui.union.fragment.OtherFragment;
import com.qualator.bizmerchant.ui.union.fragment.PeerFragment;
import com.qualator.bizmerchant.ui.union.fragment.ReceiveApplyFragment;
import com.qualator.bizmerchant.ui.union.fragment.RelieveUnionFragment;
import com.qualator.bizmerchant.ui.union.fragment.SendApplyFragment;
import com.qualator.bizmerchant.ui.union.fragment.UnionListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.qualator.bizmerchant.staff.Lists.rows;
import static com.qualator.bizmerchant.union.MerchantUnionTest.fragment;
import static com.qualator.bizmerchant.union.MerchantUnionTest.titles;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Published unions (the 联盟管理 tile, UnionActivity): the hall of same- and other-industry unions,
 * publishing one, the merchant's published, created, joined and past unions, the applications sent
 * and received, and a union's and an applicant's details. Seed: 13800000001 (m1, a 酒店) issues
 * 悦来联盟 (川味火锅 applied) and owns 老街联盟 (山货特产店 a member); it applied to 美食联盟, is in
 * 古镇游联盟 and was in the dissolved 夜生活联盟; 海滨酒店联盟 is recruiting.
 */
public class PublishedUnionTest extends UnionTest {

    /**
     * The first row of each hall fragment is checked. The other-industry union already applied to
     * shows no add button. The same-industry one can be joined, and afterwards has no add button
     * either.
     */
    @Test
    public void theHallListsTheUnionsAndOneOfTheSameIndustryIsJoined() {
        UnionActivity unions = start(UnionActivity.class);

        OtherFragment other = fragment(unions, OtherFragment.class);
        View applied = row(rows(other.getView()), 0);
        assertEquals("美食联盟", text(applied, R.id.tv_peer_name));
        assertEquals("联盟类型:餐饮", text(applied, R.id.tv_peer_distance));
        assertEquals(View.GONE, applied.findViewById(R.id.tv_peer_add).getVisibility());

        PeerFragment peer = fragment(unions, PeerFragment.class);
        View open = row(rows(peer.getView()), 0);
        assertEquals("海滨酒店联盟", text(open, R.id.tv_peer_name));
        // The distance text uses two decimals with a km suffix.
        assertEquals("1.00km", text(open, R.id.tv_peer_distance));
        open.findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        // Joining must create a member record linking union o1 to merchant m1, and the test
        // expects its status to be 1.
        assertTrue(union.members.stream().anyMatch(m -> m.unionId.equals("o1") && m.merchantId.equals("m1") && m.status == 1));
        // Row 0 is looked up again instead of reusing `open`, so the check reads the view the list
        // holds after the reply.
        assertEquals(View.GONE, row(rows(peer.getView()), 0).findViewById(R.id.tv_peer_add).getVisibility());
    }

    @Test
    public void joiningAUnionThatStoppedRecruitingShowsTheRefusal() {
        UnionActivity unions = start(UnionActivity.class);
        // The status changes only after the screen has loaded, so the row still offers its add
        // button while the server now sees status 1 on the first owned union.
        union.ownerUnions.get(0).status = 1;
        row(rows(fragment(unions, PeerFragment.class).getView()), 0).findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        assertEquals("联盟已停止招募", ShadowToast.getTextOfLatestToast());
        // A refused join must leave no member record for o1 at all.
        assertTrue(union.members.stream().noneMatch(m -> m.unionId.equals("o1")));
    }

    @Test
    public void publishingAUnionChecksTheFormAndStoresIt() {
        UnionActivity unions = start(UnionActivity.class);
        unions.findViewById(R.id.btn_send).performClick();
        waitForReplies();
        PushUnionActivity push = next(PushUnionActivity.class);

        // Submitting the untouched form comes first, so the incomplete-form message is checked
        // before any field has text.
        push.findViewById(R.id.btn_push).performClick();
        waitForReplies();
        assertEquals("请把资料填写完整", ShadowToast.getTextOfLatestToast());
        push.findViewById(R.id.rl_down).performClick();
        waitForReplies();
        // The industry picker is the latest popup the application showed. Clicking list position 1
        // selects the industry the test expects in tv_industry; the final assertion shows this
        // choice is stored as type 2.
        PopupWindow industries = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) industries.getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        assertEquals("餐饮", text(push, R.id.tv_industry));
        // Each row holds a rebate, a member count and the expected toast. 0 is below the 1-100
        // range, and a count of 1 is not above 1. 12345678901 is longer than any int can hold (max
        // 2147483647), so those rows expect the same messages for over-long input.
        String[][] refused = {{"0", "3", "返点比例在1-100之间"}, {"10", "1", "联盟人数必修大于1"},
                {"12345678901", "3", "返点比例在1-100之间"}, {"10", "12345678901", "联盟人数必修大于1"}};
        for (String[] form : refused) {
            // Every pass retypes all three fields, so a value from the previous case never carries
            // over.
            fill(push, "新街联盟", form[0], form[1]);
            push.findViewById(R.id.btn_push).performClick();
            waitForReplies();
            assertEquals(form[2], ShadowToast.getTextOfLatestToast());
        }

        fill(push, "新街联盟", "10", "3");
        push.findViewById(R.id.btn_push).performClick();
        waitForReplies();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(push.isFinishing());
        // The new union is taken from the end of the list, so the endpoint must append it.
        UnionEndpoints.OwnerUnion published = union.ownerUnions.get(union.ownerUnions.size() - 1);
        // The expected fields are name, owner m1, rebate 10, member count 3, type 2 and status 2,
        // joined by spaces so one assertion reports every mismatch.
        assertEquals("新街联盟 m1 10 3 2 2", published.unionName + " " + published.ownerId + " " + published.rebate
                + " " + published.unionMemberNumber + " " + published.unionType + " " + published.status);
    }

    @Test
    public void myPublishedUnionStopsRecruitingFromItsList() {
        UnionActivity unions = start(UnionActivity.class);
        // The toolbar's right-hand text opens the merchant's own published unions.
        unions.findViewById(R.id.tb_tv_right).performClick();
        waitForReplies();
        MyPushUnionActivity mine = next(MyPushUnionActivity.class);
        View issuing = row(rows(mine.findViewById(R.id.recyclerView)), 0);
        assertEquals("悦来联盟", text(issuing, R.id.tv_peer_name));
        assertEquals("结束发布", text(issuing, R.id.tv_peer_add));
        issuing.findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        // Ending the publication of 悦来联盟 (id o3) must set its status to 1 in the server data.
        assertEquals(1, union.ownerUnions.stream().filter(u -> u.id.equals("o3")).findFirst().get().status);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void sentApplicationOpensItsUnion() {
        UnionActivity unions = page(R.id.tv_apply);
        View sent = row(rows(fragment(unions, SendApplyFragment.class).getView()), 0);
        assertEquals("美食联盟", text(sent, R.id.tv_apply_name));
        // The sent application is still pending, so its tv_agree shows the waiting text.
        assertEquals("等待对方同意", text(sent, R.id.tv_agree));
        sent.performClick();
        UnionListDetailsActivity details = next(UnionListDetailsActivity.class);
        // The details list's first row carries the union's name.
        assertEquals("美食联盟", text(row(rows(details.findViewById(R.id.recyclerView)), 0), R.id.tv_name));
    }

    @Test
    public void receivedApplicationsAreRefusedFromTheApplicantsDetailOrAgreedToInTheList() {
        // A second applicant (m8) for union o3 is added before the page opens, so the received
        // list has two rows. Row 0 is the seeded applicant and row 1 is this one.
        UnionEndpoints.Member second = new UnionEndpoints.Member();
        second.id = "mm9";
        second.unionId = "o3";
        second.merchantId = "m8";
        second.status = 1;
        second.createDate = "2024-05-06 10:00:00";
        union.members.add(second);
        UnionActivity unions = page(R.id.tv_apply);
        ReceiveApplyFragment received = fragment(unions, ReceiveApplyFragment.class);
        // The local variable shares the name of the static `rows` helper; Java keeps methods and
        // variables apart, so later `row(rows, …)` calls use this list.
        RecyclerView rows = rows(received.getView());
        assertEquals("已加入0个联盟", text(row(rows, 0), R.id.tv_apply_rebate));

        // Opening row 1 shows the applicant merchant's details, including its name and opening
        // hours.
        row(rows, 1).performClick();
        UnionDetailActivity applicant = next(UnionDetailActivity.class);
        assertEquals("远方旅行社", text(applicant, R.id.tv_name));
        assertEquals("09:00-18:00", text(applicant, R.id.tv_time));
        applicant.findViewById(R.id.btn_dissolve).performClick();
        waitForReplies();
        // The check reads the very object the test added, so it passes only if the endpoint
        // updates that record in place, here to status 2.
        assertEquals(2, second.status);
        assertTrue(applicant.isFinishing());

        // Row 0 is fetched again after returning from the detail screen, which the refusal
        // finished.
        View first = row(rows, 0);
        assertEquals("川味火锅", text(first, R.id.tv_apply_name));
        first.findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        // Agreeing to the seeded application mm1 must move it to status 3.
        assertEquals(3, union.members.stream().filter(m -> m.id.equals("mm1")).findFirst().get().status);
        assertEquals(View.VISIBLE, received.getView().findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void createdUnionShowsItsMembersAndIsDissolved() {
        UnionActivity unions = page(R.id.tv_my_union);
        UnionListFragment created = fragment(unions, UnionListFragment.class);
        RecyclerView rows = rows(created.getView());
        // Both owned unions are listed in this order: the one still issuing first, then 老街联盟.
        assertEquals(asList("悦来联盟", "老街联盟"), titles(rows, R.id.tv_peer_name));

        row(rows, 1).performClick();
        UnionListDetailsActivity details = next(UnionListDetailsActivity.class);
        RecyclerView members = rows(details.findViewById(R.id.recyclerView));
        // In the details list, row 0 holds the union itself and row 1 its member.
        assertEquals("老街联盟", text(row(members, 0), R.id.tv_name));
        assertEquals("山货特产店", text(row(members, 1), R.id.tv_list_name));

        // The dissolve button is on the created-unions list in UnionActivity, not on the details
        // screen that is still open.
        row(rows, 1).findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        assertEquals("解除联盟成功", ShadowToast.getTextOfLatestToast());
        // Dissolving 老街联盟 (o4) sets its status to 5 and removes it from the re-read list.
        assertEquals(5, union.ownerUnions.stream().filter(u -> u.id.equals("o4")).findFirst().get().status);
        assertEquals(asList("悦来联盟"), titles(rows(created.getView()), R.id.tv_peer_name));
    }

    @Test
    public void joinedUnionIsLeftAndPastUnionsAreListed() {
        UnionActivity unions = page(R.id.tv_my_union);
        RelieveUnionFragment joined = fragment(unions, RelieveUnionFragment.class);
        View row = row(rows(joined.getView()), 0);
        assertEquals("古镇游联盟", text(row, R.id.tv_peer_name));
        row.findViewById(R.id.tv_peer_add).performClick();
        waitForReplies();
        // Leaving 古镇游联盟 must set member mm3 to status 4.
        assertEquals(4, union.members.stream().filter(m -> m.id.equals("mm3")).findFirst().get().status);
        assertEquals(View.VISIBLE, joined.getView().findViewById(R.id.rlView).getVisibility());

        unions.findViewById(R.id.tv_history).performClick();
        waitForReplies();
        HistoryFragment history = fragment(unions, HistoryFragment.class);
        // onRefresh is called directly, and idleFor(1000) follows before the history list is read.
        history.onRefresh();
        idleFor(1000);
        RecyclerView past = rows(history.getView());
        // Past unions include the one just left and the seeded dissolved one, in that order; the
        // dissolved one is marked in its row.
        assertEquals(asList("古镇游联盟", "夜生活联盟"), titles(past, R.id.tv_peer_name));
        assertEquals("联盟已解散", text(row(past, 1), R.id.tv_peer_applyNum));
    }

    /**
     * Starts the union screen, clicks the given tab view, and waits for the tab's requests to be
     * answered.
     */
    private UnionActivity page(int tab) {
        UnionActivity unions = start(UnionActivity.class);
        unions.findViewById(tab).performClick();
        waitForReplies();
        return unions;
    }

    /**
     * Sets the name, rebate and member-count fields; it does not submit.
     */
    private static void fill(PushUnionActivity push, String name, String ratio, String number) {
        type(push, R.id.et_name, name);
        type(push, R.id.et_ratio, ratio);
        type(push, R.id.et_number, number);
    }
}

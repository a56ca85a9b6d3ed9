/*
 * Drives the official-account menu editor against the test server: each test logs in, starts a
 * screen, clicks and types, then checks both the views and the menus held in
 * `server.area(AccountEndpoints.class)`. Pickers for texts, news and pictures are opened with
 * CenterTest.nextForResult and answered with returnResult, in that order, because the first
 * records the request the second replies to. subMenus reads a top button's live sub-menu list from
 * the server data, and items counts a picker's rows without its load-more row.
 */
package com.qualator.bizmerchant.account;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AccountEndpoints;
import com.qualator.bizmerchant.ui.account.GraphicActivity;
import com.qualator.bizmerchant.ui.account.PictureActivity;
import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.account.SubMenuActivity;
import com.qualator.bizmerchant.ui.account.TextActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.qualator.bizmerchant.center.CenterTest.nextForResult;
import static com.qualator.bizmerchant.center.CenterTest.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The official-account menu editor: the menu, adding, editing and deleting sub-menus that open a page,
 * a mini program or send a message picked from the account's texts, news or pictures.
 */
public class AccountMenuTest extends AppTest {

    @Test
    public void theMenuIsShownAndAWebPageSubMenuAddedUnderTheFirstButton() {
        loginAs("13800000001");
        PublicAccountActivity menu = start(PublicAccountActivity.class);
        assertEquals("首页", text(menu, R.id.tv_home_menu));
        assertEquals("优惠活动", text(menu, R.id.tv_first_menu));
        assertEquals("联系我们", text(menu, R.id.tv_second_menu));
        // The first button's list starts with two rows, so the sub-menu added below lands at index
        // 2 of button b2.
        assertEquals(2, list(menu, R.id.first_menu).getAdapter().getItemCount());
        assertEquals("官网", text(row(list(menu, R.id.first_menu), 0), R.id.tv_title));

        click(menu, R.id.add_first_menu);
        SubMenuActivity sub = next(SubMenuActivity.class);
        // With no name, saving stops at the name toast before the type or address is looked at.
        click(sub, R.id.btn_save);
        assertEquals("请填写菜单名称", ShadowToast.getTextOfLatestToast());
        type(sub, R.id.et_name, "外卖");
        click(sub, R.id.ll_down);
        // ll_down opens the type choices and tv_html picks the web-page type, whose address the
        // next lines fill.
        click(sub, R.id.tv_html);
        // An address with no scheme is refused with the toast checked at 129, while the full http
        // address typed at 130 is accepted.
        type(sub, R.id.et_address, "www.example.com");
        click(sub, R.id.btn_save);
        assertEquals("输入的网址不合法", ShadowToast.getTextOfLatestToast());
        type(sub, R.id.et_address, "http://www.example.com/takeaway");
        click(sub, R.id.btn_save);

        // A web-page sub-menu is stored with type "view" and the typed url.
        AccountEndpoints.SubMenu added = subMenus("b2").get(2);
        assertEquals("外卖", added.name);
        assertEquals("view", added.type);
        assertEquals("http://www.example.com/takeaway", added.url);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Saving opens the menu screen again, and its first list now has three rows.
        menu = next(PublicAccountActivity.class);
        assertEquals(3, list(menu, R.id.first_menu).getAdapter().getItemCount());
    }

    @Test
    public void aMessageSubMenuSendsATextPickedFromThePagedList() {
        loginAs("13800000001");
        PublicAccountActivity menu = start(PublicAccountActivity.class);
        click(menu, R.id.add_second_menu);
        SubMenuActivity sub = next(SubMenuActivity.class);
        type(sub, R.id.et_name, "问候");
        click(sub, R.id.ll_down);
        click(sub, R.id.tv_message);
        click(sub, R.id.btn_save);
        // With the message type chosen but nothing picked, saving shows the content toast.
        assertEquals("请填写发送消息内容", ShadowToast.getTextOfLatestToast());

        click(sub, R.id.rl_text);
        // nextForResult records the request the editor started, so returnResult at 165 can answer
        // that same request.
        TextActivity texts = nextForResult(sub, TextActivity.class);
        RecyclerView rows = list(texts, R.id.recyclerView);
        // The first page shows ten texts; scrolling to the last row loads the next page, giving
        // twelve, and a refresh reloads only the first page, back to ten.
        assertEquals(10, items(rows));
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        waitForReplies();
        assertEquals(12, items(rows));
        texts.onRefresh();
        idleFor(1000);
        assertEquals(10, items(rows));
        // Row 1 is the text with id t11, whose title then shows in tv_content.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        returnResult(sub, texts);
        assertEquals("文本11", text(sub, R.id.tv_content));
        click(sub, R.id.btn_save);

        // A message sub-menu is saved with type "click", msgType "text" and the picked message id.
        AccountEndpoints.SubMenu added = subMenus("b3").get(1);
        assertEquals("click", added.type);
        assertEquals("text", added.msgType);
        assertEquals("t11", added.msgId);
    }

    @Test
    public void newsAndPicturesArePickedForMessageSubMenus() {
        loginAs("13800000001");
        // Starting the editor with "parendId" set to b3 puts the new sub-menu under b3 without
        // going through the menu screen.
        SubMenuActivity sub = start(SubMenuActivity.class, "parendId", "b3");
        type(sub, R.id.et_name, "新品");
        click(sub, R.id.ll_down);
        click(sub, R.id.tv_message);
        click(sub, R.id.rl_graphic);
        GraphicActivity news = nextForResult(sub, GraphicActivity.class);
        RecyclerView rows = list(news, R.id.recyclerView);
        assertEquals(2, items(rows));
        // Row 0 of the news picker is n2 and row 1 of the picture picker is p1, as the checks at
        // 190 and 204 show; news is stored as "news", pictures as "image".
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnResult(sub, news);
        assertEquals("新品上市", text(sub, R.id.tv_content));
        click(sub, R.id.btn_save);
        assertEquals("n2", subMenus("b3").get(1).msgId);
        assertEquals("news", subMenus("b3").get(1).msgType);

        sub = start(SubMenuActivity.class, "parendId", "b3");
        type(sub, R.id.et_name, "店内");
        click(sub, R.id.ll_down);
        click(sub, R.id.tv_message);
        click(sub, R.id.rl_picture);
        PictureActivity pictures = nextForResult(sub, PictureActivity.class);
        rows = list(pictures, R.id.recyclerView);
        assertEquals(2, items(rows));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        returnResult(sub, pictures);
        click(sub, R.id.btn_save);
        assertEquals("p1", subMenus("b3").get(2).msgId);
        assertEquals("image", subMenus("b3").get(2).msgType);
    }

    @Test
    public void subMenusAreEditedKeepingTheirMessageAndDeleted() {
        loginAs("13800000001");
        PublicAccountActivity menu = start(PublicAccountActivity.class);
        // Opening an existing row fills the mini-program fields from the stored sub-menu and shows
        // the delete button.
        row(list(menu, R.id.first_menu), 1).performClick();
        SubMenuActivity sub = next(SubMenuActivity.class);
        assertEquals("wx0001", text(sub, R.id.et_appid));
        assertEquals("http://www.example.com/menu", text(sub, R.id.et_appid_html));
        assertEquals(View.VISIBLE, sub.findViewById(R.id.btn_delete).getVisibility());
        // An empty page path leaves the form incomplete and nothing is sent.
        type(sub, R.id.et_appid_address, "");
        click(sub, R.id.btn_save);
        assertEquals("请把资料填写完整", ShadowToast.getTextOfLatestToast());
        type(sub, R.id.et_appid_address, "pages/order");
        click(sub, R.id.btn_save);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("pages/order", subMenus("b2").get(1).pagePath);
        // An edit replaces the sub-menu in place: b2 still has two entries.
        assertEquals(2, subMenus("b2").size());

        menu = next(PublicAccountActivity.class);
        row(list(menu, R.id.second_menu), 0).performClick();
        sub = next(SubMenuActivity.class);
        // A message sub-menu opens showing its stored message, and renaming it keeps msgId t1.
        assertEquals("文本1", text(sub, R.id.tv_content));
        assertEquals("2024-05-01 10:00:00", text(sub, R.id.tv_time));
        type(sub, R.id.et_name, "营业时间表");
        click(sub, R.id.btn_save);
        AccountEndpoints.SubMenu edited = subMenus("b3").get(0);
        assertEquals("营业时间表", edited.name);
        assertEquals("t1", edited.msgId);

        menu = next(PublicAccountActivity.class);
        row(list(menu, R.id.first_menu), 0).performClick();
        sub = next(SubMenuActivity.class);
        // Deleting b2's first sub-menu leaves the mini-program one at index 0.
        click(sub, R.id.btn_delete);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("点餐", subMenus("b2").get(0).name);
        assertEquals(1, subMenus("b2").size());
    }

    @Test
    public void aFullButtonOffersNoAddAndTheServersRefusalIsShown() {
        List<AccountEndpoints.SubMenu> full = subMenus("b3");
        // Adding four copies of b3's first sub-menu fills that button, so the menu screen hides
        // its add entry while b2's stays.
        for (int i = 0; i < 4; i++) {
            full.add(full.get(0));
        }
        loginAs("13800000001");
        PublicAccountActivity menu = start(PublicAccountActivity.class);
        assertEquals(View.GONE, menu.findViewById(R.id.add_second_menu).getVisibility());
        assertEquals(View.VISIBLE, menu.findViewById(R.id.add_first_menu).getVisibility());

        click(menu, R.id.add_first_menu);
        SubMenuActivity sub = next(SubMenuActivity.class);
        // Removing the second top-level button after the editor opened means the parent is gone
        // when saving: the server's refusal is shown and the editor does not finish.
        server.area(AccountEndpoints.class).data.menus.remove(1);
        type(sub, R.id.et_name, "外卖");
        click(sub, R.id.ll_down);
        click(sub, R.id.tv_html);
        type(sub, R.id.et_address, "http://www.example.com/takeaway");
        click(sub, R.id.btn_save);
        assertEquals("父菜单不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(!sub.isFinishing());

        // With no messages on the server, the text picker shows its empty view tvView.
        server.area(AccountEndpoints.class).data.messages.clear();
        TextActivity texts = start(TextActivity.class);
        assertEquals(View.VISIBLE, texts.findViewById(R.id.tvView).getVisibility());
    }

    /**
     * Returns the server's own list, so changes made through it, as at 250, reach the server, and
     * the checks see what the app saved; no button with that id fails the test.
     */
    private static List<AccountEndpoints.SubMenu> subMenus(String button) {
        for (AccountEndpoints.Menu m : server.area(AccountEndpoints.class).data.menus) {
            if (m.id.equals(button)) {
                return m.subButton;
            }
        }
        throw new AssertionError("no button " + button);
    }

    /** The picker's rows, less its load-more row. */
    private static int items(RecyclerView rows) {
        int count = rows.getAdapter().getItemCount();
        // A last row of view type 0 is an ordinary row and is counted; otherwise the last row is
        // the load-more row and is left out, so eleven adapter items with a different last type
        // give ten.
        return rows.getAdapter().getItemViewType(count - 1) == 0 ? count : count - 1;
    }

    /**
     * The generic findViewById is inferred as RecyclerView from the return type.
     */
    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }
}

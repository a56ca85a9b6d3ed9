/*
 * Drives the goods screens through Robolectric: the category screen, the scenic list, the
 * off-shelf list and the goods form. Each test checks both the rows shown and the server's goods
 * state. Some tests set the "type" preference before starting a screen, and the form changes with
 * it: 4 gives a ticket-code field, 5 a stock field, 3 opening hours. Lists are read through rows,
 * which lays the RecyclerView out on a 720×5000 area so the rows become children. texts joins one
 * field of every row for compact assertions, and answer, pickTime and upload wrap the dialogs and
 * the picture flow.
 */
package com.qualator.bizmerchant.goods;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.TextView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.GoodsEndpoints;
import com.qualator.bizmerchant.ui.goods.activity.BriefActivity;
import com.qualator.bizmerchant.ui.goods.activity.BuyingIntroActivity;
import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;
import com.qualator.bizmerchant.ui.goods.activity.GoodsTypeActivity;
import com.qualator.bizmerchant.ui.goods.activity.NewGoodsActivity;
import com.qualator.bizmerchant.ui.goods.activity.ScenicManageActivity;
import com.qualator.bizmerchant.ui.goods.activity.UnShelveActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods jobs, from the app's screens against the stand-in. */
public class GoodsTest extends AppTest {

    @Before
    public void signIn() {
        // Every test starts signed in as the account that owns the seeded categories and goods.
        loginAs("13800000001");
    }

    @Test
    public void goodsManagementListsCategoriesAddsRenamesAndTakesGoodsOffShelf() {
        GoodsManageActivity screen = start(GoodsManageActivity.class);
        RecyclerView types = screen.findViewById(R.id.rv_type);
        RecyclerView goods = screen.findViewById(R.id.recyclerView);
        // The screen opens on the first category, so the goods list shows the two room goods.
        assertEquals("客房,餐饮", texts(types, R.id.tv_left_title));
        assertEquals("豪华大床房,标准双床房", texts(goods, R.id.tv_title));

        // Selecting the second category switches the goods list to its one dinner item.
        rows(types).get(1).performClick();
        waitForReplies();
        assertEquals("双人晚餐", texts(goods, R.id.tv_title));

        // A new category is appended to the end of the list.
        screen.findViewById(R.id.tv_add_type).performClick();
        answer("早餐");
        assertEquals("客房,餐饮,早餐", texts(types, R.id.tv_left_title));

        // A long press opens the rename dialog. The new name is stored on the server, and the
        // goods list stays on the selected second category.
        rows(types).get(0).performLongClick();
        answer("房间");
        assertEquals("房间,餐饮,早餐", texts(types, R.id.tv_left_title));
        assertEquals("房间", data().categories.get(0).name);
        assertEquals("双人晚餐", texts(goods, R.id.tv_title));

        // The first category is reselected before its first good is taken off shelf. That tap
        // needs a confirm, after which the good leaves the list and is stored as off shelf.
        rows(types).get(0).performClick();
        waitForReplies();
        rows(goods).get(0).findViewById(R.id.ibn_load).performClick();
        confirm();
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertFalse(data().products.get(0).onShelf);
        assertEquals("标准双床房", texts(goods, R.id.tv_title));
        // The title bar's right text opens the off-shelf screen.
        click(screen, R.id.tb_tv_right);
        next(UnShelveActivity.class);
    }

    @Test
    public void categoryNamesAreCheckedByTheAppAndTheServer() {
        GoodsManageActivity screen = start(GoodsManageActivity.class);
        click(screen, R.id.tv_add_type);
        // An empty name is refused before any request. The duplicate name 餐饮 is refused with its
        // own message, and the server keeps its two categories.
        answer("");
        assertEquals("请输入分类名称", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /mobile/product/category/add"));
        click(screen, R.id.tv_add_type);
        answer("餐饮");
        assertEquals("分类已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(2, data().categories.size());
    }

    @Test
    public void scenicGoodsAreListedTakenOffShelfAndTheirTicketsEdited() {
        // Type 4 gives the scenic list, which shows every on-shelf good across categories, the
        // ticket included. Row 3's sold count and price are read together.
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "type", 4);
        ScenicManageActivity screen = start(ScenicManageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals("豪华大床房,标准双床房,双人晚餐,后山观景台门票", texts(list, R.id.tv_title));
        assertEquals("已售80件|¥ 50.0", text(rows(list).get(3), R.id.tv_count) + "|" + text(rows(list).get(3), R.id.tv_price));

        rows(list).get(1).findViewById(R.id.ibn_load).performClick();
        confirm();
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertFalse(data().products.get(1).onShelf);
        assertEquals("豪华大床房,双人晚餐,后山观景台门票", texts(list, R.id.tv_title));

        // After row 1 was removed, row 2 is the ticket. For type 4 the inventory field holds its
        // ticket code and the category row is hidden, and the new code is stored on the sixth
        // product.
        rows(list).get(2).findViewById(R.id.ibn_edit).performClick();
        NewGoodsActivity edit = next(NewGoodsActivity.class);
        assertEquals("门票编号|MP-001", text(edit, R.id.tv_type_name) + "|" + text(edit, R.id.et_inventory));
        assertEquals(View.GONE, edit.findViewById(R.id.ll_type).getVisibility());
        type(edit, R.id.et_inventory, "MP-002");
        click(edit, R.id.tv_confirm);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals("MP-002", data().products.get(5).ticketCode);
        next(ScenicManageActivity.class);

        click(screen, R.id.tb_tv_right);
        next(UnShelveActivity.class);

        // The three remaining goods are taken off one at a time. Row 0 is always the next one
        // because the list shrinks, and texts gives "" for the empty list.
        for (int left = 3; left > 0; left--) {
            rows(list).get(0).findViewById(R.id.ibn_load).performClick();
            confirm();
        }
        assertEquals("", texts(list, R.id.tv_title));
    }

    @Test
    public void offShelfGoodsAreEditedPutBackOnShelfAndDeleted() {
        UnShelveActivity screen = start(UnShelveActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The off-shelf list shows the two off-shelf goods with their dates.
        assertEquals("家庭套房,早餐券", texts(list, R.id.tv_title));
        assertEquals("2024-05-03,2024-05-04", texts(list, R.id.tv_data));

        rows(list).get(1).findViewById(R.id.ibn_edit).performClick();
        NewGoodsActivity edit = next(NewGoodsActivity.class);
        assertEquals("早餐券|餐饮", text(edit, R.id.et_name) + "|" + text(edit, R.id.tv_type));

        // Putting a good back on shelf needs no confirm dialog, unlike taking it off. The good is
        // stored as on shelf and leaves this list.
        rows(list).get(0).findViewById(R.id.ibn_load).performClick();
        waitForReplies();
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        assertTrue(data().products.get(3).onShelf);
        assertEquals("早餐券", texts(list, R.id.tv_title));

        rows(list).get(0).findViewById(R.id.ibn_delete).performClick();
        waitForReplies();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only products of merchant m1 are counted, so goods of other merchants in the seed do not
        // change the number.
        assertEquals(5, data().products.stream().filter(p -> p.merchantId.equals("m1")).count());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void goodsFormsWithStockOrOpeningHoursCheckThem() {
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "type", 5);
        // Type 5 shows a stock field, which starts at 0 for p1. An empty name is refused first,
        // then 2.5 as not a whole number, and 12 is stored.
        NewGoodsActivity stock = start(NewGoodsActivity.class, "id", "p1");
        assertEquals("库存|0", text(stock, R.id.tv_type_name) + "|" + text(stock, R.id.et_inventory));
        type(stock, R.id.et_name, "");
        click(stock, R.id.tv_confirm);
        assertEquals("请把资料填写完整", ShadowToast.getTextOfLatestToast());
        type(stock, R.id.et_name, "豪华大床房");
        type(stock, R.id.et_inventory, "2.5");
        click(stock, R.id.tv_confirm);
        assertEquals("库存数量必须为整数", ShadowToast.getTextOfLatestToast());
        type(stock, R.id.et_inventory, "12");
        click(stock, R.id.tv_confirm);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertEquals(12, data().products.get(0).inventory);
        next(GoodsManageActivity.class);

        // Type 3 needs opening hours; a confirm with none set is refused. The picked 9:05 and
        // 22:30 are stored zero-padded as 09:05 and 22:30.
        PreferenceUtils.setInt(RuntimeEnvironment.getApplication(), "type", 3);
        NewGoodsActivity hours = start(NewGoodsActivity.class, "id", "p2");
        click(hours, R.id.tv_confirm);
        assertEquals("请填写营业时间", ShadowToast.getTextOfLatestToast());
        pickTime(hours, R.id.tv_start_time, 9, 5);
        pickTime(hours, R.id.tv_end_time, 22, 30);
        click(hours, R.id.tv_confirm);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        GoodsEndpoints.Product p2 = data().products.get(1);
        assertEquals("09:05-22:30", p2.startTime + "-" + p2.endTime);
    }

    /**
     * Opens the field's time dialog, sets the picker and confirms. It does not wait for replies;
     * the confirm tap on the form that follows does.
     */
    static void pickTime(Activity screen, int field, int hour, int minute) {
        click(screen, field);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TimePicker picker = dialog.findViewById(R.id.tp_time);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void newGoodsOfTwoStepsTakesBriefNotesTypePictureAndFacilities() throws Exception {
        // The new-goods form has two steps. The first step's button reads 下一步, and the brief,
        // notes and category come from separate screens whose results handBack passes back to the
        // form.
        GoodsManageActivity manage = start(GoodsManageActivity.class);
        click(manage, R.id.tv_add_goods);
        NewGoodsActivity screen = next(NewGoodsActivity.class);
        assertEquals("下一步", text(screen, R.id.tv_confirm));
        type(screen, R.id.et_name, "江景房");
        type(screen, R.id.et_market_price, "520");
        type(screen, R.id.et_price, "420.5");

        click(screen, R.id.rl_brief);
        BriefActivity brief = next(BriefActivity.class);
        // An empty brief is refused on its own screen before anything is handed back.
        click(brief, R.id.tb_tv_right);
        assertEquals("请输入商品描述", ShadowToast.getTextOfLatestToast());
        type(brief, R.id.et_brief, "看得见江");
        click(brief, R.id.tb_tv_right);
        handBack(screen, brief);
        click(screen, R.id.rl_buyingIntro);
        BuyingIntroActivity notes = next(BuyingIntroActivity.class);
        type(notes, R.id.et_buyingIntro, "不可取消");
        click(notes, R.id.tb_tv_right);
        handBack(screen, notes);
        click(screen, R.id.ll_type);
        GoodsTypeActivity picker = next(GoodsTypeActivity.class);
        // Row 1 of the category picker is 餐饮. The created good later carries category id c2.
        rows(picker.findViewById(R.id.recyclerView)).get(1).performClick();
        handBack(screen, picker);
        assertEquals("看得见江", text(screen, R.id.tv_brief));
        assertEquals("不可取消", text(screen, R.id.tv_buyingIntro));
        assertEquals("餐饮", text(screen, R.id.tv_type));

        // Without a picture, the first step is refused and the form stays titled as a new good.
        click(screen, R.id.tv_confirm);
        assertEquals("请上传商品图片", ShadowToast.getTextOfLatestToast());
        assertEquals("添加商品", text(screen, R.id.tb_tv_center));
        String key = upload(screen);
        // A price of "." cannot be read as a number, so the format message appears.
        type(screen, R.id.et_price, ".");
        click(screen, R.id.tv_confirm);
        assertEquals("输入格式错误", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_price, "420.5");
        // A valid first step shows the second part, and the title bar's right text becomes 完成.
        click(screen, R.id.tv_confirm);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llViewTwo).getVisibility());
        assertEquals("完成", text(screen, R.id.tb_tv_right));
        // Finishing with no facilities is refused.
        click(screen, R.id.tb_tv_right);
        assertEquals("请添加设施", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_key, "WiFi");
        type(screen, R.id.et_value, "免费");
        // Each add appends one key:value row.
        click(screen, R.id.btn_add);
        type(screen, R.id.et_key, "停车");
        type(screen, R.id.et_value, "收费");
        click(screen, R.id.btn_add);
        assertEquals("WiFi:免费,停车:收费", texts(screen.findViewById(R.id.recyclerView), R.id.tv_name));
        click(screen, R.id.tb_tv_right);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        GoodsEndpoints.Product added = data().products.get(data().products.size() - 1);
        assertEquals("江景房", added.name);
        assertEquals(520, added.marketPrice, 0);
        assertEquals(420.5, added.fixPrice, 0);
        assertEquals("看得见江|不可取消|c2", added.brief + "|" + added.buyingIntro + "|" + added.productCategoryId);
        assertEquals(key, added.url);
        // The facilities are sent as a JSON array of key/value objects in the order they were
        // added.
        assertEquals("[{\"key\":\"WiFi\",\"value\":\"免费\"},{\"key\":\"停车\",\"value\":\"收费\"}]", added.tagJson);
        next(GoodsManageActivity.class);
    }

    @Test
    public void editingGoodsLoadsTheItemAndSavesItsChanges() {
        GoodsManageActivity manage = start(GoodsManageActivity.class);
        // Editing the first good fills the form from the server: its name, prices, brief, notes
        // and category.
        rows(manage.findViewById(R.id.recyclerView)).get(0).findViewById(R.id.ibn_edit).performClick();
        NewGoodsActivity screen = next(NewGoodsActivity.class);
        assertEquals("编辑商品", text(screen, R.id.tb_tv_center));
        assertEquals("豪华大床房|398.0|298.0", text(screen, R.id.et_name) + "|" + text(screen, R.id.et_market_price)
                + "|" + text(screen, R.id.et_price));
        assertEquals("朝南，带阳台|14点后入住|客房", text(screen, R.id.tv_brief) + "|" + text(screen, R.id.tv_buyingIntro)
                + "|" + text(screen, R.id.tv_type));
        type(screen, R.id.et_price, "278");
        // The first step shows the good's two stored facilities. After the delete tap only WiFi is
        // stored, while the picture key stays goods/p1.png because no new picture was picked.
        click(screen, R.id.tv_confirm);
        assertEquals("WiFi:免费,早餐:双早", texts(screen.findViewById(R.id.recyclerView), R.id.tv_name));
        click(screen, R.id.btn_delete);
        click(screen, R.id.tb_tv_right);

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        GoodsEndpoints.Product p1 = data().products.get(0);
        assertEquals(278, p1.fixPrice, 0);
        assertEquals("[{\"key\":\"WiFi\",\"value\":\"免费\"}]", p1.tagJson);
        assertEquals("goods/p1.png", p1.url);
        next(GoodsManageActivity.class);
    }

    /** A picture for the goods: the gallery's pick, the crop, the upload; the stored object's key. */
    static String upload(NewGoodsActivity screen) throws Exception {
        int images = server.images.size();
        // The bytes are any small payload. The check is that exactly one more image is stored on
        // the server.
        pickPhoto(screen, R.id.ibn_add, "the room".getBytes("UTF-8"));
        assertEquals(images + 1, server.images.size());
        return server.images.keySet().iterator().next();
    }

    /** Types the text into the latest dialog's field and confirms it. */
    static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForReplies();
    }

    static GoodsEndpoints.State data() {
        return server.area(GoodsEndpoints.class).data;
    }

    /** The rows a list shows, laid out on a tall screen (a load-more row left out). */
    public static List<View> rows(RecyclerView list) {
        // An exact 720×5000 measure and layout gives the RecyclerView enough room to create a
        // child for every row these tests build.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Any child that is itself a TextView is dropped as the load-more row, so only row
            // layouts made of several views are returned.
            if (!(list.getChildAt(i) instanceof TextView)) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The text of one view of every row, comma-separated. */
    public static String texts(RecyclerView list, int id) {
        StringBuilder texts = new StringBuilder();
        for (View row : rows(list)) {
            // A comma is put before every text but the first. A list with no rows gives "".
            texts.append(texts.length() > 0 ? "," : "").append(((TextView) row.findViewById(id)).getText());
        }
        return texts.toString();
    }
}

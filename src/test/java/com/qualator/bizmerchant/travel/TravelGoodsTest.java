/*
 * Drives the travel agency's goods screens through the UI, then checks the result in the test
 * server's shared product data. Each test starts from the main screen that the @Before method
 * opens after signing in with the agency's account, so openGoods and openEditor always begin at
 * the home tiles. Every click that sends a request is followed by waitForReplies before the next
 * assertion reads the screen. The private product lookup reads the server's goods area directly,
 * so a test can confirm that a click changed the stored product and not only the screen.
 */
package com.qualator.bizmerchant.travel;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.GoodsEndpoints;
import com.qualator.bizmerchant.server.TravelEndpoints;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderManageActivity;
import com.qualator.bizmerchant.ui.travel.activity.EditScenicGoodsActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelGoodsActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelOrderDetailActivity;
import com.qualator.bizmerchant.ui.travel.activity.TravelUnShelveActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static com.qualator.bizmerchant.staff.Lists.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The travel agency's goods: the group tours by category and the custom tours, taking one off the
 * shelf, editing one with a new picture, the off-shelf list, and its orders with a paid deposit.
 */
public class TravelGoodsTest extends AppTest {

    /** A 1×1 PNG. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private MainActivity main;

    /**
     * Runs before every test: it signs in with the agency account and only then starts
     * MainActivity, so the home tiles belong to that merchant.
     */
    @Before
    public void travelAgencySignsIn() {
        loginAs("13800000006");
        main = start(MainActivity.class);
    }

    @Test
    public void goodsTabsListToursByCategoryAndTakeOneOff() {
        TravelGoodsActivity goods = openGoods();
        View group = page(goods, 0);
        RecyclerView tours = group.findViewById(R.id.recyclerView);
        View bali = row(tours, 0);                    // 自由行 first
        // The default category holds a single tour, so position 0 is the only row.
        assertEquals(1, tours.getAdapter().getItemCount());
        assertEquals("巴厘岛五日自由行", text(bali, R.id.tv_title));
        assertEquals("已售12件", text(bali, R.id.tv_count));
        assertEquals("¥5899.0", text(bali, R.id.tv_price));

        RecyclerView categories = group.findViewById(R.id.classify);
        assertEquals("跟团游", text(row(categories, 1), R.id.tv_type));
        // Clicking category row 1 reloads the same tours list for that category, which is why the
        // adapter count and row 0 are checked again after the reply.
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitForReplies();                             // custom tours are not group tours
        assertEquals(1, tours.getAdapter().getItemCount());
        assertEquals("云南昆大丽六日游", text(row(tours, 0), R.id.tv_title));

        // The row's load button takes T2001 off the shelf, and the server's record flips onShelf
        // to false. It was the only row in this category, so the list empties and the empty view
        // tvView turns visible.
        row(tours, 0).findViewById(R.id.ibn_load).performClick();
        waitForReplies();
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        assertFalse(product("T2001").onShelf);
        assertEquals(View.VISIBLE, group.findViewById(R.id.tvView).getVisibility());

        // Pager page 1 holds the custom tours, a separate list from the one on page 0.
        RecyclerView custom = page(goods, 1).findViewById(R.id.recyclerView);
        assertEquals("桂林山水四日游", text(row(custom, 0), R.id.tv_title));
    }

    @Test
    public void editingATourWithANewPicture() throws Exception {
        EditScenicGoodsActivity edit = openEditor();
        assertEquals("巴厘岛五日自由行", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        assertEquals("境外游", text(edit, R.id.tv_type));
        assertEquals("自由行", text(edit, R.id.tv_classify));
        assertEquals("定金", text(edit, R.id.tv_pay));

        type(edit, R.id.et_name, "巴厘岛五日游");
        type(edit, R.id.et_price, "5699");
        edit.findViewById(R.id.ll_classify).performClick();
        waitForReplies();
        ListView options = popup().getContentView().findViewById(R.id.listView);
        // Row 1 of the popup's list is 跟团游. After confirm, the saved product shows category 2 and
        // type 2.
        options.performItemClick(null, 1, 1);
        waitForReplies();
        assertEquals("跟团游", text(edit, R.id.tv_classify));

        // Both are set before the add button is clicked, so the take-photo path has mounted
        // storage and the camera and read permissions when it starts the activity whose result is
        // fed back below.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        edit.findViewById(R.id.ibn_add).performClick();
        waitForReplies();
        popup().getContentView().findViewById(R.id.btn_take_photo).performClick();
        // Two activities are started for a result in turn, first the camera and then the crop
        // step. Each one gets RESULT_OK with an empty Intent.
        ShadowActivity shadow = shadowOf(edit);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // The crop output is written between the two results, so when the second result arrives
        // the screen finds PICTURE's bytes in crop_photo.jpg in the app's pictures folder and
        // uploads them.
        Files.write(new File(edit.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "crop_photo.jpg").toPath(), PICTURE);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // Polls at most 500 times with 10 ms of idling each, so the wait is capped near 5 seconds.
        // It stops early once the success toast is the latest one.
        for (int i = 0; i < 500 && !"图片上传成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idleFor(10);                              // the upload runs on the OSS client's thread
        }
        assertEquals("图片上传成功", ShadowToast.getTextOfLatestToast());

        // Confirming posts the edit. The checks then read T2002 from the server, and the image
        // stored under its url must match PICTURE byte for byte.
        edit.findViewById(R.id.btn_confirm).performClick();
        waitForReplies();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        TravelEndpoints.Product bali = product("T2002");
        assertEquals("巴厘岛五日游", bali.name);
        assertEquals(5699.0, bali.fixPrice, 0);
        assertEquals(2, bali.category);
        assertEquals(2, bali.type);
        assertTrue(bali.isSupportDeposit);
        assertTrue(bali.url.startsWith("temp/"));
        assertArrayEquals(PICTURE, server.images.get(bali.url));
    }

    @Test
    public void editRefusesAnIncompleteFormAndShowsTheServersRefusal() {
        EditScenicGoodsActivity edit = openEditor();
        // An empty deposit is caught on the device: the toast appears and no edit POST shows up in
        // the server log.
        type(edit, R.id.et_deposit, "");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitForReplies();
        assertEquals("请把资料填写完整", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /mobile/product/travel/edit"));

        type(edit, R.id.et_deposit, "500");
        // A name of only spaces gets past the local completeness check, so the request is sent and
        // the server's refusal becomes the toast. The editor stays open and the stored name is
        // unchanged.
        type(edit, R.id.et_name, "  ");
        edit.findViewById(R.id.btn_confirm).performClick();
        waitForReplies();
        assertEquals("商品名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals("巴厘岛五日自由行", product("T2002").name);
    }

    @Test
    public void offShelfToursArePutBackOnOrDeleted() {
        // The title bar's right text opens the off-shelf list, which starts with two tours.
        openGoods().findViewById(R.id.tb_tv_right).performClick();   // 下架商品
        TravelUnShelveActivity off = next(TravelUnShelveActivity.class);
        RecyclerView list = off.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("敦煌丝路主题游", text(row(list, 0), R.id.tv_title));
        assertEquals("2024-04-04", text(row(list, 0), R.id.tv_data));

        // Putting T2004 back on the shelf removes it from this list and leaves one row, T2005.
        row(list, 0).findViewById(R.id.ibn_load).performClick();
        waitForReplies();
        assertEquals("上架成功", ShadowToast.getTextOfLatestToast());
        assertTrue(product("T2004").onShelf);
        assertEquals(1, list.getAdapter().getItemCount());

        // Deleting the remaining row removes T2005 from the server, so product returns null and
        // the empty view rlView shows.
        row(list, 0).findViewById(R.id.ibn_delete).performClick();
        waitForReplies();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(product("T2005"));
        assertEquals(View.VISIBLE, off.findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void depositTabListsPaidDepositsAndOpensTheTravelOrder() {
        row(main.findViewById(R.id.rv_home), 2).performClick();     // 订单管理
        OrderManageActivity orders = next(OrderManageActivity.class);
        ViewPager pager = orders.findViewById(R.id.order_fragment_viewpager);
        assertEquals("已付定金", pager.getAdapter().getPageTitle(1));
        View deposits = page(pager, 1);
        RecyclerView list = rows(deposits.findViewById(R.id.rv_order_manage));
        assertEquals(1, list.getAdapter().getItemCount());
        View paid = row(list, 0);
        assertEquals("L2024050801", text(paid, R.id.tv_order_no));
        assertEquals("已付定金", text(paid, R.id.tv_new_order_pay));

        // Clicking the order row opens the travel order detail, where prices carry a "/人" suffix
        // and the deposit a "￥" prefix.
        paid.findViewById(R.id.ll_order).performClick();
        TravelOrderDetailActivity detail = next(TravelOrderDetailActivity.class);
        assertEquals("已付定金", text(detail, R.id.tv_status));
        assertEquals("马丽", text(detail, R.id.tv_name));
        assertEquals("3299.0/人", text(detail, R.id.tv_fixPrice));
        assertEquals("1699.0/人", text(detail, R.id.tv_childPrice));
        assertEquals("2", text(detail, R.id.tv_fixPerson));
        assertEquals("￥500.0", text(detail, R.id.tv_deposit));
        assertEquals("2030-06-18", text(detail, R.id.tv_leave_date));
        RecyclerView travellers = detail.findViewById(R.id.recyclerView);
        // Three travellers are listed, and the third row is checked by name.
        assertEquals(3, travellers.getAdapter().getItemCount());
        assertEquals("马小果", text(row(travellers, 2), R.id.tv_name));
    }

    /**
     * Clicks home tile 1 and returns the TravelGoodsActivity that click started, so each call
     * opens a new goods screen from the main screen.
     */
    private TravelGoodsActivity openGoods() {
        row(main.findViewById(R.id.rv_home), 1).performClick();     // 商品管理 of a travel agency
        return next(TravelGoodsActivity.class);
    }

    /** The editor of the first free tour (巴厘岛五日自由行), opened from its row. */
    private EditScenicGoodsActivity openEditor() {
        // Uses row 0 of the first tab, so the editor always opens on T2002, which the later
        // lookups assume.
        RecyclerView tours = page(openGoods(), 0).findViewById(R.id.recyclerView);
        row(tours, 0).findViewById(R.id.ibn_edit).performClick();
        return next(EditScenicGoodsActivity.class);
    }

    /**
     * Finds the screen's pager by R.id.viewPager and hands it to the ViewPager overload to get the
     * tab's view.
     */
    private static View page(Activity screen, int tab) {
        return page((ViewPager) screen.findViewById(R.id.viewPager), tab);
    }

    /**
     * Scans every product in the server's goods area and casts the match to the travel product
     * type. It returns null when no id matches, which the delete check relies on; a match that is
     * not a travel product makes the cast throw ClassCastException.
     */
    private static TravelEndpoints.Product product(String id) {
        for (GoodsEndpoints.Product p : server.area(GoodsEndpoints.class).data.products) {
            if (p.id.equals(id)) {
                return (TravelEndpoints.Product) p;
            }
        }
        return null;
    }
}

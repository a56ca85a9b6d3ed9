/*
 * Drives each user-centre screen through its job against the test server, then checks the server's
 * data, the toasts, the saved preferences and the intents opened. Screens started for a result
 * share the static `request`: nextForResult or deliver takes the Intent the caller started, and
 * returnResult or the shadow's receiveResult answers that request. Each pick therefore has to be
 * returned before the next one is started. Picture jobs go through choose, which grants
 * permissions, mounts storage and taps the photo sheet, then deliver, which answers the camera or
 * gallery, and cropTo, which writes PNG where the crop asked; stored reads the uploaded bytes
 * back.
 */
package com.qualator.bizmerchant.center;

import android.app.Activity;
import android.app.AlertDialog;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.EditText;
import android.widget.TimePicker;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.server.CenterEndpoints;
import com.qualator.bizmerchant.server.OrderEndpoints;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.center.activity.AboutActivity;
import com.qualator.bizmerchant.ui.center.activity.BalanceActivity;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;
import com.qualator.bizmerchant.ui.center.activity.QrcodeActivity;
import com.qualator.bizmerchant.ui.center.activity.ServiceActivity;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopAddressActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopImageActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;
import com.qualator.bizmerchant.ui.center.activity.UserInformationActivity;
import com.qualator.bizmerchant.ui.center.activity.WithdrawActivity;
import com.qualator.bizmerchant.ui.order.activity.AccountManageActivity;
import com.qualator.bizmerchant.ui.statistics.OrderBillActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowGeocoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user centre's jobs (shop information and pictures, profile, bank cards, balance and withdrawal,
 * messages, QR code, settings, about, service, the open/closed switch), one test each from
 * the screen the app opens, against the stand-in; then the rules they rest on.
 */
public class CenterTest extends AppTest {

    /**
     * The Intent of the last activity started for a result, set by nextForResult and deliver and
     * read by returnResult and receiveResult; one static slot, so only one pick can be open at a
     * time.
     */
    private static Intent request;

    @Test
    public void shopInformationIsShownAndSavedWithALocatedAddressAndANewIntro() {
        loginAs("13800000001");
        // The fields come from the logged-in merchant's store on the server.
        ShopInformationActivity screen = start(ShopInformationActivity.class);
        assertEquals("悦来小馆", text(screen, R.id.tv_shop_name));
        assertEquals("21:00", text(screen, R.id.tv_end_time));
        assertEquals("021-62345678", text(screen, R.id.et_desk_phone));
        assertEquals("上海市黄浦区南京东路1号", text(screen, R.id.tv_address));

        click(screen, R.id.rl_address);
        ShopAddressActivity address = nextForResult(screen, ShopAddressActivity.class);
        type(address, R.id.et_address, "上海市静安区南京西路2号");
        // Robolectric answers no place-name lookup: the address goes back without coordinates.
        ShadowGeocoder.setIsPresent(false);
        click(address, R.id.btn_confirm);
        // The address screen must already have finished with its result, which returnResult
        // asserts.
        returnResult(screen, address);
        assertEquals("上海市静安区南京西路2号", text(screen, R.id.tv_address));

        // rl_intro opens an intro editor on this screen, and tb_tv_right confirms it into
        // tv_intro.
        click(screen, R.id.rl_intro);
        type(screen, R.id.et_intro, "本帮菜");
        click(screen, R.id.tb_tv_right);
        assertEquals("本帮菜", text(screen, R.id.tv_intro));
        // 8 and 30 are saved as "08:30", with a two-digit hour.
        pickTime(screen, R.id.tv_start_time, 8, 30);
        type(screen, R.id.et_desk_phone, "13912345678");
        click(screen, R.id.btn_save);

        CenterEndpoints.Store store = server.area(CenterEndpoints.class).data.stores.get(0);
        assertEquals("上海市静安区南京西路2号", store.address);
        assertEquals("本帮菜", store.intro);
        assertEquals("08:30", store.beginTime);
        assertEquals("13912345678", store.receptionTel);
        // Saving opens MainActivity with index 2 and finishes this screen.
        Intent home = opened();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("index", 0));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shopInformationChecksTheFormAndShowsTheServersRefusal() {
        loginAs("13800000001");
        ShopInformationActivity screen = start(ShopInformationActivity.class);
        // "12345" fails the desk-phone check, while both "021-62345678" and, in the test above,
        // "13912345678" pass it.
        type(screen, R.id.et_desk_phone, "12345");
        click(screen, R.id.btn_save);
        assertEquals("前台电话错误", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_desk_phone, "021-62345678");
        type(screen, R.id.et_email, "shop@");
        click(screen, R.id.btn_save);
        assertEquals("邮箱地址错误", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_email, "shop@example.com");
        // An end time of 09:00 comes before the shop's start time, so the time-order toast shows.
        pickTime(screen, R.id.tv_end_time, 9, 0);
        click(screen, R.id.btn_save);
        assertEquals("开业时间必修小于结束时间", ShadowToast.getTextOfLatestToast());
        // The end time is still 09:00 here, yet the completeness toast shows, so an empty field is
        // reported before the time order.
        type(screen, R.id.et_email, "");
        click(screen, R.id.btn_save);
        assertEquals("请把资料填写完整", ShadowToast.getTextOfLatestToast());
        // None of the refused forms reached the server.
        assertTrue(!server.log.contains("POST /merchant/store/edit"));

        type(screen, R.id.et_email, "shop@example.com");
        pickTime(screen, R.id.tv_end_time, 22, 0);
        // With the store's id changed, the server no longer finds it: its refusal is shown and the
        // screen stays open.
        server.area(CenterEndpoints.class).data.stores.get(0).id = "st9";
        click(screen, R.id.btn_save);
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void aPickedPictureIsUploadedIntoItsSlotAndTheShopPicturesSaved() throws Exception {
        loginAs("13800000001");
        ShopImageActivity screen = start(ShopImageActivity.class);
        click(screen, R.id.iv_first_right);
        // Dismissing the sheet without choosing changes nothing; only the second-left slot is
        // uploaded below.
        popup().dismiss();
        click(screen, R.id.iv_second_left);
        choose(R.id.btn_pick_photo);
        File picked = new File(screen.getCacheDir(), "picked.png");
        // The gallery's answer points to a file in the cache holding the PNG bytes.
        Files.write(picked.toPath(), PNG);
        deliver(screen, new Intent().setData(Uri.fromFile(picked)));
        cropTo(screen);
        // The upload runs in the background; until waits for its success toast.
        until(() -> "图片上传成功".equals(ShadowToast.getTextOfLatestToast()));
        click(screen, R.id.tb_tv_right);

        List<String> images = server.area(CenterEndpoints.class).data.stores.get(0).images;
        // The store keeps three pictures: the second, st1-2, stays, and the uploaded one is the
        // third.
        assertEquals(3, images.size());
        assertEquals("store/st1-2.png", images.get(1));
        assertArrayEquals(PNG, stored(images.get(2)));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theProfileIsRenamedAndItsPhotoTakenAndUploaded() throws Exception {
        loginAs("13800000001");
        UserInformationActivity screen = start(UserInformationActivity.class);
        assertEquals("悦来小馆", text(screen, R.id.tv_name));
        click(screen, R.id.rl_name);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText("");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertEquals("请输入编辑信息", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText("悦来老店");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        // Once the reply arrives the new name is on the server, in the preferences and on the
        // screen.
        waitForReplies();
        AuthEndpoints.Merchant me = server.area(AuthEndpoints.class).merchant("m1");
        assertEquals("悦来老店", me.username);
        assertEquals("悦来老店", PreferenceUtils.getString(screen, "userName", ""));
        assertEquals("悦来老店", text(screen, R.id.tv_name));

        click(screen, R.id.rl_avatar);
        choose(R.id.btn_take_photo);
        // The system closes the screen behind the camera, then the crop app: it comes back from its state.
        Uri photo = shadowOf(screen).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        screen = recreate(screen);
        // The camera answers with an empty Intent, so the recreated screen must have kept the
        // photo's Uri through its saved state to hand it to the crop, as the next line checks.
        deliver(screen, new Intent());
        assertEquals(photo, shadowOf(screen).peekNextStartedActivityForResult().intent.getData());
        screen = recreate(screen);
        cropTo(screen);
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The avatar path the server stored holds the uploaded bytes, and the same path is kept in
        // the preferences.
        assertArrayEquals(PNG, stored(me.avatar));
        assertEquals(me.avatar, PreferenceUtils.getString(screen, "avatar", ""));
    }

    /**
     * Bytes written as the picked and the cropped picture and compared with what the server
     * stores.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC");

    /** Taps a button of the photo-source sheet, with the permissions and storage it asks for. */
    private static void choose(int button) {
        // Granted before the tap so the sheet opens the camera or gallery straight away;
        // waitForReplies then lets the started request settle.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        popup().getContentView().findViewById(button).performClick();
        waitForReplies();
    }

    /** The picture the stand-in holds at the path the upload's callback named. */
    private static byte[] stored(String path) {
        return server.images.get(path);
    }

    /** The camera, gallery or crop screen the activity started for a result answers with that data. */
    private static void deliver(Activity screen, Intent data) {
        // getNextStartedActivityForResult takes the intent off the queue, so the next peek sees
        // what the screen starts next, such as the crop.
        request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, data);
        waitForReplies();
    }

    /** The crop screen writes its picture where the activity asked, and the upload runs. */
    private static void cropTo(Activity screen) throws Exception {
        // Peeking leaves the crop request queued for deliver at 509 to take.
        Intent crop = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // output.getPath() treats the Uri as a file path, where the screen reads the cropped
        // picture back.
        Files.write(new File(output.getPath()).toPath(), PNG);
        deliver(screen, new Intent());
    }

    @Test
    public void shopPicturesAndNamesTheServerRefusesAreNotKept() {
        loginAs("13800000001");
        UserInformationActivity profile = start(UserInformationActivity.class);
        click(profile, R.id.rl_name);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog)).setText(" ");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        waitForReplies();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("悦来小馆", PreferenceUtils.getString(profile, "userName", ""));
        assertEquals("悦来小馆", server.area(AuthEndpoints.class).merchant("m1").username);

        CenterEndpoints.Store store = server.area(CenterEndpoints.class).data.stores.get(0);
        // With no pictures, saving sends no request.
        store.images.clear();
        ShopImageActivity pictures = start(ShopImageActivity.class);
        click(pictures, R.id.tb_tv_right);
        assertTrue(!server.log.contains("POST /merchant/store/images"));
        store.images.add("store/st1-1.png");
        pictures = start(ShopImageActivity.class);
        // With the store under another merchant the server reports it missing, and this screen
        // finishes anyway, unlike the shop information screen at 422.
        store.merchantId = "m2";
        click(pictures, R.id.tb_tv_right);
        assertEquals("店铺不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(pictures.isFinishing());
    }

    @Test
    public void bankCardsAreListedAndOneIsUnboundAfterConfirming() {
        // A second card for m1, so the list has two rows with this one at position 1.
        OrderEndpoints.Account card = new OrderEndpoints.Account();
        card.id = "a9";
        card.merchantId = "m1";
        card.type = "bank";
        card.account = "6225880000000001";
        card.accountName = "招商银行";
        List<OrderEndpoints.Account> accounts = server.area(OrderEndpoints.class).data.accounts;
        accounts.add(card);
        loginAs("13800000001");
        BankCardActivity screen = start(BankCardActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_bank);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("招商银行", text(row, R.id.tv_bank_name));
        assertEquals("6225880000000001", text(row, R.id.tv_bank_num));

        row.findViewById(R.id.tv_delete).performClick();
        // After confirming, the server drops the card and its row goes.
        confirm();
        assertEquals("银行卡删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, accounts.size());
        assertEquals(1, list.getAdapter().getItemCount());

        // A card the server no longer has is refused: the row stays.
        accounts.clear();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        confirm();
        assertEquals("银行卡删除失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withdrawalShowsTheAmountAndFeeForThePickedAccountAndTypedAmount() {
        loginAs("13800000001");
        BalanceActivity balance = start(BalanceActivity.class);
        click(balance, R.id.tv_withdraw);
        WithdrawActivity screen = next(WithdrawActivity.class);
        type(screen, R.id.et_money, "100");
        // With no account picked, no fee lookup is sent even after waiting 800 ms.
        idleFor(800);
        assertTrue(!server.log.contains("POST /account/withdraw/amount/info"));

        click(screen, R.id.rl_bank);
        AccountManageActivity accounts = nextForResult(screen, AccountManageActivity.class);
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        // Picking row 0 fills the account holder; the account list on the server still has one
        // entry.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        returnResult(screen, accounts);
        assertEquals("小馆掌柜", text(screen, R.id.tv_name));
        assertEquals(1, server.area(OrderEndpoints.class).data.accounts.size());

        type(screen, R.id.et_money, "100");
        idleFor(800);
        // An amount of 100 shows 99.4 received and a fee of 0.6, which add up to 100.
        assertEquals("99.4", text(screen, R.id.tv_money));
        assertEquals("0.6", text(screen, R.id.tv_fee));
        type(screen, R.id.et_money, "5000");
        idleFor(800);
        // 5000 is more than the balance: the balance toast shows and the last amounts stay.
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertEquals("99.4", text(screen, R.id.tv_money));
    }

    @Test
    public void messagesArePagedRefreshedAndAnEmptyListSaysSo() throws Exception {
        loginAs("13800000001");
        CenterMessageActivity screen = start(CenterMessageActivity.class);
        PullLoadMoreRecyclerView list = screen.findViewById(R.id.recyclerView);
        // The library's inner RecyclerView is the second child of its first child.
        RecyclerView rows = (RecyclerView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        // The first page holds ten messages, starting with the one titled with 12.
        assertEquals(10, rows.getAdapter().getItemCount());
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("新订单12", text(first, R.id.tv_title));

        pull(list).onLoadMore();
        idleFor(1000);
        assertEquals(12, rows.getAdapter().getItemCount());
        // A second load-more finds nothing: the no-more-data toast shows and the count stays; a
        // refresh resets the paging, so a further load-more brings the twelve back.
        pull(list).onLoadMore();
        idleFor(1000);
        assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());
        assertEquals(12, rows.getAdapter().getItemCount());
        pull(list).onRefresh();
        idleFor(1000);
        assertEquals(10, rows.getAdapter().getItemCount());
        pull(list).onLoadMore();
        idleFor(1000);
        assertEquals(12, rows.getAdapter().getItemCount());

        server.area(CenterEndpoints.class).data.messages.clear();
        screen = start(CenterMessageActivity.class);
        // With no messages, the screen shows its empty view rlView.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rlView).getVisibility());
    }

    @Test
    public void theQrCodePageShowsTheShopItsGradeAndItsCode() {
        loginAs("13800000001");
        QrcodeActivity screen = start(QrcodeActivity.class);
        assertEquals("悦来小馆", text(screen, R.id.tv_name));
        assertEquals("总评分:4.5", text(screen, R.id.tv_grade));
        // until waits for the request for the store's code image.
        until(() -> server.log.contains("GET http://img.shop.example/qr/st1.png"));
        click(screen, R.id.tv_bill);
        next(OrderBillActivity.class);
    }

    @Test
    public void settingsShowAndClearTheCacheAndOpenTheProfileAndPassword() throws Exception {
        loginAs("13800000001");
        // 2048 bytes in the cache show as "2.0KB" (2048 / 1024); clearing removes the file and
        // shows "0.0KB".
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.html").toPath(), new byte[2048]);
        SettingActivity screen = start(SettingActivity.class);
        assertEquals("2.0KB", text(screen, R.id.tv_cache));
        click(screen, R.id.rl_clean_cache);
        idleFor(1000);
        assertEquals("0.0KB", text(screen, R.id.tv_cache));
        assertEquals(0, screen.getCacheDir().list().length);
        click(screen, R.id.rl_user_information);
        next(UserInformationActivity.class);
        click(screen, R.id.rl_change_pwd);
        next(ChangePwdActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndServiceCallsItsNumber() {
        assertEquals("示例应用1.0", text(start(AboutActivity.class), R.id.tv_code));
        ServiceActivity service = start(ServiceActivity.class);
        click(service, R.id.tv_mobile);
        Intent call = opened();
        // ACTION_DIAL only opens the dialer with the number and places no call.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-000-0000", call.getDataString());
    }

    @Test
    public void theUserCentreOpensItsScreensAndItsSwitchClosesAndOpensTheShop() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(2).performClick();
        waitForReplies();
        // entries and screens are paired by index and must stay the same length and order; both
        // the avatar and the setting entry open SettingActivity.
        int[] entries = {R.id.iv_center_avatar, R.id.iv_center_message, R.id.rl_wallet, R.id.rl_bank_card,
                R.id.tv_store_information, R.id.tv_shop_image, R.id.tv_qr_code, R.id.tv_service, R.id.tv_about, R.id.tv_setting};
        Class<?>[] screens = {SettingActivity.class, CenterMessageActivity.class, AccountManageActivity.class,
                BankCardActivity.class, ShopInformationActivity.class, ShopImageActivity.class, QrcodeActivity.class,
                ServiceActivity.class, AboutActivity.class, SettingActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            assertEquals(screens[i].getName(), opened().getComponent().getClassName());
        }

        Switch open = main.findViewById(R.id.sch_status);
        AuthEndpoints.Merchant me = server.area(AuthEndpoints.class).merchant("m1");
        List<CenterEndpoints.Store> stores = server.area(CenterEndpoints.class).data.stores;
        // With the store removed from the server, the switch still turns on and the merchant is
        // marked open.
        CenterEndpoints.Store store = stores.remove(0);
        click(main, R.id.sch_status);
        assertTrue(open.isChecked());
        assertTrue(me.open);

        stores.add(store);
        // With the store back, each tap flips the merchant's open flag on the server and the
        // status label.
        click(main, R.id.sch_status);
        assertTrue(!me.open);
        assertEquals("休业中", text(main, R.id.tv_business_status));
        click(main, R.id.sch_status);
        assertTrue(me.open);
        assertEquals("营业中", text(main, R.id.tv_business_status));
    }

    /** The pull-down and load-more listener the screen gave its list (what a pull or a scroll to the end calls). */
    private static PullLoadMoreRecyclerView.PullLoadMoreListener pull(PullLoadMoreRecyclerView list) throws Exception {
        // Reads the library's private field "listener"; this depends on that field's name.
        Field listener = PullLoadMoreRecyclerView.class.getDeclaredField("listener");
        listener.setAccessible(true);
        return (PullLoadMoreRecyclerView.PullLoadMoreListener) listener.get(list);
    }

    /** Sets the time with the screen's picker dialog, opened from the view with that id. */
    private static void pickTime(Activity screen, int id, int hour, int minute) {
        click(screen, id);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.tp_time);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        // The confirm button copies the picked time into the view that opened the dialog.
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    /** The screen the caller started for a result, opened with the app's intent. */
    public static <A extends Activity> A nextForResult(Activity caller, Class<A> screen) {
        // Takes the caller's started intent off the queue into request, and sets the calling
        // activity so the screen's result has somewhere to go.
        request = shadowOf(caller).getNextStartedActivityForResult().intent;
        A started = next(screen);
        shadowOf(started).setCallingActivity(caller.getComponentName());
        return started;
    }

    /** Hands the result the screen set back to the caller that started it. */
    public static void returnResult(Activity caller, Activity screen) {
        assertTrue(screen.isFinishing());
        // Answers the recorded request with the result code and data the screen set before
        // finishing.
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        waitForReplies();
    }
}

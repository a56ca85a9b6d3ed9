/*
 * Drives the app's main and user-centre screens under Robolectric against the test server reached
 * through `server`, checking both what each screen shows and what it writes into the server's
 * state. Each test signs in a seeded merchant with loginAs, starts a screen and acts on its views
 * through inherited helpers. It then reads the next opened Intent, the latest toast or dialog, or
 * the server's state. Printer state is read through core(), which this class shares with
 * SignUpTest. The WeChat callback goes through the SDK's own send path, so WXEntryActivity
 * receives it as it would from WeChat.
 */
package com.qualator.bizmerchant.core;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.server.CoreEndpoints;
import com.qualator.bizmerchant.server.OrderEndpoints;
import com.qualator.bizmerchant.ui.account.PublicAccountActivity;
import com.qualator.bizmerchant.ui.activity.AddBankCardActivity;
import com.qualator.bizmerchant.ui.activity.AddPrinterActivity;
import com.qualator.bizmerchant.ui.activity.AfterSaleManageActivity;
import com.qualator.bizmerchant.ui.activity.MainActivity;
import com.qualator.bizmerchant.ui.center.activity.BalanceActivity;
import com.qualator.bizmerchant.ui.center.activity.BankCardActivity;
import com.qualator.bizmerchant.ui.center.activity.CenterMessageActivity;
import com.qualator.bizmerchant.ui.center.activity.PrinterActivity;
import com.qualator.bizmerchant.ui.coupon.activity.CouponActivity;
import com.qualator.bizmerchant.ui.evaluate.EvaluateActivity;
import com.qualator.bizmerchant.ui.fragment.StartMealFragment;
import com.qualator.bizmerchant.ui.goods.activity.GoodsManageActivity;
import com.qualator.bizmerchant.ui.order.activity.NewOrderActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderActivity;
import com.qualator.bizmerchant.ui.order.activity.OrderManageActivity;
import com.qualator.bizmerchant.ui.receipt.activity.AccountRecordActivity;
import com.qualator.bizmerchant.ui.receipt.activity.StatementActivity;
import com.qualator.bizmerchant.ui.staff.activity.StaffManageActivity;
import com.qualator.bizmerchant.ui.statistics.StatisticsBillActivity;
import com.qualator.bizmerchant.ui.table.activity.TableActivity;
import com.qualator.bizmerchant.ui.travel.activity.DemandManageActivity;
import com.qualator.bizmerchant.ui.union.activity.MerchantUnionActivity;
import com.qualator.bizmerchant.ui.union.activity.UnionActivity;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.qualator.bizmerchant.ui.zyb.ScenicActivity;
import com.qualator.bizmerchant.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static com.qualator.bizmerchant.core.SignUpTest.core;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The core screens reached from the main screen and the user centre: the home tiles, the
 * business-statistics rows, the start-meal menu and cart, adding a bank card and a printer, the
 * WeChat auth callback's refusal (its success: order/OrderTest).
 */
public class CoreScreensTest extends AppTest {

    @Test
    public void eachHomeTileOpensItsScreen() {
        // Maps each module key to the screen its tile must open; the final count check requires
        // every one of these 20 keys to be met on some tile.
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put("xindedingdan", NewOrderActivity.class);
        screens.put("kaishidiancan", OrderActivity.class);
        screens.put("zhuotaiguanli", TableActivity.class);
        screens.put("dingdanguanli", OrderManageActivity.class);
        screens.put("shangjialianmeng", MerchantUnionActivity.class);
        screens.put("pingjiaguanli", EvaluateActivity.class);
        screens.put("xiaoxitongzhi", CenterMessageActivity.class);
        screens.put("shouhouguanli", AfterSaleManageActivity.class);
        screens.put("youhuiquan", CouponActivity.class);
        screens.put("yuangong", StaffManageActivity.class);
        screens.put("zhiyoubao", ScenicActivity.class);
        screens.put("shangpinguanli", GoodsManageActivity.class);
        screens.put("hexiao", VerificationActivity.class);
        screens.put("xuqiudanguanli", DemandManageActivity.class);
        screens.put("lianmengguanli", UnionActivity.class);
        screens.put("gongzhonghao", PublicAccountActivity.class);
        screens.put("yue", BalanceActivity.class);
        screens.put("dayinji", PrinterActivity.class);
        screens.put("daozhangjilu", AccountRecordActivity.class);
        screens.put("jingyingbaobiao", StatementActivity.class);
        // Giving merchant m1 every module key makes the home grid show a tile per module; the loop
        // pairs tile i with auth.modules.get(i), so the grid is expected to follow the module
        // list's order.
        AuthEndpoints.State auth = server.area(AuthEndpoints.class).data;
        AuthEndpoints.Merchant merchant = server.area(AuthEndpoints.class).merchant("m1");
        merchant.modules.clear();
        for (AuthEndpoints.Module module : auth.modules) {
            merchant.modules.add(module.key);
        }
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);

        RecyclerView tiles = main.findViewById(R.id.rv_home);
        int tested = 0;
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            row(tiles, i).performClick();
            // Reads the Intent the click started; it is null for a tile that opened nothing, which
            // the guard below allows for.
            Intent intent = opened();
            // Tiles past the end of the module list get a null key, which the HashMap reports as
            // absent, so such tiles are clicked but not checked.
            String key = i < auth.modules.size() ? auth.modules.get(i).key : null;
            if (screens.containsKey(key)) {
                assertEquals(key, screens.get(key).getName(), intent.getComponent().getClassName());
                tested++;
            }
            // Only the after-sale screen is then started from its own Intent, and it must list 5
            // rows.
            if (AfterSaleManageActivity.class.getName().equals(intent == null ? null : intent.getComponent().getClassName())) {
                AfterSaleManageActivity afterSale = show(AfterSaleManageActivity.class, intent);
                RecyclerView rows = afterSale.findViewById(R.id.rv_after_sale_manage);
                assertEquals(5, rows.getAdapter().getItemCount());
            }
        }
        // Fails if any mapped key had no tile, e.g. 19 matches against 20 entries.
        assertEquals(screens.size(), tested);
    }

    @Test
    public void statisticsRowsOpenTheBillsOfThePickedDays() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(1).performClick();
        waitForReplies();
        // DatePickerDialog months count from zero, so month 4 is May and month 10 is November,
        // which is why the bills carry 05月01日 and 11月12日.
        pickDate(main, R.id.tv_start_time, 2024, 4, 1);
        pickDate(main, R.id.tv_end_time, 2024, 10, 12);

        // rows and types are parallel arrays: tapping rows[i] must open the bills with type
        // types[i], e.g. the ll_weixin row gives 9.
        int[] rows = {R.id.rl_total, R.id.rl_line, R.id.ll_weixin, R.id.ll_alipay};
        int[] types = {0, 2, 9, 3};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            Intent bills = opened();
            assertEquals(StatisticsBillActivity.class.getName(), bills.getComponent().getClassName());
            assertEquals("2024年05月01日", bills.getStringExtra("startTime"));
            assertEquals("2024年11月12日", bills.getStringExtra("endTime"));
            assertEquals(types[i], bills.getIntExtra("type", -1));
        }
    }

    /**
     * Opens the field's picker, sets the date on the latest dialog and confirms it; the wait
     * afterwards lets any reload started by the new date finish before the next step.
     */
    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        click(screen, field);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForReplies();
    }

    @Test
    public void startMealAddsDishesToTheCartAndTheCartChangesTheirCounts() {
        loginAs("13800000001");
        OrderActivity order = start(OrderActivity.class);
        StartMealFragment meal = null;
        // Finds the meal fragment by type; if several match, the last one wins, and if none does,
        // meal stays null and the test fails at getView.
        for (Fragment fragment : order.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof StartMealFragment) {
                meal = (StartMealFragment) fragment;
            }
        }
        View view = meal.getView();
        ListView menu = view.findViewById(R.id.group_list);
        // Ten categories of thirteen dishes each give the menu's 130 rows.
        assertEquals(10, ((ListView) view.findViewById(R.id.head_list)).getAdapter().getCount());
        assertEquals(10 * 13, menu.getAdapter().getCount());

        // Adding dish 1 twice and dish 2 once makes three items; with 64.00 now and 28.00 once
        // dish 1 is gone, dish 2 costs 28 and dish 1 costs 18, since 2 × 18 + 28 = 64.
        dish(menu, 1).findViewById(R.id.iv_add).performClick();
        dish(menu, 1).findViewById(R.id.iv_add).performClick();
        dish(menu, 2).findViewById(R.id.iv_add).performClick();
        waitForReplies();
        assertEquals("3", text(order, R.id.shoppingNum));
        assertEquals("¥ 64.00", text(order, R.id.shoppingPrise));

        click(order, R.id.shopping_cart);
        assertEquals(View.VISIBLE, order.findViewById(R.id.cardLayout).getVisibility());
        ListView cart = order.findViewById(R.id.shopproductListView);
        assertEquals(2, cart.getAdapter().getCount());
        // The cart's row 0 is dish 1: one removal drops the total to 2 and the menu row's own
        // count to 1, and a second removal takes that dish out of the cart.
        dish(cart, 0).findViewById(R.id.iv_remove).performClick();
        assertEquals("2", text(order, R.id.shoppingNum));
        assertEquals("1", text(dish(menu, 1), R.id.tv_account));
        dish(cart, 0).findViewById(R.id.iv_remove).performClick();
        assertEquals(1, cart.getAdapter().getCount());
        assertEquals("¥ 28.00", text(order, R.id.shoppingPrise));
        // Tapping the backdrop hides the cart again.
        click(order, R.id.bg_layout);
        assertEquals(View.GONE, order.findViewById(R.id.cardLayout).getVisibility());
    }

    /**
     * Builds a fresh row view from the adapter instead of reading an on-screen child, so each call
     * reflects the adapter's current data.
     */
    private static View dish(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    @Test
    public void addBankCardLooksUpTheBankAndAddsThePayoutAccount() {
        loginAs("13800000001");
        BankCardActivity cards = start(BankCardActivity.class);
        // The toolbar's right button opens the add-card screen.
        cards.findViewById(R.id.tb_ib_right).performClick();
        AddBankCardActivity add = next(AddBankCardActivity.class);

        type(add, R.id.et_bank_name, "王掌柜");
        type(add, R.id.et_bank_num, "6222020000000000001");
        type(add, R.id.et_bank_mobile, "13800000001");
        // This submit comes before the bank lookup and is refused with the card error; the test
        // then starts the lookup by moving focus to the bank field, which fills in the bank name.
        click(add, R.id.btn_submit);
        assertEquals("银行卡输入错误", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.et_bank).requestFocus();
        waitForReplies();
        assertEquals("中国工商银行", text(add, R.id.et_bank));
        // A 7-digit mobile number is refused.
        type(add, R.id.et_bank_mobile, "1380000");
        click(add, R.id.btn_submit);
        assertEquals("手机号码输入错误", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bank_mobile, "13800000001");
        // A number other than the looked-up one is refused again; typing the looked-up number back
        // is enough to succeed, with no new lookup.
        type(add, R.id.et_bank_num, "6222020000000000002");
        click(add, R.id.btn_submit);
        assertEquals("银行卡输入错误", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_bank_num, "6222020000000000001");
        click(add, R.id.btn_submit);

        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        // The new payout account is the last one in the server's list; it holds the number, the
        // bank code, the holder's name and type DC.
        OrderEndpoints.Account card = last(server.area(OrderEndpoints.class).data.accounts);
        assertEquals("6222020000000000001", card.account);
        assertEquals("ICBC", card.accountName);
        assertEquals("王掌柜", card.name);
        assertEquals("DC", card.type);
    }

    @Test
    public void addBankCardRefusesAnUnknownCardAndOneAddedBefore() {
        loginAs("13800000001");
        AddBankCardActivity add = start(AddBankCardActivity.class);
        // A number the lookup does not recognise is refused as soon as focus reaches the bank
        // field.
        type(add, R.id.et_bank_num, "6200000000000000");
        add.findViewById(R.id.et_bank).requestFocus();
        waitForReplies();
        assertEquals("银行卡输入错误", ShadowToast.getTextOfLatestToast());

        // Seeds the card as already held by m1, so the lookup still succeeds and only the submit
        // catches the duplicate.
        OrderEndpoints.Account card = new OrderEndpoints.Account();
        card.merchantId = "m1";
        card.account = "6225880000000001";
        card.type = "CC";
        server.area(OrderEndpoints.class).data.accounts.add(card);
        type(add, R.id.et_bank_num, "6225880000000001");
        // Focus moves away and back so the bank field gains focus again, and a fresh lookup runs
        // for the new number.
        add.findViewById(R.id.et_bank_name).requestFocus();
        add.findViewById(R.id.et_bank).requestFocus();
        waitForReplies();
        assertEquals("招商银行", text(add, R.id.et_bank));
        type(add, R.id.et_bank_name, "王掌柜");
        type(add, R.id.et_bank_mobile, "13800000001");
        click(add, R.id.btn_submit);
        assertEquals("该银行卡已添加", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    public void addPrinterFromThePrinterScreen() {
        loginAs("13800000001");
        PrinterActivity printers = start(PrinterActivity.class);
        printers.findViewById(R.id.btn_add_printer).performClick();
        AddPrinterActivity add = next(AddPrinterActivity.class);

        type(add, R.id.et_printer_name, "前台打印机");
        // With only a name filled in, the printer is refused as incomplete.
        click(add, R.id.btn_printer);
        assertEquals("资料未填写完整", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_printer_number, "918500001");
        type(add, R.id.et_printer_key, "k3y");
        type(add, R.id.et_printer_card, "0001");
        click(add, R.id.btn_printer);

        assertTrue(add.isFinishing());
        // Index 0 is expected to be the printer just added; the server stores sn, key, name and
        // number from the four fields.
        CoreEndpoints.Printer printer = core().printers.get(0);
        assertEquals("918500001", printer.sn);
        assertEquals("k3y", printer.key);
        assertEquals("前台打印机", printer.name);
        assertEquals("0001", printer.number);

        // A second add screen gets the same four values, read back from the finished first
        // screen's fields, and it must be refused as already bound and stay open.
        AddPrinterActivity again = start(AddPrinterActivity.class);
        for (int id : new int[]{R.id.et_printer_name, R.id.et_printer_number, R.id.et_printer_key, R.id.et_printer_card}) {
            type(again, id, text(add, id));
        }
        click(again, R.id.btn_printer);
        assertEquals("该打印机已被绑定", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void weChatAuthCallbackShowsTheRefusalWhenWeChatIsBoundAlready() {
        loginAs("13800000001");
        // The account count taken before the callback lets the test prove that the refused bind
        // added none.
        int accounts = server.area(OrderEndpoints.class).data.accounts.size();
        WXEntryActivity entry = weChatAnswers("wxcode2");

        assertTrue(entry.isFinishing());
        // For the code wxcode2 the server answers the bind with the already-bound refusal; the
        // screen still sends the request, shows that refusal and finishes without opening any
        // screen.
        assertTrue(server.log.contains("POST /account/bind/weixin"));
        assertEquals("已绑定微信", ShadowToast.getTextOfLatestToast());
        assertEquals(accounts, server.area(OrderEndpoints.class).data.accounts.size());
        assertNull(opened());
    }

    /** WeChat hands its auth answer back the way its SDK does: to the app's wxapi.WXEntryActivity. */
    private static WXEntryActivity weChatAnswers(String code) {
        // Packs the auth response into a Bundle as the SDK does and adds the token entry under
        // wx_token_key. It then addresses the message to the app package's wxapi.WXEntryActivity;
        // send must report success, and the entry screen it started is returned.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        String app = RuntimeEnvironment.getApplication().getPackageName();
        args.targetPkgName = app;
        args.targetClassName = app + ".wxapi.WXEntryActivity";
        args.content = "weixin://sendresp?appid=";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return next(WXEntryActivity.class);
    }

    /**
     * Returns the final element; an empty list throws IndexOutOfBoundsException.
     */
    private static <T> T last(java.util.List<T> list) {
        return list.get(list.size() - 1);
    }
}

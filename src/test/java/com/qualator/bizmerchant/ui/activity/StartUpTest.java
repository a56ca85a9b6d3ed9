/*
 * Walks through first start, the guide, sign-in, logout, and the main screen's tiles, figures and
 * user centre, with one job per test. Each test sets preferences or the test server's data first,
 * starts a screen, clicks, and waits for replies. It then checks the toast, the stored
 * preferences, the server's log or sessions, and which activity was started next. The
 * package-private bill and tileName helpers are shared with StartUpRulesTest.
 */
package com.qualator.bizmerchant.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start-up and sign-in jobs, one test each, from the app's screens against the stand-in.
 */
public class StartUpTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashStoresTheAuthorizationAndOpensTheGuideOnFirstRun() {
        SplashActivity splash = start(SplashActivity.class);

        // The splash saves the token it was handed under authorization, and the server must hold
        // that token as a session key.
        String token = PreferenceUtils.getString(context, "authorization", "");
        assertTrue(server.sessions.containsKey(token));
        next(GuideActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void guideShowsFivePagesAndItsLastPageButtonOpensLogin() {
        GuideActivity guide = start(GuideActivity.class);
        // There are five pages, and the login button stays hidden until the last one, index 4.
        assertEquals(5, guide.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, guide.ibLogin.getVisibility());

        guide.viewPager.setCurrentItem(4);
        assertEquals(View.VISIBLE, guide.ibLogin.getVisibility());
        guide.ibLogin.performClick();

        // Leaving the guide records is_login, which StartUpRulesTest shows makes a later splash go
        // straight to login.
        assertTrue(PreferenceUtils.getBoolean(context, "is_login", false));
        next(LoginActivity.class);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void loginRefusesAnEmptyAccountOrPassword() {
        LoginActivity login = signedOutLogin();
        // Only the account is typed, so the empty password is refused locally and no POST /login
        // is sent.
        login.etLoginUserName.setText("13800000001");
        login.findViewById(R.id.btn_login).performClick();
        waitForReplies();

        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /login"));
    }

    @Test
    public void loginShowsTheServersMessageForAWrongPassword() {
        LoginActivity login = signedOutLogin();
        // A wrong password gets the server's own message as the toast; the form stays visible and
        // no screen opens.
        typeAndLogin(login, "13800000001", "000000");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.llView.getVisibility());
        assertNull(opened());
    }

    @Test
    public void loginOpensTheScreenItsStatusNames() {
        LoginActivity login = signedOutLogin();
        // This account's login reply leads to PerfectInfoActivity instead of the main screen.
        typeAndLogin(login, "13800000002", "654321");

        next(PerfectInfoActivity.class);
    }

    @Test
    public void loginWithStatus1SignsInAndOpensTheMainScreen() {
        LoginActivity login = signedOutLogin();
        typeAndLogin(login, "13800000001", "123456");

        // After sign-in the token maps to m1 on the server, and the login recorded platform
        // android. Account, password and managerType 1 are kept in preferences, which the
        // automatic sign-in later reads.
        AuthEndpoints.Merchant merchant = server.area(AuthEndpoints.class).merchant("m1");
        assertEquals("m1", server.merchantOf(PreferenceUtils.getString(context, "authorization", "")));
        assertEquals("android", merchant.platform);
        assertEquals("13800000001", PreferenceUtils.getString(context, "account", ""));
        assertEquals("123456", PreferenceUtils.getString(context, "password", ""));
        assertEquals(1, PreferenceUtils.getInt(context, "managerType", 0));
        next(MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void mainScreenShowsTheTilesTheFiguresAndTheUserCentre() {
        // Only bills dated today count toward the home figures: 20.50 + 10.00 = 30.5 on tv_num,
        // and the type 2 bill alone gives tv_price 10.0. On the statistics tab the type 9 bill
        // alone gives tv_wx 20.5, while the old 99.00 bill is counted nowhere.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        bill(today + " 09:00:00", 9, "20.50");
        bill(today + " 10:00:00", 2, "10.00");
        bill("2020-01-01 10:00:00", 2, "99.00");
        // Tiles follow the module list order, so hexiao becomes tile 0 and youhuiquan tile 2.
        // Three modules need no padding.
        server.area(AuthEndpoints.class).merchant("m1").modules = Arrays.asList("hexiao", "xindedingdan", "youhuiquan");
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);

        RecyclerView tiles = main.findViewById(R.id.rv_home);
        assertEquals(3, tiles.getAdapter().getItemCount());
        assertEquals("核销", tileName(tiles, 0));
        assertEquals("优惠券", tileName(tiles, 2));
        assertEquals("30.5元", text(main, R.id.tv_num));
        assertEquals("10.0元", text(main, R.id.tv_price));

        tab(main, 1);
        assertEquals("营业统计", text(main, R.id.tv_title));
        assertEquals("¥30.5", text(main, R.id.tv_business_total));
        assertEquals("¥20.5", text(main, R.id.tv_wx));

        tab(main, 2);
        assertEquals("悦来小馆", text(main, R.id.tv_center_name));
        assertEquals("身份：管理员", text(main, R.id.tv_post));
        assertEquals("营业中", text(main, R.id.tv_business_status));
    }

    @Test
    public void mainScreenOffersANewerVersion() {
        AuthEndpoints.Version version = server.area(AuthEndpoints.class).data.version;
        // Setting the server's version to 1.1 makes the main screen show a dialog whose message is
        // exactly the version's info text.
        version.number = "1.1";
        version.info = "1.1：订单提醒";
        loginAs("13800000001");
        start(MainActivity.class);

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("1.1：订单提醒", shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void logoutFromSettingsForgetsTheAccountAndOpensLogin() {
        loginAs("13800000001");
        SettingActivity settings = start(SettingActivity.class);
        // Logout asks first, and confirm accepts the dialog. After that, GET /logout is sent, the
        // stored account is cleared, and the login form shows instead of an automatic sign-in.
        settings.findViewById(R.id.btn_logout).performClick();
        confirm();

        assertTrue(server.log.contains("GET /logout"));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtils.getString(context, "account", ""));
        LoginActivity login = next(LoginActivity.class);
        assertEquals(View.VISIBLE, login.llView.getVisibility());
    }

    /** The login form after a start that fetched a token but signed nobody in. */
    private LoginActivity signedOutLogin() {
        // Stores a fresh token from the server under authorization, as the splash would.
        PreferenceUtils.setString(context, "authorization", server.newToken());
        return start(LoginActivity.class);
    }

    /**
     * Types both fields, clicks login and waits for the reply, so the caller's assertions see the
     * screen after it.
     */
    private static void typeAndLogin(LoginActivity login, String account, String password) {
        login.etLoginUserName.setText(account);
        login.etLoginUserPwd.setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitForReplies();
    }

    /**
     * Adds one bill for merchant m1 to the server's shared bill list. createTime is date-time
     * text, type decides which figure the bill feeds, and amount is decimal text.
     */
    static void bill(String createTime, int type, String amount) {
        AuthEndpoints.Bill bill = new AuthEndpoints.Bill();
        bill.merchantId = "m1";
        bill.createTime = createTime;
        bill.type = type;
        bill.amount = amount;
        server.area(AuthEndpoints.class).data.bills.add(bill);
    }

    /**
     * Clicks that child of the bottom switcher and waits for the tab's request to be answered.
     */
    private static void tab(MainActivity main, int index) {
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(index).performClick();
        waitForReplies();
    }

    /**
     * Reads a home tile's label from its tv_home_item text.
     */
    static String tileName(RecyclerView tiles, int position) {
        return text(row(tiles, position), R.id.tv_home_item);
    }
}

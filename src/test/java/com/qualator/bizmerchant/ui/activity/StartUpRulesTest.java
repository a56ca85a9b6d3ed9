/*
 * Covers the branches and refusals around start-up and sign-in: which screen the splash picks,
 * when login signs in by itself, the local input checks, tile padding, the statistics date range,
 * and the main screen's version check and back handling. It reuses StartUpTest's bill and tileName
 * helpers to seed bills and read tiles. Each test changes the test server's merchant, bill or
 * session data, or the preferences, before starting a screen, so the screen reads that state when
 * it launches.
 */
package com.qualator.bizmerchant.ui.activity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.ui.travel.activity.TravelGoodsActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.Arrays;

import static com.qualator.bizmerchant.ui.activity.StartUpTest.bill;
import static com.qualator.bizmerchant.ui.activity.StartUpTest.tileName;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules and error paths the start-up and sign-in jobs rest on.
 */
public class StartUpRulesTest extends AppTest {

    /**
     * The application context, used for every preference read and write in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensLoginOnceTheGuideWasSeenAndMovesOnWithoutAServer() throws Exception {
        // With is_login already true, the splash skips the guide and opens login.
        PreferenceUtils.setBoolean(context, "is_login", true);
        start(SplashActivity.class);
        next(LoginActivity.class);

        // Binding port 0 picks a free port, and closing the socket at the end of the try leaves
        // nothing listening there. The next splash request therefore fails to connect, and the
        // empty authorization shows that no token was stored.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("bizmerchant.api.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        PreferenceUtils.setString(context, "authorization", "");
        start(SplashActivity.class);
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferenceUtils.getString(context, "authorization", ""));
        next(LoginActivity.class);
    }

    @Test
    public void loginSignsInByItselfWithTheStoredAccountUnlessOpenedForTheForm() {
        loginAs("13800000001");
        // Passing index 100 opens the form without the automatic sign-in, so no other screen is
        // started.
        LoginActivity form = start(LoginActivity.class, "index", 100);
        assertEquals(View.VISIBLE, form.llView.getVisibility());
        assertNull(opened());

        // Without that extra, login uses the account stored by loginAs: llEmpty shows while it
        // signs in, then the main screen opens.
        LoginActivity auto = start(LoginActivity.class);
        assertEquals(View.VISIBLE, auto.llEmpty.getVisibility());
        next(MainActivity.class);
    }

    @Test
    public void loginChecksTheAccountBeforeAskingTheServer() {
        LoginActivity login = start(LoginActivity.class);
        // A two-character account is refused before any request, so no POST /login is logged.
        login.etLoginUserName.setText("ab");
        login.etLoginUserPwd.setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitForReplies();
        assertEquals("账号输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(server.log.contains("POST /login"));
    }

    @Test
    public void homeTilesFillTheLastRowAndTheGoodsTileOpensATravelAgencysGoods() {
        AuthEndpoints.Merchant merchant = server.area(AuthEndpoints.class).merchant("m1");
        // Four modules give six tiles, because the last row is padded with two blank tiles to a
        // multiple of three. Clicking a blank tile opens nothing. Tile 3 follows the module order,
        // and with merchant type 6 it opens the travel goods screen.
        merchant.modules = Arrays.asList("xindedingdan", "hexiao", "youhuiquan", "shangpinguanli");
        merchant.type = 6;
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);

        RecyclerView tiles = main.findViewById(R.id.rv_home);
        assertEquals(6, tiles.getAdapter().getItemCount());
        assertEquals("", tileName(tiles, 5));
        row(tiles, 5).performClick();
        assertNull(opened());
        row(tiles, 3).performClick();
        assertEquals(TravelGoodsActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void statisticsQuerySumsThePickedDaysAndNeedsBothEnds() {
        // Clears the seeded bills so only the four added below count.
        server.area(AuthEndpoints.class).data.bills.clear();
        bill("2024-05-01 12:30:00", 9, "36.00");
        bill("2024-05-02 18:05:00", 3, "58.50");
        bill("2024-05-02 11:45:00", 2, "120.00");
        bill("2024-05-03 09:00:00", 2, "7.00");
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(1).performClick();
        waitForReplies();

        // With no dates filled in, the query is refused locally.
        main.findViewById(R.id.tv_find).performClick();
        waitForReplies();
        assertEquals("请把查询时间填写完整", ShadowToast.getTextOfLatestToast());

        // The range covers the first two days inclusive: 36.00 + 58.50 + 120.00 = 214.5, and the
        // third-day 7.00 bill is left out. The type 2 bill alone gives tv_invalidPrice 120.0, and
        // the type 3 bill alone gives tv_zfb 58.5.
        type(main, R.id.tv_start_time, "2024年05月01日");
        type(main, R.id.tv_end_time, "2024年05月02日");
        main.findViewById(R.id.tv_find).performClick();
        waitForReplies();
        assertEquals("¥214.5", text(main, R.id.tv_business_total));
        assertEquals("¥120.0", text(main, R.id.tv_invalidPrice));
        assertEquals("¥58.5", text(main, R.id.tv_zfb));

        // Dropping all sessions makes the server refuse the same query, and its message is shown.
        server.sessions.clear();
        main.findViewById(R.id.tv_find).performClick();
        waitForReplies();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainScreenKeepsQuietOnTheCurrentVersionShowsQrAndSettingsOnHomeOnlyAndExitsOnASecondBack() {
        loginAs("13800000001");
        MainActivity main = start(MainActivity.class);
        // The version is requested at start; with the seeded version, no update dialog appears.
        assertTrue(server.log.contains("GET /version/info"));
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(View.VISIBLE, main.rlQr.getVisibility());

        ((ViewGroup) main.findViewById(R.id.main_bottom_switcher_container)).getChildAt(2).performClick();
        // On tab 2, the QR and settings bars are both hidden.
        assertEquals(View.GONE, main.rlQr.getVisibility());
        assertEquals(View.GONE, main.rlSetting.getVisibility());

        // The first back only shows a toast; a second back finishes the activity.
        main.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}

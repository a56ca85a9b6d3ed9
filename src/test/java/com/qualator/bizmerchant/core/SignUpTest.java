/*
 * Walks a new merchant from the login screen through sign-up, onboarding and the check's outcome,
 * and covers resetting and changing the password against the same test server. Screens used before
 * sign-in start with a fresh token stored under the authorization preference; the other tests sign
 * in a seeded merchant with loginAs. Texted codes, uploaded files and onboarding applications are
 * read back through core(), which CoreScreensTest also imports. Onboarding choices go through
 * pick, which clicks a row in the popup list that the opener shows.
 */
package com.qualator.bizmerchant.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.AuthEndpoints;
import com.qualator.bizmerchant.server.CoreEndpoints;
import com.qualator.bizmerchant.ui.activity.ChangePwdActivity;
import com.qualator.bizmerchant.ui.activity.DeleteActivity;
import com.qualator.bizmerchant.ui.activity.LoginActivity;
import com.qualator.bizmerchant.ui.activity.MerchantIntoActivity;
import com.qualator.bizmerchant.ui.activity.PerfectActivity;
import com.qualator.bizmerchant.ui.activity.PerfectInfoActivity;
import com.qualator.bizmerchant.ui.activity.ProtocolsActivity;
import com.qualator.bizmerchant.ui.activity.RegisterActivity;
import com.qualator.bizmerchant.ui.activity.ResetPwdActivity;
import com.qualator.bizmerchant.ui.center.activity.SettingActivity;
import com.qualator.bizmerchant.ui.center.activity.ShopInformationActivity;
import com.qualator.bizmerchant.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-up and onboarding: register with a texted code, the protocols page, the three onboarding
 * steps with their picture uploads through the OSS endpoint, the check's result and re-applying,
 * resetting and changing the password.
 */
public class SignUpTest extends AppTest {

    /** What the gallery and the crop screen hand back. */
    private static final byte[] PICTURE = "a picture".getBytes(StandardCharsets.UTF_8);

    /**
     * The application context, used to read and write the app's preferences directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void registerWithTheTextedCodeSignsUpAndOpensOnboarding() {
        // Stores a fresh server token under authorization before any screen starts; after sign-up,
        // the token stored there must map to the new merchant's id.
        PreferenceUtils.setString(context, "authorization", server.newToken());
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_merchants).performClick();
        RegisterActivity register = next(RegisterActivity.class);

        register.findViewById(R.id.rl_protocols).performClick();
        ProtocolsActivity protocols = next(ProtocolsActivity.class);
        assertEquals("http://static.merchant.example/protocal.html",
                shadowOf((WebView) protocols.findViewById(R.id.webView)).getLastLoadedUrl());

        type(register, R.id.et_register_phone, "13900000009");
        // Asking for a code disables the button and records one code of type 1 on the server; the
        // password reset below uses type 3.
        click(register, R.id.btn_register_code);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(register.findViewById(R.id.btn_register_code).isEnabled());
        CoreEndpoints.Code code = core().codes.get(0);
        assertEquals(1, code.type);

        type(register, R.id.et_register_code, code.code);
        type(register, R.id.et_register_pwd, "abc12345");
        click(register, R.id.btn_register_next);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        AuthEndpoints.Merchant merchant = server.area(AuthEndpoints.class).merchant("13900000009");
        assertEquals("abc12345", merchant.password);
        // The new merchant starts at status 2, and the app lands on the onboarding screen while
        // the register screen finishes.
        assertEquals(2, merchant.status);
        assertEquals(merchant.id, server.merchantOf(PreferenceUtils.getString(context, "authorization", "")));
        next(PerfectInfoActivity.class);
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerChecksItsFormAndShowsTheServersRefusals() {
        PreferenceUtils.setString(context, "authorization", server.newToken());
        RegisterActivity register = start(RegisterActivity.class);

        // The empty form, the 7-digit phone and the 5-character password are all refused on the
        // phone, as the empty server log proves.
        click(register, R.id.btn_register_next);
        assertEquals("信息未填写完整", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_phone, "1390000");
        click(register, R.id.btn_register_code);
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_code, "123456");
        type(register, R.id.et_register_pwd, "12345");
        type(register, R.id.et_register_phone, "13900000009");
        click(register, R.id.btn_register_next);
        assertEquals("密码长度有误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.log.isEmpty());

        // A 16-character password passes the length check, so the request reaches the server,
        // which refuses the made-up code 123456.
        type(register, R.id.et_register_pwd, "1234567890123456");
        click(register, R.id.btn_register_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_register_phone, "13800000001");
        click(register, R.id.btn_register_code);
        assertEquals("该手机号已注册", ShadowToast.getTextOfLatestToast());
        assertNull(opened());
    }

    @Test
    public void onboardingTakesThreeStepsUploadsFourPicturesAndSubmits() throws Exception {
        loginAs("13800000002");
        PerfectInfoActivity info = startHeldBack(PerfectInfoActivity.class, screen -> {
            // Before the industries come, the picker opens empty.
            screen.findViewById(R.id.rl_down).performClick();
            assertEquals(0, ((ListView) popup().getContentView().findViewById(R.id.listView)).getCount());
            popup().dismiss();
        });

        click(info, R.id.btn_next);
        assertEquals("信息未填写完整", ShadowToast.getTextOfLatestToast());
        type(info, R.id.et_shop_name, "山水客栈");
        type(info, R.id.et_user, "赵六");
        // Row 1 of the sex list shows "男" and is sent as sex 1; row 5 of the industry list shows
        // "旅行社" and is sent as type 6.
        pick(info, R.id.ll_sex, 1);
        assertEquals("男", text(info, R.id.tv_sex));
        // With name, contact and sex set, a missing industry is still refused.
        click(info, R.id.btn_next);
        assertEquals("请填写行业类型", ShadowToast.getTextOfLatestToast());
        pick(info, R.id.rl_down, 5);
        assertEquals("旅行社", text(info, R.id.industry));
        click(info, R.id.btn_next);
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout2).getVisibility());

        // Only the card front is uploaded here, so the second step refuses to go on and points at
        // the card back.
        pickPhoto(info, R.id.iv_card_front, PICTURE);
        click(info, R.id.btn_next2);
        assertEquals("身份证反面上传未成功,请点击图片重新上传", ShadowToast.getTextOfLatestToast());
        pickPhoto(info, R.id.iv_card_reverse, PICTURE);
        click(info, R.id.btn_next2);
        assertEquals(View.VISIBLE, info.findViewById(R.id.layout3).getVisibility());
        pickPhoto(info, R.id.iv_business_license, PICTURE);
        pickPhoto(info, R.id.iv_shop_photo, PICTURE);
        click(info, R.id.btn_next3);

        assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());
        CoreEndpoints.Application application = core().applications.get(0);
        assertEquals(6, application.type);
        assertEquals(1, application.sex);
        assertEquals("山水客栈", application.storeName);
        assertEquals("赵六", application.name);
        // The four uploads are kept in upload order (card front, card back, licence, shop photo),
        // so index 2 is the licence and index 3 is the shop photo.
        assertEquals(4, core().files.size());
        assertEquals(core().files.get(2).get("url"), application.businessLicense);
        // Submitting moves m2 to status 3.
        assertEquals(3, server.area(AuthEndpoints.class).merchant("m2").status);
        // The shop photo's stored path, fetched from the static host, must return the bytes the
        // server keeps under that upload's file name.
        try (InputStream in = new URL("http://static.merchant.example/" + application.storeImage).openStream()) {
            assertArrayEquals(server.images.get(core().files.get(3).get("filename")), readAll(in));
        }
        next(MerchantIntoActivity.class);
    }

    @Test
    public void refusedMerchantSeesTheCheckResultAndReappliesAndStatus5CompletesTheShop() {
        AuthEndpoints.Merchant merchant = server.area(AuthEndpoints.class).merchant("m2");
        // Status 4 makes sign-in open the check's result with the server's reason; status 5, set
        // below, opens PerfectActivity instead.
        merchant.status = 4;
        loginAs("13800000002");
        start(LoginActivity.class);
        DeleteActivity refused = next(DeleteActivity.class);
        assertEquals("营业执照照片不清晰，请重新提交资料", text(refused, R.id.tv_authResult));
        click(refused, R.id.btn_confirm);
        next(PerfectInfoActivity.class);
        // Re-applying stores an empty account preference; the default x would come back only if
        // the key were removed.
        assertEquals("", PreferenceUtils.getString(context, "account", "x"));

        merchant.status = 5;
        loginAs("13800000002");
        start(LoginActivity.class);
        PerfectActivity perfect = next(PerfectActivity.class);
        click(perfect, R.id.tv_confirm);
        assertEquals(ShopInformationActivity.class.getName(), opened().getComponent().getClassName());
    }

    @Test
    public void resetPasswordWithTheTextedCode() {
        PreferenceUtils.setString(context, "authorization", server.newToken());
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ResetPwdActivity reset = next(ResetPwdActivity.class);

        type(reset, R.id.et_phone, "13800000009");
        click(reset, R.id.btn_code);
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_forget_pwd).performClick();     // the button waits out its countdown: the screen anew
        reset = next(ResetPwdActivity.class);
        type(reset, R.id.et_phone, "13800000001");
        click(reset, R.id.btn_code);
        CoreEndpoints.Code code = core().codes.get(0);
        assertEquals(3, code.type);
        // Picks a six-digit code sure to differ from the texted one: 111111 if the texted code is
        // 000000, otherwise 000000.
        type(reset, R.id.et_code, "000000".equals(code.code) ? "111111" : "000000");
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_conform_pwd, "newpass2");
        click(reset, R.id.btn_save);
        // Mismatched passwords are refused before the code is checked; the wrong code is refused
        // next and keeps the screen open.
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_conform_pwd, "newpass1");
        click(reset, R.id.btn_save);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());

        type(reset, R.id.et_code, code.code);
        click(reset, R.id.btn_save);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", server.area(AuthEndpoints.class).merchant("m1").password);
        assertTrue(reset.isFinishing());
    }

    @Test
    public void changePasswordFromTheSettingsThenSignInAgain() {
        loginAs("13800000001");
        SettingActivity settings = start(SettingActivity.class);
        settings.findViewById(R.id.rl_change_pwd).performClick();
        ChangePwdActivity change = next(ChangePwdActivity.class);

        click(change, R.id.btn_save);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // 000000 is not m1's password; the test later gives 123456 as the right one.
        type(change, R.id.et_oldpwd, "000000");
        type(change, R.id.et_newpwd, "abcdef");
        type(change, R.id.et_pwd, "abcdeg");
        click(change, R.id.btn_save);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(change, R.id.et_pwd, "abcdef");
        click(change, R.id.btn_save);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        type(change, R.id.et_oldpwd, "123456");
        click(change, R.id.btn_save);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("abcdef", server.area(AuthEndpoints.class).merchant("m1").password);
        // After the change, the app sends the merchant back to sign in.
        next(LoginActivity.class);
        assertTrue(change.isFinishing());
    }

    /**
     * Clicks the opener, then clicks the popup list's row with no row view, passing row as both
     * position and id.
     */
    private static void pick(Activity screen, int opener, int row) {
        click(screen, opener);
        ListView list = popup().getContentView().findViewById(R.id.listView);
        list.performItemClick(null, row, row);
    }

    /**
     * Shared with CoreScreensTest through a static import.
     */
    static CoreEndpoints.State core() {
        return server.area(CoreEndpoints.class).data;
    }

    /**
     * Copies the stream in 4096-byte chunks until read returns -1 at the end.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

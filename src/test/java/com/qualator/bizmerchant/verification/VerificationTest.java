/*
 * Robolectric tests for verifying an order's code in VerificationActivity, by typing it or through
 * the scanner. open() signs in and starts the screen. verify() types into the code field, taps the
 * button and waits for the reply. scan() taps scan, runs CaptureActivity with the code to read and
 * hands its result back to the screen. The tests then check the server's code records, the toast,
 * the server request log and the field's text.
 */
package com.qualator.bizmerchant.verification;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.VerificationEndpoints;
import com.qualator.bizmerchant.ui.verification.activity.VerificationActivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.qualator.bizmerchant.staff.Lists.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verification (核销) of an order's code, typed or scanned. */
public class VerificationTest extends AppTest {

    /**
     * Reads a code record from the server data by index. Index 0 is the code the tests expect
     * "80012345" to mark as used.
     */
    private static VerificationEndpoints.Code code(int index) {
        return server.area(VerificationEndpoints.class).data.codes.get(index);
    }

    private static VerificationActivity open() {
        loginAs("13800000001");
        return start(VerificationActivity.class);
    }

    private static void verify(VerificationActivity screen, String typed) {
        type(screen, R.id.et_code, typed);
        tap(screen.findViewById(R.id.btn_verification));
        waitForReplies();
    }

    /** Taps scan; the scanner stand-in reads {@code scanned} and its result comes back. */
    private static void scan(VerificationActivity screen, String scanned) {
        tap(screen.findViewById(R.id.btn_code));
        // The tap must have started CaptureActivity; its intent is kept so the result can be
        // matched to it.
        Intent request = opened();
        assertEquals(CaptureActivity.class.getName(), request.getComponent().getClassName());
        // The capture activity gets the request's intent plus EXTRA_CODE. Its result code and
        // intent are then delivered back to the screen against the original request through
        // receiveResult.
        Activity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(request).putExtra(CaptureActivity.EXTRA_CODE, scanned)).setup().get();
        shadowOf(screen).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        waitForReplies();
    }

    @Test
    public void aTypedCodeIsVerifiedAndTheFieldCleared() {
        VerificationActivity screen = open();
        verify(screen, "80012345");
        assertTrue(code(0).used);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
        // A successful verification empties the code field.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_code)).getText().toString());
    }

    @Test
    public void aScannedCodeIsVerified() {
        VerificationActivity screen = open();
        scan(screen, "80012345");
        assertTrue(code(0).used);
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void verificationRefusesNoCodeAFailedScanAndAUsedCode() {
        VerificationActivity screen = open();
        // The three refusals run in order on one screen: an empty field, a scan that reads nothing
        // (a null code), then a code that is already used.
        verify(screen, "");
        assertEquals("请填写核销码", ShadowToast.getTextOfLatestToast());
        scan(screen, null);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        // Neither the empty field nor the failed scan may send the charge request to the server.
        assertFalse(server.log.contains("GET /order/charge"));
        verify(screen, "80012346");
        assertEquals("该核销码已使用", ShadowToast.getTextOfLatestToast());
        // A code the server refuses stays in the field.
        assertEquals("80012346", ((EditText) screen.findViewById(R.id.et_code)).getText().toString());
    }
}

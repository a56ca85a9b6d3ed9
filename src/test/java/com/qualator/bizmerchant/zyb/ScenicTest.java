/*
 * Robolectric tests for the account form in ScenicActivity, backed by the server's account list.
 * With an account present, the form opens filled in and confirming modifies that account. With the
 * list cleared first, confirming adds an account for the signed-in merchant m1, but only when no
 * field is empty. The local type() overload fills the three fields, taps confirm and waits for the
 * reply.
 */
package com.qualator.bizmerchant.zyb;


import com.qualator.bizmerchant.AppTest;
import com.qualator.bizmerchant.R;
import com.qualator.bizmerchant.server.ScenicEndpoints;
import com.qualator.bizmerchant.ui.zyb.ScenicActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.qualator.bizmerchant.staff.Lists.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The 智游宝 account: shown and modified when there is one, added when there is none. */
public class ScenicTest extends AppTest {

    private static List<ScenicEndpoints.Account> accounts() {
        return server.area(ScenicEndpoints.class).data.accounts;
    }

    /**
     * This overload submits the form; inside it, the three-argument type from AppTest fills each
     * field.
     */
    private static void type(ScenicActivity screen, String name, String company, String key) {
        type(screen, R.id.et_name, name);
        type(screen, R.id.et_company, company);
        type(screen, R.id.et_key, key);
        tap(screen.findViewById(R.id.btn_confirm));
        waitForReplies();
    }

    @Test
    public void theAccountIsShownAndModified() {
        loginAs("13800000001");
        ScenicActivity screen = start(ScenicActivity.class);
        // Fields and button text are joined with bars so a single comparison checks the prefilled
        // form and the modify label.
        assertEquals("yuelai|CORP001|s3cret|确认修改", text(screen, R.id.et_name) + "|" + text(screen, R.id.et_company)
                + "|" + text(screen, R.id.et_key) + "|" + text(screen, R.id.btn_confirm));

        type(screen, "yuelai", "CORP002", "n3w");
        assertEquals("CORP002 n3w", accounts().get(0).corpCode + " " + accounts().get(0).secret);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anAccountIsAddedWhenThereIsNoneAndAnEmptyFieldSendsNothing() {
        // The list is emptied before signing in and starting the screen, so the screen loads with
        // no account and offers to add one.
        accounts().clear();
        loginAs("13800000001");
        ScenicActivity screen = start(ScenicActivity.class);
        assertEquals("确认添加", text(screen, R.id.btn_confirm));

        type(screen, "yuelai", "", "k");
        // With the company field empty, no add request may appear in the server log.
        assertFalse(server.log.contains("POST /product/scenic/zyb/add"));
        type(screen, "yuelai", "CORP001", "k");
        // The added account must belong to m1 and hold the typed values.
        assertEquals("m1 yuelai CORP001 k", accounts().get(0).merchantId + " " + accounts().get(0).username
                + " " + accounts().get(0).corpCode + " " + accounts().get(0).secret);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }
}

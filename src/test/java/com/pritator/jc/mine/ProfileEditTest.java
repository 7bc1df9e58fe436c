/*
 * Tests the address and company edit screens under Robolectric, with a fresh stub server for each
 * test. A logged-in user's info screen shows the current values. Each edit screen is built with
 * its current value as an extra, then filled and confirmed through edit. The result it finishes
 * with is passed back to the info screen by callOnActivityResult, because the edit screens are
 * built directly and not started by the info screen. The saved values are checked by logging in
 * again. Two more tests show that blank input is stopped on the device and that a server refusal
 * keeps the screen open.
 */
package com.pritator.jc.mine;

import static com.pritator.jc.AppTestSupport.login;
import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.text;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.mine.activity.ChangeCommunicationActivity;
import com.pritator.jc.mine.activity.ChangeCompanyActivity;
import com.pritator.jc.mine.activity.PersonalInfoChangeActivity;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Editing the logged-in user's communication address and company, through the screens and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Opens the edit screen as the info screen asks for it, enters the text and confirms. */
    private static <T extends Activity> T edit(Class<T> screen, String extra, String current, String input) {
        // The extra name is the key the edit screen reads its current value from, and also picks
        // the company or the communication ids below.
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra(extra, current)).setup().get();
        TextView field = activity.findViewById(extra.equals("company") ? R.id.et_change_company : R.id.et_change_communication);
        // Checks that the field came pre-filled with the passed value before it is overwritten.
        assertEquals(current, field.getText().toString());
        field.setText(input);
        // A valid confirm answers asynchronously, so callers wait for the screen to finish or for
        // a toast.
        activity.findViewById(extra.equals("company") ? R.id.btn_change_company_confirm : R.id.btn_change_communication_confirm).performClick();
        return activity;
    }

    @Test
    public void editedAddressAndCompanyAreSavedAndShownOnTheInfoScreen() throws Exception {
        loginAs("zhangsan", "123456");
        PersonalInfoChangeActivity info = Robolectric.buildActivity(PersonalInfoChangeActivity.class).setup().get();
        assertEquals("长春市南关区人民大街1号", text(info, R.id.tv_personal_info_communication));
        assertEquals("长春市第一中学", text(info, R.id.tv_personal_info_company));

        // The input has spaces at both ends, and the info screen later shows it without them, so
        // the value is trimmed along the way.
        ChangeCommunicationActivity address = edit(ChangeCommunicationActivity.class, "communication", "长春市南关区人民大街1号", " 长春市朝阳区新民大街3号 ");
        waitUntil(address::isFinishing);
        // The address screen finishes with result code 100 and the company screen with 101; the
        // same numbers are used as request codes when the results are passed back.
        assertEquals(100, shadowOf(address).getResultCode());
        shadowOf(info).callOnActivityResult(100, 100, shadowOf(address).getResultIntent());
        assertEquals("长春市朝阳区新民大街3号", text(info, R.id.tv_personal_info_communication));

        ChangeCompanyActivity company = edit(ChangeCompanyActivity.class, "company", "长春市第一中学", "吉林大学");
        waitUntil(company::isFinishing);
        assertEquals(101, shadowOf(company).getResultCode());
        shadowOf(info).callOnActivityResult(101, 101, shadowOf(company).getResultIntent());
        assertEquals("吉林大学", text(info, R.id.tv_personal_info_company));

        // A new login reads the profile back from the server, which proves both edits were stored
        // and not only shown.
        assertEquals("长春市朝阳区新民大街3号", login("zhangsan", "123456").getData().getCommunication());
        assertEquals("吉林大学", login("zhangsan", "123456").getData().getCompany());
    }

    @Test
    public void emptyOrBlankAddressIsRefusedBeforeAnyRequest() throws Exception {
        loginAs("zhangsan", "123456");
        // The server is stopped first, so a request would end in a different toast. A single
        // refusal toast shows the check runs before any request.
        server.stop();
        for (String input : new String[]{"", "   "}) {
            ShadowToast.reset();
            ChangeCommunicationActivity activity = edit(ChangeCommunicationActivity.class, "communication", "", input);
            // A fixed half-second wait, so that a late toast from an asynchronous path would still
            // show up in the count.
            long until = System.currentTimeMillis() + 500;
            waitUntil(() -> System.currentTimeMillis() > until);
            assertEquals(1, ShadowToast.shownToastCount());
            assertEquals("请输入修改内容", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void serverRefusalKeepsTheScreenOpen() throws Exception {
        // With no login info, the server answers the request with an account-not-found refusal,
        // and the screen must stay open.
        LoginStatusManager.getInstance().setLoginInfo(null);
        ChangeCommunicationActivity activity = edit(ChangeCommunicationActivity.class, "communication", "", "长春市朝阳区新民大街3号");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未查询到该账号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}

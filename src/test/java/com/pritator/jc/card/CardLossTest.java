/*
 * Runs the card-loss screens end to end against a local server: the card password check, report
 * loss, release loss, and a server that cannot be reached. A test logs a user in, builds the entry
 * activity with Robolectric, clicks its button and waits for the started intent. That intent is
 * then used to build the result activity and read its views. Report and release each run twice
 * from one entry screen and the second answer is refused, so the server keeps card state between
 * requests within a test.
 */
package com.pritator.jc.card;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.text;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.pritator.jc.card.ui.CheckPwdActivity;
import com.pritator.jc.card.ui.ReleaseLossActivity;
import com.pritator.jc.card.ui.ReleaseLossResultActivity;
import com.pritator.jc.card.ui.ReportLossActivity;
import com.pritator.jc.card.ui.ReportLossResultActivity;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/** Card password check, report loss and release loss, through the screens and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class CardLossTest {

    /**
     * Started before and stopped after each test; one test also stops it before clicking so the
     * request fails.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks the button and returns the screen that the answer opens. */
    private static Intent clickAndWaitForNext(Activity activity, int buttonId) throws InterruptedException {
        // The click sends a request whose answer comes later, so the started intent is polled for
        // rather than read at once.
        activity.findViewById(buttonId).performClick();
        AtomicReference<Intent> next = new AtomicReference<>();
        waitUntil(() -> {
            // getNextStartedActivity removes what it returns, so the intent is held in next to
            // survive past the wait.
            next.set(shadowOf(activity).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    @Test
    public void reportLossSucceedsThenSecondReportIsRefused() throws Exception {
        loginAs("zhangsan", "123456");
        ReportLossActivity entry = Robolectric.buildActivity(ReportLossActivity.class).setup().get();
        // The entry screen already shows the logged-in user's name and ID masked, in the same form
        // StringRulesTest checks.
        assertEquals("张*", text(entry, R.id.tv_report_loss_name));
        assertEquals("2202**********1234", text(entry, R.id.tv_report_loss_id_num));

        // First report on this card: the answer opens ReportLossResultActivity in its success
        // state.
        Intent first = clickAndWaitForNext(entry, R.id.btn_report_loss);
        assertEquals(ReportLossResultActivity.class.getName(), first.getComponent().getClassName());
        ReportLossResultActivity done = Robolectric.buildActivity(ReportLossResultActivity.class, first).setup().get();
        assertEquals("挂失成功", text(done, R.id.tv_report_loss_status));
        assertEquals("张*", text(done, R.id.tv_report_loss_result_name));
        // A successful result shows the time row.
        assertEquals(View.VISIBLE, done.findViewById(R.id.tv_report_loss_result_time).getVisibility());

        // A second click on the same screen reports the same card again. This intent carries
        // loss_process_status false; true is only the default if the extra were missing.
        Intent second = clickAndWaitForNext(entry, R.id.btn_report_loss);
        assertFalse(second.getBooleanExtra("loss_process_status", true));
        // Built from the refused intent, the result screen shows the failure status, the reason
        // label in place of the card-status label, and the reason text, and it hides the time row.
        ReportLossResultActivity refused = Robolectric.buildActivity(ReportLossResultActivity.class, second).setup().get();
        assertEquals("挂失失败", text(refused, R.id.tv_report_loss_status));
        assertEquals("失败原因", text(refused, R.id.tv_lbl_report_loss_result_card_status));
        assertEquals("该卡已挂失，不能重复挂失", text(refused, R.id.tv_report_loss_result_card_status));
        assertEquals(View.GONE, refused.findViewById(R.id.tv_report_loss_result_time).getVisibility());
    }

    @Test
    public void releaseLossOfALostCardThenOfANormalCard() throws Exception {
        // The first release succeeds and the second is refused with the not-lost reason, so this
        // user's card is lost before the first click.
        loginAs("lisi", "abc123");
        ReleaseLossActivity entry = Robolectric.buildActivity(ReleaseLossActivity.class).setup().get();
        assertEquals("李*", text(entry, R.id.tv_release_loss_name));

        // The release answer also arrives later, so the same click-and-wait helper is used.
        Intent first = clickAndWaitForNext(entry, R.id.btn_release_loss);
        assertEquals(ReleaseLossResultActivity.class.getName(), first.getComponent().getClassName());
        ReleaseLossResultActivity done = Robolectric.buildActivity(ReleaseLossResultActivity.class, first).setup().get();
        assertEquals("解挂成功", text(done, R.id.tv_release_loss_status));

        Intent second = clickAndWaitForNext(entry, R.id.btn_release_loss);
        ReleaseLossResultActivity refused = Robolectric.buildActivity(ReleaseLossResultActivity.class, second).setup().get();
        assertEquals("解挂失败", text(refused, R.id.tv_release_loss_status));
        assertEquals("该卡未挂失，无需解挂", text(refused, R.id.tv_release_loss_result_card_status));
    }

    private CheckPwdActivity enterCardPwd(String pwd) {
        // titleName sets the title bar, and nextPath is the route the screen leaves for once the
        // password is accepted.
        Intent intent = new Intent().putExtra("titleName", "挂失社保卡").putExtra("nextPath", "/card/ReportLossActivity");
        CheckPwdActivity activity = Robolectric.buildActivity(CheckPwdActivity.class, intent).setup().get();
        assertEquals("挂失社保卡", text(activity, R.id.tv_title_bar_title));
        ((EditText) activity.findViewById(R.id.et_card_pwd)).setText(pwd);
        // The click starts an asynchronous check, so callers wait on its outcome instead of
        // asserting right away.
        activity.findViewById(R.id.btn_check_pwd).performClick();
        return activity;
    }

    @Test
    public void rightCardPasswordLeavesForTheNextScreen() throws Exception {
        loginAs("zhangsan", "123456");
        CheckPwdActivity activity = enterCardPwd("123456");
        // Success is seen only as the activity finishing after the answer comes back.
        waitUntil(activity::isFinishing);
    }

    @Test
    public void wrongCardPasswordStaysAndSaysSo() throws Exception {
        loginAs("zhangsan", "123456");
        CheckPwdActivity activity = enterCardPwd("000000");
        // The wrong-password toast marks that the answer has come back.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("社保卡密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The password field is emptied after a wrong entry, and the screen stays open.
        assertEquals("", text(activity, R.id.et_card_pwd));
    }

    @Test
    public void unreachableServerKeepsTheEntryScreenWithAToast() throws Exception {
        loginAs("zhangsan", "123456");
        // With the server stopped before the click, the request fails instead of getting an
        // answer.
        server.stop();
        ReportLossActivity entry = Robolectric.buildActivity(ReportLossActivity.class).setup().get();
        entry.findViewById(R.id.btn_report_loss).performClick();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // A failed request starts no screen and leaves the entry screen open.
        assertNull(shadowOf(entry).getNextStartedActivity());
        assertFalse(entry.isFinishing());
    }
}

/*
 * Drives the medical balance, pension query and payment details screens against a stub server
 * started for each test. loginAs switches the account, and so decides whether the server sends
 * data or a refusal. The screens load asynchronously, so each check polls with waitUntil until a
 * view shows the expected state before asserting. The details screen is opened with type "0" or
 * "1" and must page: ten rows first, two more after scrolling to the end, and no further request
 * once twelve rows are shown.
 */
package com.pritator.jc.insurance;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.rowText;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.text;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.insurance.ui.medical.MedicalBalanceActivity;
import com.pritator.jc.insurance.ui.pension.old_age.ProvideForTheAgedDetailsActivity;
import com.pritator.jc.insurance.ui.pension.old_age.QueryAgedActivity;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Medical balance, pension query and the paged payment details, through the screens and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceQueryTest {

    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server.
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

    @Test
    public void medicalBalanceOfTheLoggedInUserAndTheServersRefusal() throws Exception {
        loginAs("zhangsan", "123456");
        MedicalBalanceActivity shown = Robolectric.buildActivity(MedicalBalanceActivity.class).setup().get();
        // Polls until the balance text is non-empty, because the value arrives from the server
        // after setup returns.
        waitUntil(() -> !text(shown, R.id.tv_medical_balance).isEmpty());
        assertEquals("2356.80", text(shown, R.id.tv_medical_balance));
        // The name is expected masked after its first character.
        assertEquals("张*", text(shown, R.id.tv_medical_name));

        loginAs("lisi", "abc123");
        // The second account has no medical account on the server, so only a toast comes back and
        // the activity reference is not kept.
        Robolectric.buildActivity(MedicalBalanceActivity.class).setup();
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("未查询到医保账户", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pensionQueryShowsOneRowAndARefusalClosesTheScreen() throws Exception {
        loginAs("zhangsan", "123456");
        QueryAgedActivity activity = Robolectric.buildActivity(QueryAgedActivity.class).setup().get();
        assertEquals("养老金查询", text(activity, R.id.tv_title_bar_title));
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_insurance_list);
            return list != null && list.getChildCount() == 1;
        });
        RecyclerView list = activity.findViewById(R.id.rv_insurance_list);
        assertEquals("张*", rowText(list, 0, R.id.tv01Content));
        assertEquals("2202001000123", rowText(list, 0, R.id.tv03Content));
        assertEquals("156", rowText(list, 0, R.id.tv04Content));

        loginAs("lisi", "abc123");
        QueryAgedActivity refused = Robolectric.buildActivity(QueryAgedActivity.class).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未查询到养老保险参保信息", shadowMessage(dialog));
        // Clicking the positive button and idling the main looper runs the dialog's click handler,
        // which must finish the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
    }

    private static String shadowMessage(AlertDialog dialog) {
        return shadowOf(dialog).getMessage().toString();
    }

    private static RecyclerView openDetails(String type, int rows) throws InterruptedException {
        Intent intent = new Intent().putExtra("KEY_TYPE", type);
        Activity activity = Robolectric.buildActivity(ProvideForTheAgedDetailsActivity.class, intent).setup().get();
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.rv_insurance_list);
            // Waits on the adapter's item count, not on child views, so rows may not be laid out
            // yet when this returns.
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        return activity.findViewById(R.id.rv_insurance_list);
    }

    @Test
    public void oldAgeDetailsPageOnLoadMoreAndStopAtTheCount() throws Exception {
        loginAs("zhangsan", "123456");
        RecyclerView list = openDetails("0", 10);
        assertEquals("养老缴费明细", ((TextView) ((Activity) list.getContext()).findViewById(R.id.tv_title_bar_title)).getText().toString());
        assertEquals("企业职工基本养老保险", rowText(list, 0, R.id.tv01Content));
        assertEquals("202301", rowText(list, 0, R.id.tv02Content));

        // Row 9 is the last of the first ten, and reaching it must load the next page, which
        // brings the total to twelve.
        list.scrollToPosition(9);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);
        // Keeps the latest dialog, which is assumed to be the one shown for the second page
        // request, so an identity check can later show that no third request opened another.
        Dialog lastRequest = ShadowDialog.getLatestDialog();
        list.scrollToPosition(11);
        waitUntil(() -> list.findViewHolderForAdapterPosition(11) != null);
        // The sleep and looper idle give a load-more request started by reaching row 11 time to
        // show a dialog; assertSame then shows none was shown, because twelve rows is the full
        // count.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(lastRequest, ShadowDialog.getLatestDialog());
        assertEquals("202312", rowText(list, 11, R.id.tv02Content));
    }

    @Test
    public void unemploymentDetailsAskForInsureType210() throws Exception {
        loginAs("zhangsan", "123456");
        // Type "1" opens the unemployment details, which are expected to hold three rows.
        RecyclerView list = openDetails("1", 3);
        assertEquals("失业保险", rowText(list, 0, R.id.tv01Content));
        assertEquals("22.50", rowText(list, 0, R.id.tv05Content));
    }
}

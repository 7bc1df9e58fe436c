/*
 * Checks screens that show pages in WebViews: the pension screen's two tabs, the single
 * payment-details page and the QR first step. The server chooses the addresses for each logged-in
 * account, so switching accounts changes the expected URLs. Pages are not rendered, so the checks
 * read the last URL loaded through each WebView's shadow. Refusals from the server must show
 * either a dialog that closes the screen, or a toast and a finish without storing a sign number.
 */
package com.pritator.jc.insurance;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.pritator.jc.base.utils.PreferenceUtil;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity;
import com.pritator.jc.insurance.ui.EmploymentActivity;
import com.pritator.jc.insurance.ui.pension.old_age.OldAgeActivity;
import com.pritator.jc.insurance.ui.pension.old_age.OldAgeWebFragment;
import com.pritator.jc.insurance.ui.pension.social_insurance.SocialSecurityPaymentDetailsActivity;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The insurance web tabs (page addresses by code from the stub server) and the QR first step. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceWebTabsTest {

    /**
     * Started before each test and stopped after it.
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

    /** The web views of the screen's tabs, in tab order. */
    private static List<WebView> tabPages(AppCompatActivity activity) {
        List<WebView> pages = new ArrayList<>();
        // Pages are collected in fragment-manager order, which the tests take as tab order.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof OldAgeWebFragment) {
                // Each tab fragment must hold its WebView as the first child of its flContent
                // container, and the fragment's view must already exist.
                pages.add((WebView) ((ViewGroup) f.getView().findViewById(R.id.flContent)).getChildAt(0));
            }
        }
        return pages;
    }

    private static String loaded(WebView page) {
        // The shadow returns null until loadUrl has been called, and the polls below wait on that.
        return shadowOf(page).getLastLoadedUrl();
    }

    private static List<WebView> openOldAge() throws InterruptedException {
        OldAgeActivity activity = Robolectric.buildActivity(OldAgeActivity.class).setup().get();
        // Waits until both tabs exist and the second page has an address, then takes the first
        // page as loaded too.
        waitUntil(() -> tabPages(activity).size() == 2 && loaded(tabPages(activity).get(1)) != null);
        return tabPages(activity);
    }

    @Test
    public void oldAgeTabsLoadTheAddressesOfCodes6And7OrElse3And4() throws Exception {
        loginAs("zhangsan", "123456");
        List<WebView> pages = openOldAge();
        // The WebView's context is the hosting activity, so a cast gives access to its title and
        // tabs.
        OldAgeActivity activity = (OldAgeActivity) pages.get(0).getContext();
        assertEquals("养老保险", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tl_top_tab);
        assertEquals("养老待遇", tabs.getTabAt(0).getText().toString());
        assertEquals("养老缴费", tabs.getTabAt(1).getText().toString());
        assertEquals("https://sisp.example.com/oldage/treatment", loaded(pages.get(0)));
        assertEquals("https://sisp.example.com/oldage/payment", loaded(pages.get(1)));

        // back goes back in the shown page first, then closes the screen
        shadowOf(pages.get(0)).pushEntryToHistory("https://sisp.example.com/oldage/treatment");
        // A second history entry makes the page able to go back, so the first back press must stay
        // inside the page.
        shadowOf(pages.get(0)).pushEntryToHistory("https://sisp.example.com/oldage/treatment/2023");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed by the page (true) and the screen stays open; the second
        // press comes at the start of the history and must close the screen.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertFalse(activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());

        // The second account must get the other pair of addresses from the server.
        loginAs("lisi", "abc123");
        pages = openOldAge();
        assertEquals("https://sisp.example.com/v1/oldage/treatment", loaded(pages.get(0)));
        assertEquals("https://sisp.example.com/v1/oldage/payment", loaded(pages.get(1)));
    }

    @Test
    public void paymentDetailsLoadTheCode8AddressAndARefusalClosesTheScreen() throws Exception {
        loginAs("zhangsan", "123456");
        SocialSecurityPaymentDetailsActivity activity = Robolectric.buildActivity(SocialSecurityPaymentDetailsActivity.class).setup().get();
        assertEquals("社保缴费明细", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        waitUntil(() -> tabPages(activity).size() == 1 && loaded(tabPages(activity).get(0)) != null);
        assertEquals("https://sisp.example.com/social/payment", loaded(tabPages(activity).get(0)));

        // With no login, the next request must be refused, and the refusal is shown as a dialog.
        LoginStatusManager.getInstance().setLoginInfo(null);
        SocialSecurityPaymentDetailsActivity refused = Robolectric.buildActivity(SocialSecurityPaymentDetailsActivity.class).setup().get();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未查询到该参保人", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refused.isFinishing());
    }

    @Test
    public void qrFirstStepKeepsTheSignNumberAndAsksForTheCardQrScreenOrClosesOnARefusal() throws Exception {
        loginAs("lisi", "abc123");
        FirstStepQRShowActivity refused = Robolectric.buildActivity(FirstStepQRShowActivity.class).setup().get();
        // The second account is refused: the screen shows a toast and finishes, and TAG_SIGN_NO
        // must stay unset (null, not empty).
        waitUntil(refused::isFinishing);
        assertEquals("未申领电子社保卡", ShadowToast.getTextOfLatestToast());
        assertNull(PreferenceUtil.get(refused, "TAG_SIGN_NO"));

        loginAs("zhangsan", "123456");
        FirstStepQRShowActivity activity = Robolectric.buildActivity(FirstStepQRShowActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        // Idling runs work posted around the finish, so the stored value and the next start are in
        // place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("220200D156000000500012345", PreferenceUtil.get(activity, "TAG_SIGN_NO"));
        // peek does not remove the intent, so the poll leaves it for getNext to take.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The next screen is given by class name string only.
        assertEquals("com.pritator.jc.electronic.card.activity.ElectronicCardCodeQRActivity", next.getComponent().getClassName());
    }
}

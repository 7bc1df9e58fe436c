/*
 * Checks the electronic-card screens. Each one asks the local server for a signature, then starts
 * EsscSDK at one of Biap's addresses with a query of user data and the signature. The test reads
 * the started URL, the callback and the closed flag from fields on the EsscSDK singleton. It feeds
 * SDK results in by calling that callback with JSON strings and checks which action types close
 * the SDK and finish the screen. A refused sign request toasts and closes the screen before the
 * SDK is reached.
 */
package com.pritator.jc.electronic;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritator.jc.base.JinLinApp;
import com.pritator.jc.base.utils.PreferenceUtil;
import com.pritator.jc.electronic.card.activity.ElectronicCardCodeQRActivity;
import com.pritator.jc.electronic.card.activity.ElectronicCardIssueActivity;
import com.pritator.jc.electronic.card.activity.ElectronicValidatePwdActivity;
import com.pritator.jc.electronic.card.activity.IdentityQRCodeActivity;
import com.pritator.jc.electronic.card.activity.PaymentCodeActivity;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.stubserver.StubServer;

import essclib.pingan.ai.request.biap.Biap;
import hc.mhis.paic.com.essclibrary.EsscSDK;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The electronic-card screens: sign through the stub server, start the card SDK, handle its results. */
@RunWith(RobolectricTestRunner.class)
public class ElectronicCardTest {

    /**
     * Answers the sign requests; one is started for each test and stopped after it.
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

    /** Opens the screen and returns the URL it starts the SDK at once the sign answer came. */
    private static String open(Class<? extends Activity> screen) throws InterruptedException {
        // Signing finishes after setup returns, so the SDK start is seen only once startedUrl is
        // set.
        Robolectric.buildActivity(screen).setup();
        waitUntil(() -> EsscSDK.getInstance().startedUrl != null);
        return EsscSDK.getInstance().startedUrl;
    }

    private static String query(String url, String address) {
        // The URL must be the address followed by '?', and the URL itself is the failure message.
        assertTrue(url, url.startsWith(address + "?"));
        // Skips the address and the '?' so only the query string is returned.
        String query = url.substring(address.length() + 1);
        // Every screen's query carries aac002 and a sign parameter that is not the first.
        assertTrue(query, query.contains("aac002=") && query.contains("&sign="));
        return query;
    }

    @Test
    public void eachScreenSignsAndStartsTheSdkAtItsAddress() throws Exception {
        loginAs("zhangsan", "123456");
        Biap biap = Biap.getInstance();
        String qr = query(open(IdentityQRCodeActivity.class), biap.getQrCode());
        // The identity QR query carries the same ID number that the report-loss screen shows
        // masked, plus isIndep=1. The card-issue screen's query has no isIndep.
        assertTrue(qr.contains("aac002=220202198501011234") && qr.contains("isIndep=1"));
        assertFalse(query(open(ElectronicCardIssueActivity.class), biap.getMainUrl()).contains("isIndep"));
        query(open(ElectronicValidatePwdActivity.class), biap.getPwdValidate());
        query(open(PaymentCodeActivity.class), biap.getPayCode());

        // A sign number stored under TAG_SIGN_NO is added to the card QR screen's query as signNo.
        PreferenceUtil.put(JinLinApp.getContext(), "TAG_SIGN_NO", "SN0001");
        String withSignNo = query(open(ElectronicCardCodeQRActivity.class), biap.getQrCode());
        assertTrue(withSignNo.contains("signNo=SN0001"));
    }

    @Test
    public void signRefusedWithoutLoginToastsAndCloses() throws Exception {
        // Logged out, the sign request is refused: the screen toasts, finishes and never starts
        // the SDK.
        LoginStatusManager.getInstance().setLoginInfo(null);
        PaymentCodeActivity activity = Robolectric.buildActivity(PaymentCodeActivity.class).setup().get();
        waitUntil(activity::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertNull(EsscSDK.getInstance().startedUrl);
    }

    @Test
    public void actionType111ClosesTheSdkAndTheScreen() throws Exception {
        loginAs("zhangsan", "123456");
        PaymentCodeActivity activity = Robolectric.buildActivity(PaymentCodeActivity.class).setup().get();
        waitUntil(() -> EsscSDK.getInstance().startedUrl != null);
        // Action type 002 leaves both the SDK and the screen open; 111 closes both.
        EsscSDK.getInstance().callBack.onESSCResult("{\"actionType\":\"002\"}");
        assertFalse(EsscSDK.getInstance().closed || activity.isFinishing());
        EsscSDK.getInstance().callBack.onESSCResult("{\"actionType\":\"111\"}");
        assertTrue(EsscSDK.getInstance().closed && activity.isFinishing());
    }

    @Test
    public void passwordSceneResultWithBusiSeqCloses() throws Exception {
        loginAs("zhangsan", "123456");
        ElectronicValidatePwdActivity activity = Robolectric.buildActivity(ElectronicValidatePwdActivity.class).setup().get();
        waitUntil(() -> EsscSDK.getInstance().startedUrl != null);

        // A 003 result that carries signNo stores it under TAG_SIGN_NO and keeps everything open.
        EsscSDK.getInstance().callBack.onESSCResult("{\"actionType\":\"003\",\"signNo\":\"SN0002\"}");
        assertFalse(EsscSDK.getInstance().closed || activity.isFinishing());
        assertEquals("SN0002", PreferenceUtil.get(JinLinApp.getContext(), "TAG_SIGN_NO"));

        // A 003 result that carries busiSeq closes the SDK and finishes the screen.
        EsscSDK.getInstance().callBack.onESSCResult("{\"actionType\":\"003\",\"busiSeq\":\"B20240001\"}");
        assertTrue(EsscSDK.getInstance().closed && activity.isFinishing());
    }
}

/*
 * Tests the login screen and the kept login state against a stub server started for each test. A
 * successful submission must fill LoginStatusManager with the account's bean, copy its token into
 * the app, and finish the screen. A wrong password must leave the screen open and logged out, and
 * empty fields must be refused on the screen with a toast before any request. Setting login info
 * must also save it under the "user_info" cache entry, and setting null must clear both the state
 * and the saved entry.
 */
package com.pritator.jc.login;

import static com.pritator.jc.AppTestSupport.login;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.pritator.jc.R;
import com.pritator.jc.base.JinLinApp;
import com.pritator.jc.login.activity.UserLoginActivity;
import com.pritator.jc.base.utils.DataCache2LocalFileHelper;
import com.pritator.jc.login.bean.UserLoginEntity;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** LoginPresenter, CardMessagePresenter and the kept login state, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Fills both fields on a new screen and clicks login; the request completes asynchronously, so
     * callers poll for its effects.
     */
    private static UserLoginActivity submit(String account, String pwd) {
        UserLoginActivity activity = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_login_pwd)).setText(pwd);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void loginScreenKeepsTheUserWithCardNumberAndPictureThenCloses() throws Exception {
        UserLoginActivity activity = submit("zhangsan", "123456");
        waitUntil(activity::isFinishing);
        UserLoginEntity.LoginBean bean = LoginStatusManager.getInstance().getLoginInfo();
        assertEquals("张三", bean.getAccountName());
        assertEquals("J22020001", bean.getCardNo());
        // Only the start of the card picture string is checked.
        assertTrue(bean.getCardPic().startsWith("iVBOR"));
        assertEquals(bean.getTokenid(), JinLinApp.getMTokenId());
    }

    @Test
    public void loginScreenShowsTheRefusalAndRefusesEmptyFieldsBeforeAnyRequest() throws Exception {
        // Clears any login left from an earlier test, so isLogin below reflects only this
        // submission.
        LoginStatusManager.getInstance().setLoginInfo(null);
        UserLoginActivity wrong = submit("zhangsan", "654321");
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(wrong.isFinishing());
        assertFalse(LoginStatusManager.getInstance().isLogin());

        // With the server stopped, a request could not succeed, so the toasts below can come only
        // from the screen's own field checks.
        server.stop();
        // reset clears earlier toasts, so shownToastCount counts only the two refusals that
        // follow.
        ShadowToast.reset();
        submit("zhangsan", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // A single space must count as no account.
        submit(" ", "123456");
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, exactly two toasts means nothing else, such as a request error, showed
        // one.
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void loginStateIsKeptUnderUserInfoAndClearedOnLogout() throws Exception {
        LoginStatusManager manager = LoginStatusManager.getInstance();
        // The bean comes from a direct login call and is set without the screen.
        manager.setLoginInfo(login("lisi", "abc123").getData());
        assertTrue(manager.isLogin());
        assertEquals("李四", JinLinApp.getAccountName());
        UserLoginEntity.LoginBean saved = (UserLoginEntity.LoginBean)
                DataCache2LocalFileHelper.loadSerializedObject(RuntimeEnvironment.getApplication(), "user_info");
        assertEquals("220203199002022345", saved.getSfzh());

        manager.setLoginInfo(null);
        assertFalse(manager.isLogin());
        assertNull(DataCache2LocalFileHelper.loadSerializedObject(RuntimeEnvironment.getApplication(), "user_info"));
    }
}

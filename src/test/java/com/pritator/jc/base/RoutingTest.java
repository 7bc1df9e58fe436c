package com.pritator.jc.base;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pritator.jc.card.ui.ReportLossActivity;
import com.pritator.jc.login.activity.UserLoginActivity;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/** ARouter as the app runs it: the route tables, and the login interceptor in front of them. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        app = RuntimeEnvironment.getApplication();
        LoginStatusManager.getInstance().setLoginInfo(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Navigates and returns the screen that opens (interceptors run off the main thread). */
    private Intent open(Postcard postcard) throws InterruptedException {
        postcard.navigation(app);
        AtomicReference<Intent> next = new AtomicReference<>();
        waitUntil(() -> {
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loginNeedingRouteOpensLoginUntilLoggedInAndGreenChannelPasses() throws Exception {
        String reportLoss = "/card/ReportLossActivity";
        assertEquals(UserLoginActivity.class.getName(), screen(open(ARouter.getInstance().build(reportLoss))));
        assertEquals(ReportLossActivity.class.getName(), screen(open(ARouter.getInstance().build(reportLoss).greenChannel())));

        loginAs("zhangsan", "123456");
        assertEquals(ReportLossActivity.class.getName(), screen(open(ARouter.getInstance().build(reportLoss))));
    }
}

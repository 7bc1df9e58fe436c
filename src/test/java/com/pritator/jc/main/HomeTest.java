/*
 * Drives the launcher activity under Robolectric against a fresh stub server and checks the home
 * fragment's login header, the bottom middle button, the carousel pager, the hot-info subscription
 * and the query grid. Each click that may route is judged against the recorded navigations: the
 * list size before and after the click shows whether anything was asked for, and the last Postcard
 * shows where it went. The main looper is idled on purpose at chosen points, so posted and delayed
 * work such as the carousel fetch runs exactly when a test expects it.
 */
package com.pritator.jc.main;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.recordNavigations;
import static com.pritator.jc.AppTestSupport.recordRequests;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.text;
import static com.pritator.jc.AppTestSupport.waitForRequests;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.pritator.jc.MainActivity;
import com.pritator.jc.R;
import com.pritator.jc.base.event.HotInfoEvent;
import com.pritator.jc.main.ui.fragment.MainFragment;
import com.pritator.jc.main.ui.fragment.MainLoginFragment2;
import com.pritator.jc.main.ui.fragment.MainNotLoginFragment2;
import com.pritator.jc.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.alibaba.fastjson.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The launcher's home screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private StubServer server;
    /**
     * Filled by recordNavigations in the order routes are requested, so the last entry is always
     * the latest navigation.
     */
    private List<Postcard> asked;
    /**
     * Null until launch runs, and set back to null by a test that destroys the activity itself, so
     * tearDown never drives the lifecycle a second time.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        asked = recordNavigations();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private MainFragment launch() {
        // setup() takes the activity through create, start, resume and visible, so the home
        // fragment is already attached when it is looked up.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The cast expects the main container to hold a MainFragment; any other fragment there
        // fails the test with a ClassCastException.
        return (MainFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fl_main_content);
    }

    private static Fragment child(MainFragment home, int id) {
        // The header, carousel, hot-info and query sections are children of the home fragment, so
        // they are found through its child manager by container id.
        return home.getChildFragmentManager().findFragmentById(id);
    }

    private Postcard lastAsked() {
        // Throws IndexOutOfBoundsException if nothing has been navigated yet, so call it only
        // after a click that is known to route.
        return asked.get(asked.size() - 1);
    }

    @Test
    public void launcherShowsTheHeaderOfTheLoginStateAndTheMiddleButtonOpensLogin() throws Exception {
        MainFragment home = launch();
        View screen = controller.get().getWindow().getDecorView();
        // Before any login the header container holds the logged-out fragment.
        assertTrue(child(home, R.id.fl_main_login_status) instanceof MainNotLoginFragment2);
        assertEquals("登录", text(screen, R.id.tv_navigation_main_text));
        screen.findViewById(R.id.ll_navigation_main).performClick();
        assertEquals("/login/UserLoginActivity", lastAsked().getPath());

        // Logging in does not change a screen that is already resumed. The pause and resume cycle
        // and the idle afterwards let the home fragment swap its header before it is read.
        loginAs("zhangsan", "123456");
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment header = child(home, R.id.fl_main_login_status);
        assertTrue(header instanceof MainLoginFragment2);
        // The name keeps only its first character. The 18-digit ID number keeps its first 4 and
        // last 4 digits, with 10 asterisks between them.
        assertEquals("张*", text(header.requireView(), R.id.tv_main_card_name));
        assertEquals("2202**********1234", text(header.requireView(), R.id.tv_main_ss_num));
        assertEquals("J22020001", text(header.requireView(), R.id.tv_main_card_num));
        assertEquals("首页", text(screen, R.id.tv_navigation_main_text));
        // Once logged in, the middle button asks for no route, so the number of recorded
        // navigations must stay the same.
        int before = asked.size();
        screen.findViewById(R.id.ll_navigation_main).performClick();
        assertEquals(before, asked.size());
    }

    /**
     * EventBus subscriber that collects each HotInfoEvent's news id in the order the events
     * arrive.
     */
    public static class HotInfoRecorder {
        final List<String> newsIds = new ArrayList<>();

        @Subscribe
        public void onHotInfo(HotInfoEvent event) {
            newsIds.add(event.getNewsId());
        }
    }

    /** Clicks each page the pager holds; the news id each page opens, with its picture's width. */
    private Map<String, Integer> pictureWidthByNewsId(ViewPager pager) {
        Map<String, Integer> widths = new HashMap<>();
        // Only pages that exist as child views right now are visited. A page that routes
        // elsewhere, or nowhere, is left out of the map.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            int before = asked.size();
            page.performClick();
            if (asked.size() > before && lastAsked().getPath().equals("/government/GovernmentDetailActivity")) {
                // Keyed by the id extra, so if two pages carry the same id, the width from the
                // later click wins.
                widths.put(lastAsked().getExtras().getString("id"), ((BitmapDrawable) page.getDrawable()).getBitmap().getWidth());
            }
        }
        return widths;
    }

    @Test
    public void carouselAsksTheServerOnceAndShowsItsPicturesOnPages1And2() throws Exception {
        // Records the body of every carousel request the stub server receives, so the fetches can
        // be counted at the end.
        List<JSONObject> asks = recordRequests(server, "/sisp/iface/cssp/getCarouselList");
        HotInfoRecorder hotInfo = new HotInfoRecorder();
        // Registered before launch so that an event posted while the home fragment starts is not
        // missed.
        EventBus.getDefault().register(hotInfo);
        MainFragment home = launch();
        ViewPager pager = child(home, R.id.fm_main_cycle).requireView().findViewById(R.id.vp_cycle_view_pager);
        // Two seconds of looper time let the delayed carousel fetch fire; its answer is then
        // polled for with waitUntil.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Server pictures are told apart by bitmap width: N2001 is 60 wide and N2002 is 50 wide.
        waitUntil(() -> pictureWidthByNewsId(pager).equals(Map.of("N2001", 60, "N2002", 50)));
        assertEquals(List.of("N1001"), hotInfo.newsIds);
        // The hot-info fragment stays on the default bus while home is alive; the leaving test
        // checks that it is released.
        assertTrue(EventBus.getDefault().isRegistered(child(home, R.id.fm_main_hot_info)));

        // page 3 keeps its bundled banner and opens the bank branches
        pager.setCurrentItem(3, false);
        // Only the page that routes to the bank-branch screen has its drawable compared with the
        // bundled banner, by bitmap width.
        for (int i = 0; i < pager.getChildCount(); i++) {
            int before = asked.size();
            pager.getChildAt(i).performClick();
            if (asked.size() > before && lastAsked().getPath().equals("/card/BankAddressActivity")) {
                Drawable banner = ((ImageView) pager.getChildAt(i)).getDrawable();
                Drawable bundled = controller.get().getDrawable(R.drawable.ic_banner_03);
                assertEquals(((BitmapDrawable) bundled).getBitmap().getWidth(), ((BitmapDrawable) banner).getBitmap().getWidth());
            }
        }
        // The loop asserts nothing if no page routed, so this line fails when no visible page
        // opened the bank branches.
        assertEquals("/card/BankAddressActivity", lastAsked().getPath());

        // the network coming back and another resume ask no more once the list is in
        ConnectivityManager cm = (ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Calls onAvailable on every network callback the app registered, as if the connection had
        // come back.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        // A resume, three seconds of looper time, a real sleep for work on other threads, and a
        // last idle for anything that work posted back all happen before the count is taken.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // Still exactly one request, so neither the reconnect nor the resume fetched again.
        assertEquals(1, asks.size());
    }

    @Test
    public void leavingHomeBeforeTheCarouselArrivesReleasesItsFragments() throws Exception {
        List<JSONObject> asks = recordRequests(server, "/sisp/iface/cssp/getCarouselList");
        MainFragment home = launch();
        Fragment hotInfo = child(home, R.id.fm_main_hot_info);
        // The activity is destroyed before any looper time passes, so the delayed fetch has not
        // run yet.
        controller.pause().stop().destroy();
        controller = null;
        // Destroying home unregisters the hot-info fragment from the default bus.
        assertFalse(EventBus.getDefault().isRegistered(hotInfo));

        // the delayed fetch still runs, and its answer reaches a fragment with no activity
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> asks.size() == 1);
        // Lets the request finish inside this test, so the answer is handled by a fragment without
        // an activity while the test is still running.
        waitForRequests();
    }

    @Test
    public void unwiredQueryCellSaysItIsInDevelopment() {
        MainFragment home = launch();
        AdapterView<?> grid = child(home, R.id.fm_main_bottom_query).requireView().findViewById(R.id.gv_main_bottom_query);
        // Clicks position 0 with id 0 and no item view.
        grid.performItemClick(null, 0, 0);
        assertEquals("该功能正在开发中，敬请期待", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Exercises the launcher's bottom radio group, the four tab fragments it switches between, and the
 * routes their entries ask for, under Robolectric with a stub server. setUp launches a fresh
 * MainActivity for each test and records ARouter navigations. select checks a radio button; shown
 * idles the looper and returns the one top-level fragment that is not hidden, failing if more than
 * one is visible. Grid entries are clicked through clickEntry. Routes are checked on the recorded
 * Postcards, either the last one or the last one for a given path.
 */
package com.pritator.jc.navigation;

import static com.pritator.jc.AppTestSupport.loginAs;
import static com.pritator.jc.AppTestSupport.recordNavigations;
import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.material.tabs.TabLayout;
import com.pritator.jc.MainActivity;
import com.pritator.jc.R;
import com.pritator.jc.login.utils.LoginStatusManager;
import com.pritator.jc.main.ui.fragment.MainFragment;
import com.pritator.jc.main.ui.fragment.MainNotLoginFragment2;
import com.pritator.jc.mine.fragment.InformationFragment;
import com.pritator.jc.mine.fragment.MineFragment;
import com.pritator.jc.mine.fragment.OperationGuideListFragment;
import com.pritator.jc.service.fragment.GovernmentAffairsFragment;
import com.pritator.jc.service.fragment.ServiceFragment;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The launcher's bottom bar: the four tab fragments and what their entries ask for. */
@RunWith(RobolectricTestRunner.class)
public class BottomTabsTest {

    private StubServer server;
    private List<Postcard> asked;
    /**
     * Built in setUp for every test, so tearDown always has an activity to destroy.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = startServer();
        asked = recordNavigations();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private Fragment select(int radioButton) {
        ((RadioGroup) controller.get().findViewById(R.id.rg_navigation)).check(radioButton);
        // Checking a button switches tabs through the group's listener; shown then lets the
        // fragment transaction commit.
        return shown();
    }

    private Fragment shown() {
        // 100 ms of looper time lets pending fragment transactions commit before visibility is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment visible = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                // A second fragment that is not hidden fails this assertion; if none is visible,
                // the method returns null.
                assertEquals(null, visible);
                visible = f;
            }
        }
        return visible;
    }

    /** Clicks entry i of a business group, laying the grid out first. */
    private static void clickEntry(View group, int i) {
        RecyclerView grid = group.findViewById(R.id.gv_service_business);
        // The grid is measured 1080 px wide and at most 3000 px high, then laid out so view
        // holders exist. findViewHolderForAdapterPosition returns null for a position with no
        // bound view, and the click then throws a NullPointerException.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private Postcard lastAsked() {
        return asked.get(asked.size() - 1);
    }

    /** The last navigation to the path (the login interceptor may ask for the login page after it). */
    private Postcard lastAsked(String path) {
        // reduce((a, b) -> b) keeps the last match, and orElseThrow fails the test when the path
        // was never asked for.
        return asked.stream().filter(p -> p.getPath().equals(path)).reduce((a, b) -> b).orElseThrow();
    }

    private InformationFragment information() {
        // Finds the information fragment by type, whether or not it is the tab shown.
        return (InformationFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InformationFragment).findFirst().get();
    }

    private int informationTab() {
        // Idles first so a tab switch posted from another fragment has reached the pager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return ((ViewPager) information().requireView().findViewById(R.id.vp_base_top_tab)).getCurrentItem();
    }

    @Test
    public void eachRadioButtonShowsItsFragmentAndTheMiddleButtonReturnsHome() {
        Fragment government = select(R.id.rb_government_affairs);
        assertTrue(government instanceof GovernmentAffairsFragment);
        // Entry 7 of the government-affairs grid routes to the social-security bureau screen.
        clickEntry(government.requireView(), 7);
        assertEquals("/ConvenienceService/SocialSecurityBureauActivity", lastAsked().getPath());
        assertTrue(select(R.id.rb_information) instanceof InformationFragment);
        assertTrue(select(R.id.rb_service) instanceof ServiceFragment);
        assertTrue(select(R.id.rb_mine) instanceof MineFragment);
        // The middle button sits outside the radio group, yet it brings back home and checks the
        // home button again.
        controller.get().findViewById(R.id.ll_navigation_main).performClick();
        assertTrue(shown() instanceof MainFragment);
        assertEquals(R.id.rb_main, ((RadioGroup) controller.get().findViewById(R.id.rg_navigation)).getCheckedRadioButtonId());
    }

    @Test
    public void homeCell5SelectsInformationTab1WhichListsItsCode() throws Exception {
        // Home is the fragment shown right after launch.
        MainFragment home = (MainFragment) shown();
        ViewPager pager = home.getChildFragmentManager().findFragmentById(R.id.fm_main_business).requireView().findViewById(R.id.viewPager_main_business);
        ((AdapterView<?>) pager.getChildAt(0)).performItemClick(null, 5, 5);
        // Cell 5 of the first business page switches the bottom bar to Information and selects
        // that fragment's tab 1.
        assertTrue(shown() instanceof InformationFragment);
        assertEquals(1, informationTab());
        // The tab's list is found by its code argument, 601, not by its position.
        OperationGuideListFragment list = (OperationGuideListFragment) information().getChildFragmentManager().getFragments().stream()
                .filter(f -> "601".equals(f.requireArguments().getString("_KEY_CODE_"))).findFirst().get();
        // The list fills asynchronously from the stub server with a single notice.
        waitUntil(() -> list.getNotices().size() == 1);
        assertEquals("2019年新农合补助资金公示", list.getNotices().get(0).getTitle());
        TabLayout tabs = information().requireView().findViewById(R.id.tl_base_top_tab);
        assertEquals("新农合医疗费报销", tabs.getTabAt(4).getText().toString());
    }

    @Test
    public void serviceEntriesNavigateByTheirRoutes() {
        ServiceFragment service = (ServiceFragment) select(R.id.rb_service);
        TabLayout tabs = service.requireView().findViewById(R.id.tl_service_tab);
        // Tab titles live in custom views, so the text is read from the inner TextView.
        assertEquals("社会保险", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_top_tab_name)).getText().toString());
        ViewGroup groups = service.requireView().findViewById(R.id.ll_service_content);
        View card = groups.getChildAt(0);
        View insurance = groups.getChildAt(1);
        // At first only the card group is visible; the insurance group stays hidden until its tab
        // is selected.
        assertEquals(View.GONE, insurance.getVisibility());

        // Card entry 5 has no route and shows the in-development toast.
        clickEntry(card, 5);
        assertEquals("该功能正在开发中，敬请期待", ShadowToast.getTextOfLatestToast());
        clickEntry(card, 2);
        // Entries 2 and 8 both pass through the password check first, with the title and the path
        // to open next carried in extras.
        assertEquals("挂失社保卡", lastAsked("/card/CheckPwdActivity").getExtras().getString("titleName"));
        assertEquals("/card/ReportLossActivity", lastAsked("/card/CheckPwdActivity").getExtras().getString("nextPath"));
        clickEntry(card, 8);
        assertEquals("/insurance/DesignatedHospitalActivity", lastAsked("/card/CheckPwdActivity").getExtras().getString("nextPath"));
        clickEntry(card, 0);
        // Entry 0 routes to the ID-card photo screen, whose route group is register.
        assertEquals("register", lastAsked("/register/TakeIdCardPicActivity").getGroup());

        // Selecting tab 1 swaps which group is visible.
        tabs.getTabAt(1).select();
        assertEquals(View.VISIBLE, insurance.getVisibility());
        assertEquals(View.GONE, card.getVisibility());
        // Insurance entry 5 jumps to the Information fragment's tab 2.
        clickEntry(insurance, 5);
        assertTrue(shown() instanceof InformationFragment);
        assertEquals(2, informationTab());
    }

    @Test
    public void mineShowsTheMaskedUserAndLogOutSwitchesTheHeader() throws Exception {
        loginAs("zhangsan", "123456");
        // The pause and resume let the screens pick up the login made outside them.
        controller.pause().resume();
        View mine = select(R.id.rb_mine).requireView();
        assertEquals("张*", ((TextView) mine.findViewById(R.id.tv_mine_name)).getText().toString());
        assertEquals("2202**********1234", ((TextView) mine.findViewById(R.id.tv_mine_id)).getText().toString());
        ((ViewGroup) mine.findViewById(R.id.ll_mine_rows)).getChildAt(2).performClick();
        // Row 2 of the mine list opens the operation-guide list for code 701.
        assertEquals("/user/OperationGuideListActivity", lastAsked().getPath());
        assertEquals("701", lastAsked().getExtras().getString("_KEY_CODE_"));

        // Logging out clears the login and returns to home with the logged-out header and the
        // login label. It also hides the log-out button on the mine view that is already inflated.
        mine.findViewById(R.id.btn_mine_login_out).performClick();
        assertFalse(LoginStatusManager.getInstance().isLogin());
        MainFragment home = (MainFragment) shown();
        assertTrue(home.getChildFragmentManager().findFragmentById(R.id.fl_main_login_status) instanceof MainNotLoginFragment2);
        assertEquals("登录", ((TextView) controller.get().findViewById(R.id.tv_navigation_main_text)).getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_mine_login_out).getVisibility());
    }
}

/*
 * Drives the operation-guide list and the notice detail screen under Robolectric, with a fresh
 * stub server for each test. The list test opens the list activity with a title and a code, waits
 * for the first page, then calls the fragment's load-more hook twice. The second page appends two
 * rows; the third call adds none. The detail test opens notices by id through open, which waits
 * for either HTML in the WebView or a toast. It then stops the server to see which notice can
 * still be shown.
 */
package com.pritator.jc.mine;

import static com.pritator.jc.AppTestSupport.startServer;
import static com.pritator.jc.AppTestSupport.waitForRequests;
import static com.pritator.jc.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritator.jc.mine.activity.GovernmentDetailActivity;
import com.pritator.jc.mine.activity.OperationGuideListActivity;
import com.pritator.jc.mine.fragment.OperationGuideListFragment;
import com.pritator.jc.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/** The notice list of a code with load-more, and the notice detail with its local copy of large texts. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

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
    public void guideListShowsTheNoticesOfItsCodeAndPages() throws Exception {
        // _KEY_CODE_ chooses which notices the list asks for; titleName only fills the title bar.
        Intent intent = new Intent().putExtra("titleName", "政策解读").putExtra("_KEY_CODE_", "110");
        OperationGuideListActivity activity = Robolectric.buildActivity(OperationGuideListActivity.class, intent).setup().get();
        assertEquals("政策解读", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        OperationGuideListFragment list = (OperationGuideListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_operation_guide_list);
        RecyclerView rows = activity.findViewById(R.id.rv_operation_guide_list);
        // The first page holds 10 rows; waitUntil polls because the rows arrive from the stub
        // server asynchronously.
        waitUntil(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals("养老保险待遇领取资格认证办理指南", list.getNotices().get(0).getTitle());

        // Calls the load-more callback directly instead of scrolling. The second page brings 2
        // rows, for 12 in total, and the last one has id a12.
        list.onLoadMoreRequested();
        waitUntil(() -> rows.getAdapter().getItemCount() == 12);
        assertEquals("a12", list.getNotices().get(11).getId());
        // waitForRequests lets the third request finish, and the count staying at 12 shows nothing
        // was appended after the short page.
        list.onLoadMoreRequested();
        waitForRequests();
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    private static String shown(GovernmentDetailActivity activity) {
        WebView page = activity.findViewById(R.id.wv_government_detail);
        // The data of the last loadDataWithBaseURL call, or null when the page was never loaded
        // that way, as after a failed fetch.
        return shadowOf(page).getLastLoadDataWithBaseURL() == null ? null : shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    private static String open(String id) throws InterruptedException {
        GovernmentDetailActivity activity = Robolectric.buildActivity(GovernmentDetailActivity.class, new Intent().putExtra("id", id)).setup().get();
        // Ends on either outcome: loaded HTML on success, or a toast on failure.
        waitUntil(() -> shown(activity) != null || ShadowToast.getLatestToast() != null);
        return shown(activity);
    }

    @Test
    public void largeNoticeIsReadFromTheLocalCopyOnTheSecondOpenSmallOneIsNotKept() throws Exception {
        String large = open("i01");
        // i01 is at least 300,000 UTF-8 bytes, which sets it apart from the short a09 in this
        // test.
        assertTrue(large.getBytes(StandardCharsets.UTF_8).length >= 300_000);
        assertEquals("<p>养老保险补缴政策解读</p>", open("a09"));

        // With the server gone, i01 still shows the identical text from its local copy. a09 was
        // never kept, so it loads nothing and the network-failure toast appears.
        server.stop();
        assertEquals(large, open("i01"));
        assertNull(open("a09"));
        assertEquals("网络请求失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}

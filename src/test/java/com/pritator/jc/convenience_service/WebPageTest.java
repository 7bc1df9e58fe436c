/*
 * Checks activities built on BaseWebViewActivity: the WebView placed inside flContent, the title
 * and URL it shows, and its settings. It also checks how its WebViewClient treats a weixin link,
 * what the back key does, and the state after a recreate. Two subclasses are used, and they differ
 * on weixin links. The bureau screen leaves such a link to the WebView, while the recharge screen
 * overrides it and starts an outside activity with the link as data. Requests are built by hand
 * and passed straight to the client from the WebView's shadow.
 */
package com.pritator.jc.convenience_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity;
import com.pritator.jc.convenience_service.ui.government.SocialSecurityBureauActivity;
import com.pritator.jc.convenience_service.ui.temporary.RechargeActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The BaseWebViewActivity screens: title, URL loaded, back in the page, settings path. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private static WebView webView(BaseWebViewActivity activity) {
        // Expects the WebView to be the first child of flContent; any other first child makes this
        // cast throw.
        return (WebView) ((ViewGroup) activity.findViewById(R.id.flContent)).getChildAt(0);
    }

    private static boolean back(BaseWebViewActivity activity) {
        // Calls onKeyDown directly with a back key-down event; the result says whether the
        // activity consumed the key.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static WebResourceRequest request(String url) {
        // A main-frame GET with a gesture, enough for shouldOverrideUrlLoading to read the URL.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void pageOpensWithTitleAndUrlAndBackGoesBackInThePageFirst() {
        SocialSecurityBureauActivity activity = Robolectric.buildActivity(SocialSecurityBureauActivity.class).setup().get();
        assertEquals("社会保障局网", ((TextView) activity.findViewById(R.id.tv_title_bar_title)).getText().toString());
        WebView webView = webView(activity);
        assertEquals("http://rsj.jlcity.gov.cn/", shadowOf(webView).getLastLoadedUrl());
        WebSettings settings = webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getBlockNetworkImage());
        // On this screen a weixin link is not overridden, so it stays with the WebView.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, request("weixin://pay")));

        // the page's history as the browser records it: the first page, then a link followed
        shadowOf(webView).pushEntryToHistory("http://rsj.jlcity.gov.cn/");
        // With two history entries the WebView can go back, so the first back key is consumed by
        // the page and the activity stays.
        shadowOf(webView).pushEntryToHistory("http://rsj.jlcity.gov.cn/news.html");
        assertTrue(back(activity));
        assertEquals("http://rsj.jlcity.gov.cn/", webView.getUrl());
        assertFalse(activity.isFinishing());

        // One entry is left, so the page cannot go back and the key finishes the activity.
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rechargeTakesTheSecondSettings() {
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        WebView webView = webView(activity);
        assertEquals("https://chong.qq.com/", shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // An https link stays in the WebView, while a weixin link is overridden.
        assertFalse(client.shouldOverrideUrlLoading(webView, request("https://chong.qq.com/pay")));
        assertTrue(client.shouldOverrideUrlLoading(webView, request("weixin://wap/pay?id=1")));
        // The overridden link leaves as a started intent whose data is the same URI.
        assertEquals(Uri.parse("weixin://wap/pay?id=1"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void recreatedPageKeepsOneFragmentWithItsUrl() {
        ActivityController<SocialSecurityBureauActivity> controller = Robolectric.buildActivity(SocialSecurityBureauActivity.class).setup();
        // recreate destroys and rebuilds the activity, and the test expects exactly one fragment
        // afterwards, still loading the bureau's URL.
        controller.recreate();
        SocialSecurityBureauActivity activity = controller.get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        assertEquals("http://rsj.jlcity.gov.cn/", shadowOf(webView(activity)).getLastLoadedUrl());
    }
}

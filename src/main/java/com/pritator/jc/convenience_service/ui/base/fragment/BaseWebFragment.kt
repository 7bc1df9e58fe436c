/*
 * Creates an IWebView through IWebViewFactory, places its view in flContent and loads the URL the
 * host activity handed in. The host must call setURL, setIsGetGeolocation and setParam2 before
 * onActivityCreated, which runs loadURL: settings, optional geolocation, the host's
 * otherPerformSet hook, then the load. The back key goes through web history before finishing the
 * activity, and onDestroy releases the web view.
 */
package com.pritator.jc.convenience_service.ui.base.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.webview.IWebView
import com.pritator.jc.base.widget.webview.IWebViewFactory
import com.pritator.jc.convenience_service.R
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

/**
 * 封装的WebView加载网页，此封装用于加载网页
 */
open class BaseWebFragment : BaseFragment() {

    private val TAG = "BaseWebFragment"

    /**
     * Created in initView only when an activity is attached; null before that and after onDestroy,
     * so every use checks it.
     */
    private var webView: IWebView? = null

    /**
     * Stays null until setURL is called; urlLoad loads nothing while it is null.
     */
    private var mURL: String? = null

    /**
     * Read only inside loadURL, so a change takes effect on the next loadURL call.
     */
    private var isGetGeolocation = false

    /**
     * Chooses setParam2 instead of setParam in initWebView.
     */
    private var isSetParam2 = false

    fun setParam2(enabled: Boolean) {
        isSetParam2 = enabled
    }

    fun setURL(url: String) {
        mURL = url
    }

    fun setIsGetGeolocation(enabled: Boolean) {
        isGetGeolocation = enabled
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_convenience_service_web
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the base class has no inflated view, no web view is created and later loads do
        // nothing.
        val fragmentView = mView
        if (fragmentView != null) {
            val flContent = fragmentView.findViewById<ViewGroup>(R.id.flContent)
            val activity = activity
            if (activity != null) {
                //通过工厂获取WebView，传入Activity
                webView = IWebViewFactory.get(activity)

                // If the IWebView has no underlying view, it still receives settings and loads,
                // but nothing is shown.
                val webView1 = webView?.getWebView()
                if (webView1 != null) {
                    // The WebView fills flContent in both directions.
                    flContent.addView(webView1, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                }
            }
        }
    }

    /**
     * Runs after the host activity's onCreate has finished, so the URL and flags set there are
     * already in place.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //初始化WebView，设置ContentView
        loadURL()
    }

    /**
     * Public so BaseWebViewActivity.loadUrl can reload; the hook runs after the base settings so a
     * subclass can change them before the page loads.
     */
    fun loadURL() {
        initWebView()
        //如果需要定位，设置定位权限
        if (isGetGeolocation) {
            setGeolocationEnabled()
        }
        //执行其他设置
        val activity = activity
        if (activity is BaseWebViewActivity) {
            activity.otherPerformSet(webView)
        }
        //加载网址
        urlLoad()
    }

    /**
     * WebView相关设置
     */
    private fun initWebView() {
        if (webView != null) {
            if (isSetParam2) {
                webView!!.setParam2()
            } else {
                webView!!.setParam()
            }
            // Applied on every load, whichever parameter set was chosen.
            webView!!.setBlockNetworkImage(true)
        }
    }

    /**
     * 定位设置
     */
    private fun setGeolocationEnabled() {
        if (webView != null) {
            webView!!.setGeolocationParam()
        }
    }

    /**
     * 加载URL
     */
    private fun urlLoad() {
        // Copied to a local so the null check holds; nothing loads when the URL or the web view is
        // null.
        val url = mURL
        if (url != null) {
            webView?.loadUrl(url)
            LogUtil.e("loadUrl了")
            LogUtil.e(webView == null)
        }
    }

    /**
     * 返回键：WebView能回退时回退上一页，否则关闭Activity
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (webView != null) {
            // Only a back press with history is consumed and returns true.
            if (keyCode == KeyEvent.KEYCODE_BACK && webView!!.canGoBack()) {
                webView!!.goBack() // goBack()表示返回WebView的上一页面
                return true
            }
        }
        // With no web history, a back press finishes the host activity and still returns false, so
        // the activity's default handling also runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity?.finish()
        }
        return false
    }

    override fun onDestroy() {
        // Released before being nulled so later onKeyDown or loadURL calls see null.
        webView?.release()
        webView = null
        super.onDestroy()
    }

}

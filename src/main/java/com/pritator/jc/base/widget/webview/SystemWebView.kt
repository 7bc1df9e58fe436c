package com.pritator.jc.base.widget.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 基于系统 android.webkit.WebView 的网页控件
 */
class SystemWebView(private val activity: Activity) : IWebView {

    private var webView: WebView? = WebView(activity)

    @SuppressLint("SetJavaScriptEnabled")
    override fun setParam() {
        val webView = webView ?: return
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        webView.webViewClient = PageClient()
        webView.webChromeClient = WebChromeClient()
    }

    override fun setParam2() {
        setParam()
        val webView = webView ?: return
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.webViewClient = object : PageClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                if (uri.scheme == "http" || uri.scheme == "https") {
                    return false
                }
                // weixin://、alipays:// 等由已安装的应用处理
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        }
    }

    override fun setBlockNetworkImage(block: Boolean) {
        webView?.settings?.blockNetworkImage = block
    }

    override fun setGeolocationParam() {
        val webView = webView ?: return
        webView.settings.setGeolocationEnabled(true)
        webView.webChromeClient = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback) {
                callback.invoke(origin, true, false)
            }
        }
    }

    override fun otherPerformSet() {
        webView?.settings?.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
        }
    }

    override fun loadUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun canGoBack(): Boolean = webView?.canGoBack() ?: false

    override fun goBack() {
        webView?.goBack()
    }

    override fun release() {
        val webView = webView ?: return
        webView.stopLoading()
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
        this.webView = null
    }

    override fun getWebView(): View? = webView

    /**
     * 链接在本页面内打开；页面加载完后再加载网络图片
     */
    private open class PageClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            view.settings.blockNetworkImage = false
        }
    }
}

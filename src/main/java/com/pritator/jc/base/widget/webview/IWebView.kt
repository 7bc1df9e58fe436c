package com.pritator.jc.base.widget.webview

import android.view.View

/**
 * 网页控件接口：页面通过它设置和加载网页，不直接依赖具体的 WebView
 */
interface IWebView {

    /**
     * 常规设置
     */
    fun setParam()

    /**
     * 充值、缴费类网页的设置：在常规设置上允许混合内容，非 http 链接（支付等）交给系统打开
     */
    fun setParam2()

    fun setBlockNetworkImage(block: Boolean)

    /**
     * 允许网页定位
     */
    fun setGeolocationParam()

    /**
     * 其他设置：网页可缩放
     */
    fun otherPerformSet()

    fun loadUrl(url: String)

    fun canGoBack(): Boolean

    fun goBack()

    /**
     * 页面关闭时释放
     */
    fun release()

    fun getWebView(): View?
}

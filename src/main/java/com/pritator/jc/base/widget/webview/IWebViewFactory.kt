package com.pritator.jc.base.widget.webview

import android.app.Activity

/**
 * 网页控件工厂
 */
object IWebViewFactory {

    @JvmStatic
    fun get(activity: Activity): IWebView {
        return SystemWebView(activity)
    }
}

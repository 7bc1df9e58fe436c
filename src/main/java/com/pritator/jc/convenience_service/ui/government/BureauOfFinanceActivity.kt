/*
 * A BaseWebViewActivity subclass bound to a route path that shows one fixed website, titled by a
 * string resource and keeping the base defaults for location and parameters.
 */
package com.pritator.jc.convenience_service.ui.government

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.widget.webview.IWebView
import com.pritator.jc.convenience_service.R
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

/**
 * 财政局网
 */
@Route(path = "/ConvenienceService/BureauOfFinanceActivity", priority = 1)
class BureauOfFinanceActivity : BaseWebViewActivity() {
    override fun getTitleName(): String? = getString(R.string.service_government_business_tip_06)

    override fun otherPerformSet(webView: IWebView?) {
        super.otherPerformSet(webView)
        // Runs webView's otherPerformSet on each load, before the URL is loaded; nothing happens
        // when webView is null.
        webView?.otherPerformSet()
    }

    override fun getWebUrl(): String? =  "http://czj.jlcity.gov.cn/"
}

/*
 * Shows a fixed guide page through BaseWebViewActivity under its route path; the title is a
 * literal string, not a resource, and the base defaults for otherPerformSet, geolocation and
 * param2 apply.
 */
package com.pritator.jc.convenience_service.ui.electronic_card

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/ElectronicCardUserGuideActivity", priority = 1)
class ElectronicCardUserGuideActivity : BaseWebViewActivity() {
    override fun getTitleName(): String? = "电子社保卡使用指南"

    override fun getWebUrl(): String? = "http://203.0.113.46:80/sisp/electrcarduse/electrcarduse.html"
}

/*
 * A routed web-view screen whose title and page address are fixed strings; everything else keeps
 * the base class defaults.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

/**
 * 有线电视缴费
 */

@Route(path = "/ConvenienceService/PayTheFeesActivity",priority = 1)
class PayTheFeesActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "有线电视缴费"
    }

    override fun getWebUrl(): String? {
        return  "http://96633.jishimedia.com/"
    }
}

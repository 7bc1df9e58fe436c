/*
 * Registers a router path for a web-view screen that takes all behaviour from BaseWebViewActivity
 * and supplies only a fixed title and a fixed page address.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/BreakRulesRegulationsActivity",priority = 1)
class BreakRulesRegulationsActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "违章缴费"
    }

    override fun getWebUrl(): String? {
        return   "https://jl.122.gov.cn/"
    }
}

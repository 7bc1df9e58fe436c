/*
 * A routed web-view screen whose only overrides are a constant title and a constant page address,
 * so it needs no setup of its own.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/SupplyHeatActivity",priority = 1)
class SupplyHeatActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "供热缴费"
    }

    override fun getWebUrl(): String? {
        return   "https://www.sohu.com/a/255285186_99965630"
    }
}

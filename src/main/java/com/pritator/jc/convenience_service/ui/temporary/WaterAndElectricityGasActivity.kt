/*
 * A routed BaseWebViewActivity screen with a constant title and a constant page address; its route
 * path and class name match, as in the other convenience-service screens.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/WaterAndElectricityGasActivity",priority = 1)
class WaterAndElectricityGasActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "水电煤气缴费"
    }

    override fun getWebUrl(): String? {
        return   "http://jiaofei.bl.com"
    }
}

/*
 * A routed screen built on BaseWebViewActivity that overrides only the title and the page address,
 * both constants, so nothing here changes at run time.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/BroadBandActivity",priority = 1)
class BroadBandActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "宽带缴费"
    }

    override fun getWebUrl(): String? {
        return "https://upay.10010.com/npfweb/npfbroadweb/broad_telephone_recharge_fill.htm"
    }
}

/*
 * Declares a routed BaseWebViewActivity screen whose two overrides return a constant title and a
 * constant page address; its route path repeats the class name, as the other screens here do.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/ElectronicSocialSecurityCardManagementActivity",priority = 1)
class ElectronicSocialSecurityCardManagementActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "电子社保卡管理"
    }

    override fun getWebUrl(): String? {
        return  "https://jin.baidu.com/ask/3495900.html"
    }
}

/*
 * A routed BaseWebViewActivity screen that supplies a fixed title and a fixed page address; its
 * route priority of 1 matches every other route in these files.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/ConvenienceService/SocialSecurityCardPasswordChangeActivity",priority = 1)
class SocialSecurityCardPasswordChangeActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "社保卡密码修改"
    }

    override fun getWebUrl(): String? {
        return   "https://jingyan.baidu.com/article/6f2f55a105c221b5b93e6c32.html"
    }
}

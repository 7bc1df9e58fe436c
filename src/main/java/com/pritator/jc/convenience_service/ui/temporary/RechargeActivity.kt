/*
 * A routed web-view screen with a constant title and a constant page address.
 */
package com.pritator.jc.convenience_service.ui.temporary

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

/**
 * 手机充值
 */

@Route(path = "/ConvenienceService/RechargeActivity",priority = 1)
class RechargeActivity : BaseWebViewActivity(){
    override fun getTitleName(): String? {
        return "手机充值"
    }

    override fun getWebUrl(): String? {
        return  "https://chong.qq.com/"
    }

    /**
     * Among the temporary screens here, only this one overrides getParam2, and it switches it to
     * true.
     */
    override fun getParam2(): Boolean {
        return true
    }
}

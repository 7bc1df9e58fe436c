/*
 * Web-view screen, reachable through its ARouter route, that supplies BaseWebViewActivity with a
 * fixed page address and a title string from resources.
 */
package com.pritator.jc.insurance.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.convenience_service.R
import com.pritator.jc.convenience_service.ui.base.BaseWebViewActivity

@Route(path = "/insurance/EmploymentActivity", priority = 1)
class EmploymentActivity : BaseWebViewActivity() {

    override fun getWebUrl(): String? {
        return "http://www.jlsjobwx.com/"
    }

    override fun getTitleName(): String? {
        return getString(R.string.service_ss_business_title_06)
    }
}

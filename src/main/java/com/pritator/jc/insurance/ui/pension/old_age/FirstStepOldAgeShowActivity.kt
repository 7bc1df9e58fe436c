/*
 * Inherits the sign number flow from FirstStepQRShowActivity and overrides only
 * afterGetSignNoSuccess, which the parent calls once the number is obtained; other pages open this
 * one by its route path.
 */
package com.pritator.jc.insurance.ui.pension.old_age

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity

/**
 * 养老保险的第一步：先取签发号（保存为 TAG_SIGN_NO），再打开 /insurance/OldAgeActivity 并关闭本页
 */
@Route(path = "/insurance/FirstStepOldAgeShowActivity", priority = 1)
class FirstStepOldAgeShowActivity : FirstStepQRShowActivity() {

    override fun afterGetSignNoSuccess() {
        ARouter.getInstance()
            .build("/insurance/OldAgeActivity")
            .navigation()
        myFinish()
    }
}

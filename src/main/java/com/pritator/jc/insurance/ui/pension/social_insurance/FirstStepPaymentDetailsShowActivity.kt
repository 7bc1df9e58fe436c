/*
 * Same flow as the old-age first step, except for the target route: afterGetSignNoSuccess, called
 * by FirstStepQRShowActivity after the sign number is obtained, opens the payment details page and
 * then calls myFinish.
 */
package com.pritator.jc.insurance.ui.pension.social_insurance

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity

/**
 * 社保缴费明细的第一步：先取签发号（保存为 TAG_SIGN_NO），再打开 /insurance/SocialSecurityPaymentDetails 并关闭本页
 */
@Route(path = "/insurance/FirstStepPaymentDetailsShowActivity", priority = 1)
class FirstStepPaymentDetailsShowActivity : FirstStepQRShowActivity() {

    override fun afterGetSignNoSuccess() {
        ARouter.getInstance()
            .build("/insurance/SocialSecurityPaymentDetails")
            .navigation()
        myFinish()
    }
}

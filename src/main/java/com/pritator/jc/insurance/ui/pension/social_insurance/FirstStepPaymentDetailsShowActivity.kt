package com.pritator.jc.insurance.ui.pension.social_insurance

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.mvp.electronic_card.QRShowPresenter
import com.pritator.jc.insurance.ui.pension.UrlGetBase2Activity

/**
 * 社保缴费明细的第一步：先取签发号（保存为 TAG_SIGN_NO），再打开 /insurance/SocialSecurityPaymentDetails 并关闭本页
 */
@Route(path = "/insurance/FirstStepPaymentDetailsShowActivity", priority = 1)
class FirstStepPaymentDetailsShowActivity : UrlGetBase2Activity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_base_other
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oldAgePresenter = QRShowPresenter(this)
    }

    override fun afterGetSignNoSuccess() {
        ARouter.getInstance()
            .build("/insurance/SocialSecurityPaymentDetails")
            .navigation()
        myFinish()
    }

    override fun <T : Any?> afterOnCallSuccess(t: T, api_name: String?) {
    }

    override fun afterOnSceneResult() {
        myFinish()
    }
}

/*
 * First step before the electronic-card QR screen: it reuses UrlGetBase2Activity and installs a
 * QRShowPresenter as oldAgePresenter right after the base onCreate. The base class then drives it
 * through callbacks. When a sign number is obtained, it routes to the QR code screen and closes
 * itself. A scene result also closes it, and generic call successes are ignored.
 */
package com.pritator.jc.insurance.ui.electronic_card

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.mvp.electronic_card.QRShowPresenter
import com.pritator.jc.insurance.ui.pension.UrlGetBase2Activity

@Route(path = "/insurance/FirstStepQRShowActivity", priority = 1)
open class FirstStepQRShowActivity : UrlGetBase2Activity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_base_other
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oldAgePresenter = QRShowPresenter(this)
    }

    override fun afterGetSignNoSuccess() {
        ARouter.getInstance()
            .build("/electronic/ElectronicCardCodeQRActivity")
            .navigation()
        myFinish()
    }

    override fun <T : Any?> afterOnCallSuccess(t: T, api_name: String?) {
    }


    override fun afterOnSceneResult() {
        myFinish()
    }
}

/*
 * Signs the user through the base path and, on success, opens the SDK's main page with the signed
 * data as its query string.
 */
package com.pritator.jc.electronic.card.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.utils.log.LogUtil
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * 社保卡申领
 */
@Route(path = "/electronic/ElectronicCardIssueActivity", priority = 1)
class ElectronicCardIssueActivity : BaseElectronicCardActivity() {

    /**
     * Returning false makes the base mySign pass null instead of isIndep to SignUtil.
     */
    override fun isIndepCanBe1() = false

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        LogUtil.e(" ElectronicCardIssueActivity onSuccess ")
        LogUtil.e(data)
        EsscSDK.getInstance()?.startSdk(
                this,
                "${Biap.getInstance().mainUrl}?${data}",
                this
        )
    }
}

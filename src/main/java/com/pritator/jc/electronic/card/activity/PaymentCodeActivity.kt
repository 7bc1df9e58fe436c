/*
 * Uses base signing with isIndep, then, once signing succeeds and the dialog closes, opens the
 * SDK's payment-code address with the signed data as its query string.
 */
package com.pritator.jc.electronic.card.activity

import com.alibaba.android.arouter.facade.annotation.Route
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * 付款码
 */
@Route(path = "/electronic/PaymentCodeActivity", priority = 1)
class PaymentCodeActivity : BaseElectronicCardActivity() {
    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        EsscSDK.getInstance()?.startSdk(
            this,
            "${Biap.getInstance().payCode}?${data}",
            this
        )
    }

}

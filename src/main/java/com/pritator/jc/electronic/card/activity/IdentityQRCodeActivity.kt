/*
 * Uses base signing, then opens the SDK's QR-code address with the signed data as its query;
 * unlike ElectronicCardCodeQRActivity, it never uses a stored sign number.
 */
package com.pritator.jc.electronic.card.activity

import com.alibaba.android.arouter.facade.annotation.Route
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * 身份二维码
 */
@Route(path = "/electronic/IdentityQRCodeActivity", priority = 1)
class IdentityQRCodeActivity : BaseElectronicCardActivity() {
    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        EsscSDK.getInstance()?.startSdk(
            this,
            "${Biap.getInstance().qrCode}?${data}",
            this
        )
    }

}

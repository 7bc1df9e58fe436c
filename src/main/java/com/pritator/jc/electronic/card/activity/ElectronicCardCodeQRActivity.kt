/*
 * Signs the user, preferring a stored sign number when one exists, then opens the SDK's QR-code
 * page with the signed data appended as the query string.
 */
package com.pritator.jc.electronic.card.activity

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.utils.PreferenceUtil
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.utils.SignUtil
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

/**
 * 社保卡二维码
 */
@Route(path = "/electronic/ElectronicCardCodeQRActivity", priority = 1)
class ElectronicCardCodeQRActivity : BaseElectronicCardActivity() {
    override fun onSuccess(data: String?) {
        LogUtil.e("ElectronicCardCodeQRActivity  onSuccess")
        LogUtil.e(data)
        super.onSuccess(data)
        // If data is "a=1", the SDK opens "<qrCode>?a=1"; super.onSuccess has already closed the
        // loading dialog.
        EsscSDK.getInstance()?.startSdk(
            this,
            "${Biap.getInstance().qrCode}?${data}",
            this
        )
    }

    override fun onResult(result: String?) {
        super.onResult(result)
        LogUtil.e(" ElectronicCardCodeQRActivity onResult ")
        LogUtil.e(result)
    }

    override fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        // A non-empty "TAG_SIGN_NO" preference selects the overload that also takes the stored
        // value and always sends isIndep, bypassing isIndepCanBe1; otherwise the base signing path
        // runs.
        if (!TextUtils.isEmpty(PreferenceUtil.get(JinLinApp.context, "TAG_SIGN_NO") as String?)) {
            SignUtil.sign(
                aac002,
                aac003,
                aac067,
                PreferenceUtil.get(JinLinApp.context, "TAG_SIGN_NO"),
                this,
                isIndep
            )
        } else {
            super.mySign(aac002, aac003, aac067)
        }
    }
}

/*
 * An open, routed screen that signs the user and opens the SDK's password-check page. It forwards
 * any scene result that carries a business sequence to IElectroniccardImpl, along with a callback
 * that closes both the SDK and the screen.
 */
package com.pritator.jc.electronic.card.activity

import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.listener.IClose
import com.pritator.jc.base.listener.impl.IElectroniccardImpl
import com.pritator.jc.base.utils.PreferenceUtil
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.bean.onSceneResultBean
import com.pritator.jc.electronic.card.utils.BusiSeqUtil
import com.pritator.jc.electronic.card.utils.SignUtil
import essclib.pingan.ai.request.biap.Biap
import hc.mhis.paic.com.essclibrary.EsscSDK

@Route(path = "/electronic/ElectronicValidatePwdActivity", priority = 1)
open class ElectronicValidatePwdActivity : BaseElectronicCardActivity() {
    override fun onSuccess(data: String?) {
        LogUtil.e(" ElectronicValidatePwdActivity onSuccess ")
        LogUtil.e(data)
        super.onSuccess(data)
        // The signed data becomes the query string of the pwdValidate address.
        EsscSDK.getInstance()?.startSdk(
                this,
                "${Biap.getInstance().pwdValidate}?${data}",
                this
        )
    }

    override fun onSceneResult(result: String?) {
        super.onSceneResult(result)
        LogUtil.e(" ElectronicValidatePwdActivity onSceneResult ")
        LogUtil.e(result)
        // The base handler has already passed the result to ElectronicCardBuilder; a null bean or
        // an empty busiSeq skips the hand-off.
        val bean = JSONObject.parseObject(result, onSceneResultBean::class.java)
        if(!TextUtils.isEmpty(bean?.busiSeq)) {
            IElectroniccardImpl.afterSceneResult(
                result,
                BusiSeqUtil.getBusiSeq(result),
                object : IClose {
                    // Closing calls myCloseSDK before finish, the same order onResult uses for
                    // action type "111".
                    override fun close() {
                        myCloseSDK()
                        finish()
                    }
                }
            )
        }
    }

    override fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        LogUtil.e("PreferenceUtil.get(JinLinApp.context,OtherCommon.TAG_SIGN_NO)")
        LogUtil.e(PreferenceUtil.get(JinLinApp.context, "TAG_SIGN_NO") as String?)
        // Same rule as the QR-code screen: a stored non-empty sign number goes to the six-argument
        // sign together with isIndep; otherwise the base signing runs.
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

/*
 * Sends the holder's fields to the signing path through OkGoManager and reports the result through
 * NetCallback. The shorter sign overload forwards to the longer one with a null signNo. A reply
 * whose success flag is true hands its data string to onSuccess. A false or missing flag hands its
 * message to onFail.
 */
package com.pritator.jc.electronic.card.utils

import com.alibaba.fastjson.JSONObject
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.R
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.electronic.card.callback.NetCallback

/**
 * 电子社保卡签名：把身份证号 aac002、姓名 aac003、手机号 aac067（及签发号、isIndep）交服务端签名，
 * 成功时回调签名后的参数串，用作 SDK 地址的查询参数
 */
object SignUtil {

    private const val SIGN = "/sisp/iface/elecard/getEsscSign"

    @JvmStatic
    fun sign(aac002: String?, aac003: String?, aac067: String?, callback: NetCallback, isIndep: String?) {
        sign(aac002, aac003, aac067, null, callback, isIndep)
    }

    @JvmStatic
    fun sign(aac002: String?, aac003: String?, aac067: String?, signNo: Any?, callback: NetCallback, isIndep: String?) {
        // Null arguments still become map entries with null values.
        val param = JSONObject()
        param["aac002"] = aac002
        param["aac003"] = aac003
        param["aac067"] = aac067
        param["signNo"] = signNo
        param["isIndep"] = isIndep
        OkGoManager.getInstance().okGoRequestManage(SIGN, param, JSONObject::class.java, object : OkGoRequestCallback<JSONObject> {
            override fun onSuccess(t: JSONObject) {
                if (t.getBooleanValue("success")) callback.onSuccess(t.getString("data")) else callback.onFail(t.getString("message"))
            }

            override fun onError(throwable: Throwable?) {
                // A request error reports the base_request_error text; if JinLinApp.context is
                // null, onFail receives null.
                callback.onFail(JinLinApp.context?.getString(R.string.base_request_error))
            }
        })
    }
}

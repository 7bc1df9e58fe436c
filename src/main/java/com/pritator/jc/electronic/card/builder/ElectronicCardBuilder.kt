/*
 * Parses an SDK scene result with fastjson and saves a non-empty signNo under TAG_SIGN_NO through
 * PreferenceUtil.
 */
package com.pritator.jc.electronic.card.builder

import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.utils.PreferenceUtil
import com.pritator.jc.electronic.card.bean.onSceneResultBean

/**
 * 处理电子社保卡 SDK 的场景结果
 */
class ElectronicCardBuilder {

    /**
     * 结果带签发号时保存为 TAG_SIGN_NO，之后的二维码、密码校验签名时带上它
     */
    fun biz(result: String?) {
        val signNo = JSONObject.parseObject(result, onSceneResultBean::class.java)?.signNo
        // A missing, null or empty signNo leaves any previously saved value in place.
        if (!TextUtils.isEmpty(signNo)) {
            PreferenceUtil.put(JinLinApp.context, "TAG_SIGN_NO", signNo)
        }
    }
}

package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 证件有效期校验实体
 */
data class CheckCardValidityParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var sfzh: String? = null,
    var xm: String? = null
)

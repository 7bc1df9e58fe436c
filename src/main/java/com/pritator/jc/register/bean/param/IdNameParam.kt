package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 能否申领校验实体
 */
data class IdNameParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var sfzh: String? = null,
    var xm: String? = null
)

package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 账号校验实体
 *
 */
data class ValidateAccountCheckParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var accountId: String? = null,
    var accountName: String? = null
)

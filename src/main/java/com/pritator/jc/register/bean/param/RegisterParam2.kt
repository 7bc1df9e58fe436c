package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 注册实体
 *
 */
data class RegisterParam2(
    var channelcode: String = "App",
    var deviceid: String = JinLinApp.mDeviceId,
    var tokenid: String? = JinLinApp.mTokenId,
    var accountId: String? = null,
    var sfzh: String? = null,
    var accountName: String? = null,
    var accountPwd: String? = null,
    var reAccountPwd: String? = null,
    var phone: String? = null,
    val roleCode: String? = "person",
    val status: String? = "1",
    val openid: String? = "",
    val alipayId: String? = "",
    var email: String? = null,
    var questionList: MutableList<Bean1>? = null
)

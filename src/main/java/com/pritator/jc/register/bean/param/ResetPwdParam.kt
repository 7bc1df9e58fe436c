package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 重设密码实体
 *
 */
data class ResetPwdParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var accountId: String? = null,
    var accountPwd: String? = null,
    var reAccountPwd: String? = null
)

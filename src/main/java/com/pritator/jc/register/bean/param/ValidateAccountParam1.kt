/*
 * Account validation request fields; findMethod defaults to "1" and is read-only.
 */
package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

data class ValidateAccountParam1(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var accountId: String? = null,
    val findMethod: String = "1"
)

/*
 * Same as ValidateAccountParam1 except findMethod defaults to "2"; tokenid is read at
 * construction.
 */
package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

data class ValidateAccountParam2(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var accountId: String? = null,
    val findMethod: String = "2"
)

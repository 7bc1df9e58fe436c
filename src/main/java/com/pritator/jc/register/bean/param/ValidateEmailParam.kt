/*
 * Email validation fields; email has no default, so callers must pass it.
 */
package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

data class ValidateEmailParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var email: String?
)

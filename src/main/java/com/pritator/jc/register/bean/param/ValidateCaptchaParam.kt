/*
 * Captcha check fields; unlike the other params, carries no tokenid.
 */
package com.pritator.jc.register.bean.param

data class ValidateCaptchaParam(
    var channelcode: String = "App",
    var certNo: String? = null,
    var captcha: String? = null
)

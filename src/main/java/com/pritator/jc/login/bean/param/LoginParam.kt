/*
 * Login request payload; channelcode defaults to App, and accountPwd holds the encrypted password.
 */
package com.pritator.jc.login.bean.param

data class LoginParam(
        var channelcode:String="App",
        var accountId:String,
        var accountPwd:String
)

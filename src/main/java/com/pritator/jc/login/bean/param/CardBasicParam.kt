/*
 * Request payload for the card query; channelcode defaults to App.
 */
package com.pritator.jc.login.bean.param

data class CardBasicParam(
        var channelcode:String="App",
        var sfzh:String,
        var xm:String
)

package com.pritator.jc.card.bean.param

data class CardPwdParam(
        var channelcode:String="App",
        var sfzh:String,
        var xm:String,
        var cardPwd:String
)

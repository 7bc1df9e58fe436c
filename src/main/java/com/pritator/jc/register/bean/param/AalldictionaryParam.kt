package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 全部字典查询实体：groupId 为字典分组，如 CARDTYPE 卡种
 */
data class AalldictionaryParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var groupId: String? = null
)

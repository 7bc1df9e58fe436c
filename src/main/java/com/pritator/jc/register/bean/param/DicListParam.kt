package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 字典查询实体：groupId 为字典分组
 */
data class DicListParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var groupId: String? = null
)

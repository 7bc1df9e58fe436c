package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 办卡选项查询实体：dicType -1 区域列表、1 区域内的服务银行、2 银行在区域内的网点；
 * comboBoxCode 为上一级的代码，regionCode 为网点所在区域
 */
data class CanApplyParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var dicType: String? = null,
    var comboBoxCode: String? = null,
    var regionCode: String? = null
)

package com.pritator.jc.insurance.bean.param

/**
 * 取业务网址（getEleCardInfo）的参数：查询人和逗号分隔的网址编号
 */
data class EleCardInfoParam(
        var channelcode: String = "App",
        var sfzh: String? = null,
        var xm: String? = null,
        var num: String? = null
)

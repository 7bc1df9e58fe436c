package com.pritator.jc.insurance.bean.param.person.injure

/**
 * 工伤认定查询参数：查询人和开始、结束日期（yyyy-MM-dd）
 */
data class InjuryAffirmParam(
        var channelcode: String = "App",
        var xm: String? = null,
        var sfzh: String? = null,
        var kssj: String? = null,
        var jssj: String? = null
)

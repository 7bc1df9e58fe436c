package com.pritator.jc.insurance.bean.param.person.injure

/**
 * 分页查询的公共参数：渠道、设备号、令牌、查询人和页码
 */
data class IndustrialInjuryCommonParam02(
        var channelcode: String = "App",
        var deviceid: String? = null,
        var tokenid: String? = null,
        var xm: String? = null,
        var sfzh: String? = null,
        var pageno: Int = 1,
        var pagesize: Int = 10
)

package com.pritator.jc.insurance.bean.param.person

/**
 * 社保查询的基础参数：查询人的姓名和身份证号
 */
data class InsuranceBaseParam(
        var channelcode: String = "App",
        var xm: String? = null,
        var sfzh: String? = null
)

package com.pritator.jc.insurance.bean.param

/**
 * 社保服务网点查询参数：区县代码
 */
data class ServiceBankParam(
        var channelcode: String = "App",
        var qxdm: String? = null
)

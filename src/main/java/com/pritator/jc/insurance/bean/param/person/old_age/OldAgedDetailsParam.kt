package com.pritator.jc.insurance.bean.param.person.old_age

/**
 * 缴费明细查询参数：分页公共参数加险种（110 养老，210 失业）
 */
data class OldAgedDetailsParam(
        var channelcode: String = "App",
        var deviceid: String? = null,
        var tokenid: String? = null,
        var xm: String? = null,
        var sfzh: String? = null,
        var pageno: Int = 1,
        var pagesize: Int = 10,
        var insureType: String? = null
)

package com.pritator.jc.mine.bean

/**
 * 保存登录用户的通信地址或单位，只带要修改的一项
 */
data class SaveAccountParam(var accountId: String? = null, var communication: String? = null, var company: String? = null)

package com.pritator.jc.mine.bean

/**
 * 公告列表：按 code（或 groupId）分页查询
 */
data class WebviewParam(var pageno: Int = 1, var pagesize: Int = 10, var groupId: String = "", var code: String = "")

package com.pritator.jc.mine.bean

/**
 * 公告详情
 */
data class WebviewPDetailaram(var id: String)

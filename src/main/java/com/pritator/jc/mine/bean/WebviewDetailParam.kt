package com.pritator.jc.mine.bean

/**
 * 公告详情
 */
data class WebviewDetailParam(var id: String)

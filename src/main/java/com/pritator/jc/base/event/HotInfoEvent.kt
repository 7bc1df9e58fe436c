package com.pritator.jc.base.event

/**
 * 热点信息更新：轮播列表中 position 为 1 的资讯 id
 */
class HotInfoEvent(val newsId: String)

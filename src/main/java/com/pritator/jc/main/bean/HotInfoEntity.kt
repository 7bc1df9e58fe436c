package com.pritator.jc.main.bean

/**
 * 热点信息：标题、简介和资讯 id
 */
data class HotInfoEntity(var title: String?, var introduction: String?, var newsId: String?)

package com.pritator.jc.electronic.card.bean

/**
 * 电子社保卡 SDK 的返回结果
 */
class IssueBean {
    var actionType: String? = null
}

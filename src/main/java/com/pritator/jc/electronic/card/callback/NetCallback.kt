/*
 * Receives SignUtil outcomes; server refusals and request errors both arrive at onFail.
 */
package com.pritator.jc.electronic.card.callback

/**
 * 签名请求的回调：onSuccess 收到签名后的参数串，onFail 收到失败原因
 */
interface NetCallback {
    fun onSuccess(data: String?)
    fun onFail(data: String?)
}

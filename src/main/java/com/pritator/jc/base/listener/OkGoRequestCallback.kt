package com.pritator.jc.base.listener

/**
 * 网络请求回调，在主线程执行。onSuccess 收到解析后的应答（业务失败也走这里），onError 收到网络或解析错误
 */
interface OkGoRequestCallback<T> {
    fun onSuccess(t: T)
    fun onError(throwable: Throwable?)
}

/*
 * ProgressSubscriber calls these after closing its dialog. The error passed to onErr may be null.
 */
package com.pritator.jc.register.network.subscribers

/**
 * 请求结果回调：onNext 收到应答，onErr 请求失败
 */
abstract class SubscriberResultListener<T> {
    abstract fun onNext(t: T)
    abstract fun onErr(e: Throwable?)
}

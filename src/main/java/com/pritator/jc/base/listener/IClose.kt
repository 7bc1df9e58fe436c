package com.pritator.jc.base.listener

/**
 * 关闭回调
 */
interface IClose {
    fun close()
}

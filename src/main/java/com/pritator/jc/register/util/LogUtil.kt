package com.pritator.jc.register.util

import android.util.Log

/**
 * 办卡模块的日志输出
 */
object LogUtil {

    private const val TAG = "register"

    @JvmStatic
    fun e(msg: Any?) {
        e(TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}

package com.pritator.jc.base.utils.log

import android.util.Log

/**
 * 日志输出，未给标签时使用默认标签
 */
object LogUtil {

    private const val TAG = "JinLin"

    @JvmStatic
    fun e(msg: Any?) {
        e(TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}

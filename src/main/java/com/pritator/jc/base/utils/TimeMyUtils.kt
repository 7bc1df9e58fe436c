package com.pritator.jc.base.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 日期比较
 */
object TimeMyUtils {

    /**
     * 比较两个 yyyy-MM-dd 日期（月、日可不补零）：date1 晚于 date2 时返回 true；任一无法解析时返回 false
     */
    fun compareData(date1: String?, date2: String?): Boolean {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return try {
            format.parse(date1 ?: return false)!!.after(format.parse(date2 ?: return false))
        } catch (e: Exception) {
            false
        }
    }
}

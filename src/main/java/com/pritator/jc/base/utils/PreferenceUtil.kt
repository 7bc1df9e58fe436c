package com.pritator.jc.base.utils

import android.content.Context

/**
 * 本地保存的键值（SharedPreferences）
 */
object PreferenceUtil {

    private const val FILE_NAME = "jc_preference"

    /**
     * 保存为字符串；null 删除该键
     */
    @JvmStatic
    fun put(context: Context?, key: String, value: Any?) {
        val editor = context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)?.edit() ?: return
        if (value == null) editor.remove(key) else editor.putString(key, value.toString())
        editor.apply()
    }

    /**
     * 取保存的值，没有时为 null
     */
    @JvmStatic
    fun get(context: Context?, key: String): Any? {
        return context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)?.all?.get(key)
    }
}

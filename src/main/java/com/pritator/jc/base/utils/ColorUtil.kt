package com.pritator.jc.base.utils

import android.content.Context
import androidx.core.content.ContextCompat

object ColorUtil {

    /**
     * 颜色资源转为 #rrggbb 字符串，资源不存在时为 null
     */
    @JvmStatic
    fun colorToString(context: Context, colorId: Int): String? {
        return try {
            String.format("#%06x", ContextCompat.getColor(context, colorId) and 0xffffff)
        } catch (e: Exception) {
            null
        }
    }
}

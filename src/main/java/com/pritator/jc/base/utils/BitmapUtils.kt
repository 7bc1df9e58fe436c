package com.pritator.jc.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

/**
 * 图片工具
 */
object BitmapUtils {

    /**
     * Base64 字符串转为图片，无法解析时返回 null
     */
    fun stringToBitmap(string: String?): Bitmap? {
        return try {
            val bytes = Base64.decode(string, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}

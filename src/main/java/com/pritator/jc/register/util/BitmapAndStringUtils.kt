/*
 * Serialises a bitmap as JPEG at quality 80 and then as Base64, so an image can travel as a plain
 * string.
 */
package com.pritator.jc.register.util

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * 图片与 Base64 文本互转
 */
object BitmapAndStringUtils {

    // JPEG 压缩后转为 Base64 文本；图片为空时返回空串
    @JvmStatic
    fun convertIconToString(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        // NO_WRAP keeps the text on a single line, without the line breaks that Android's default
        // Base64 flag inserts.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}

/*
 * The whole image is rotated through a Matrix with filtering on, and the result is sized to the
 * rotated bounds, so 90 degrees turns 400x300 into 300x400.
 */
package com.pritator.jc.register.util

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * 图片旋转
 */
object RotateImage {

    // 按角度旋转，返回新图；图片为空时返回 null
    @JvmStatic
    fun rotateBitmap(bitmap: Bitmap?, degrees: Float): Bitmap? {
        if (bitmap == null) return null
        val matrix = Matrix()
        matrix.postRotate(degrees)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}

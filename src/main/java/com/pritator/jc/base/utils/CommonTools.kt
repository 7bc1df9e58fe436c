package com.pritator.jc.base.utils

import android.content.Context

/**
 * 常用工具
 */
object CommonTools {

    /**
     * 读取图片数组资源，返回各项的资源 id
     */
    fun getArrayDrawable(context: Context, arrayResId: Int): IntArray {
        val typedArray = context.resources.obtainTypedArray(arrayResId)
        val ids = IntArray(typedArray.length()) { typedArray.getResourceId(it, 0) }
        typedArray.recycle()
        return ids
    }
}

package com.pritator.jc.base.utils

import android.content.Context

/**
 * 屏幕尺寸换算
 */
object ScreenUtil {

    /**
     * dp 转 px（四舍五入）
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = context?.resources?.displayMetrics?.density ?: 1f
        return (dpValue * scale + 0.5f).toInt()
    }
}

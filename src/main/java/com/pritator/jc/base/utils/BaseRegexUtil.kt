package com.pritator.jc.base.utils

/**
 * 常用格式校验
 */
object BaseRegexUtil {

    // 手机号：1 开头的 11 位数字，第二位为 3-9
    fun isMobile(mobile: String?): Boolean {
        return mobile != null && Regex("^1[3-9]\\d{9}$").matches(mobile)
    }
}

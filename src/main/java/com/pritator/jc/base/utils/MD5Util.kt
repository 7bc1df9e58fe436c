package com.pritator.jc.base.utils

import java.security.MessageDigest

object MD5Util {

    /**
     * UTF-8 文本的 MD5，32 位小写十六进制
     */
    @JvmStatic
    fun encrypt(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }
}

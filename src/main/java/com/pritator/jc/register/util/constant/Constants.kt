/*
 * Process-wide mutable fields, null until assigned and shared by every reader.
 */
package com.pritator.jc.register.util.constant

/**
 * 已上传的身份证照片编号
 */
object Constants {
    var idcardPicUp: String? = null//头像面
    var idcardPicDown: String? = null//国徽面
}

package com.pritator.jc.register.bean.param.send.id_card

import com.pritator.jc.base.JinLinApp

/**
 * 图片上传实体：picBase64 为图片的 Base64 文本，picType 103 头像面、104 国徽面、102 本人照片
 */
data class PicParam(
    var channelcode: String = "App",
    var tokenid: String? = JinLinApp.mTokenId,
    var picType: String? = null,
    var picBase64: String? = null
)

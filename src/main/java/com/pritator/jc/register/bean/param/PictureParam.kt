package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * 身份证识别实体：picId 为已上传图片的编号，picType 103 头像面、104 国徽面
 */
data class PictureParam(
    var channelcode: String = "App",
    var deviceid: String = JinLinApp.mDeviceId,
    var tokenid: String? = JinLinApp.mTokenId,
    var picType: String? = null,
    var picId: String? = null
)

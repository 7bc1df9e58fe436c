package com.pritator.jc.card.common

object CardApi{
    //校验社保卡密码
    const val CARD_CHECK_PWD="/sisp/iface/card/cardCheckPwd"
    //社保卡挂失
    const val CARD_REPORT_LOSS="/sisp/iface/card/cardReportLoss"
    //社保卡解挂
    const val CARD_RELEASE_LOSS="/sisp/iface/card/cardReleaseLoss"
}

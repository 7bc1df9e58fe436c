/*
 * Endpoint paths for login and card queries, used both as request URLs and as cancel tags.
 */
package com.pritator.jc.login.common

object UserApi{
    //登录
    const val USER_LOGIN="/sisp/iface/account/accountLogin"
    //查询办卡进度
    const val CARD_MESSAGE="/sisp/iface/card/getCardProgress"
    //查询办卡信息
    const val CARD_MESSAGE2="/sisp/iface/card/cardGetMessage"
}

package com.pritator.jc.insurance.common

object InsuranceApi {
    //医保个人账户余额
    const val MEDICAL_BALANCE = "/sisp/iface/medical/personalAccountBalanceQuery"
    //电子社保卡签发号
    const val SIGN_NO = "/sisp/iface/elecard/getSignNo"
}

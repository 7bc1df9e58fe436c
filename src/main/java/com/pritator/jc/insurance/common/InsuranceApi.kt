/*
 * Relative paths for the insurance requests. Presenters pass a constant to OkGoManager as the
 * request path and pass the same constant to myCancelTag. Each path therefore also serves as the
 * cancel key for its requests.
 */
package com.pritator.jc.insurance.common

/**
 * Constants only, compile-time strings usable in annotations and when branches.
 */
object InsuranceApi {
    //医保个人账户余额
    const val MEDICAL_BALANCE = "/sisp/iface/medical/personalAccountBalanceQuery"
    //电子社保卡签发号
    const val SIGN_NO = "/sisp/iface/elecard/getSignNo"
    //生育保险：缴费记录、医疗费结算、津贴发放
    const val BIRTH_PAYMENT = "/sisp/iface/birth/paymentQuery"
    const val BIRTH_MEDICAL_ACCOUNTS = "/sisp/iface/birth/medicalAccountsQuery"
    const val BIRTH_PROVIDES_SALARY = "/sisp/iface/birth/providesSalaryQuery"
    //医疗保险：缴费明细、费用报销
    const val MEDICAL_PAYMENT = "/sisp/iface/medical/paymentDetailQuery"
    const val MEDICAL_REIMBURSEMENT = "/sisp/iface/medical/expendReimbursementQuery"
    //三甲医院
    const val THREE_HOSPITAL = "/sisp/iface/medical/threeHospitalQuery"
    //工伤认定
    const val INJURY_AFFIRM = "/sisp/iface/injure/injuryAffirmQuery"
    //社保服务网点：区县、区县内的网点
    const val DISTRICT = "/sisp/iface/social/districtQuery"
    const val SERVICE_BANK = "/sisp/iface/social/serviceBankQuery"
}

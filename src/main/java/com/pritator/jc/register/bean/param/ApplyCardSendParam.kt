package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

/**
 * Request body for a card application. deviceid and tokenid are read from JinLinApp each time an
 * instance is built without them, so later changes there are not picked up. Every other field
 * defaults to "App" or an empty string, never null unless set.
 */
data class ApplyCardSendParam(
    var channelcode: String = "App",
    var deviceid: String = JinLinApp.mDeviceId,
    var tokenid: String? = JinLinApp.mTokenId,
    var guoji: String = "",//国籍
    var certType: String = "",//证件类型
    var certValidity: String? = "",//证件有效日期
    var sfzh: String? = "",//身份证号
    var xm: String? = "",//姓名
    var sex: String? = "",//性别
    var nation: String? = "",//民族
    var birthday: String? = "",//出生日期
    var personStatus: String? = "",//人员身份属性
    var accountProties: String? = "",//账号属性
    var domicile: String? = "",//户籍地址
    var phone: String? = "",//固定电话
    var mobile: String? = "",//手机号码
    var address: String? = "",//地址
    var companyName: String? = "",//单位名称
    var agentCertType: String? = "",//经办人证件类型
    var agentCertNo: String? = "",//经办人证件号码
    var agentName: String? = "",//经办人姓名
    var bankCode: String? = "",//所属银行
    var photoBuzId: String? = "",//本人免冠照片
    var picupId: String? = "",//证件正面照片
    var picdownId: String? = "",//证件反面照片
    var accountphotoId: String? = "",//存折（卡）照片

    var personType: String? = "",//区分人员应用类型
    var distinctCode: String? = "",//行政所属区域代码
    var addrOrgCode:String? = "",//领取地所属机构
    var cardType:String? = "",//	其他证件类型
    var cardAddressShort:String? = "",//4级地址


    var occupation:String? = "",//	职业
    var trade:String? = "",//	行业
    var phoneType:String? = "",//	手机归属地
    var applyWay:String? = "",//	办理方式
    var bankName:String? = ""//	银行名称

)

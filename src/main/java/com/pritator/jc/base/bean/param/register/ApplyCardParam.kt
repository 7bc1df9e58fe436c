/*
 * Holds the data for one card application in a mutable object. The ID data, photo ids and card
 * options are filled in step by step and sent together. The show_ fields carry display text and
 * Bitmaps for a preview. Every field starts as null, and this class never checks whether any is
 * set.
 */
package com.pritator.jc.base.bean.param.register

import android.graphics.Bitmap

/**
 * 申请发卡的参数：各步骤依次填写，提交时一并发送；show_* 为预览页显示的文字和图片
 */
class ApplyCardParam {
    // 身份证识别信息
    var xm: String? = null//姓名
    /**
     * Holds the applicant's ID number, kept apart from JinLinApp.sfzh, which holds the logged-in
     * user's number.
     */
    var sfzh: String? = null//身份证号
    var sex: String? = null//性别
    var sexcode: String? = null//性别代码
    var nation: String? = null//民族
    var nationcode: String? = null//民族代码
    var birthday: String? = null//出生日期
    var domicile: String? = null//户籍地址
    var guoji: String? = null//国籍
    var guojicode: String? = null//国籍代码
    var certType: String? = null//证件类型
    var certIssuingOrg: String? = null//签发机关
    var certValidity: String? = null//证件有效期
    var mobile: String? = null//手机号
    var address: String? = null//通讯地址
    /**
     * Separate from mobile: mobile is the applicant's own number, and phone is the emergency
     * contact's.
     */
    var phone: String? = null//紧急联系人电话

    // 上传的照片
    var picupId: String? = null//身份证头像面
    var picdownId: String? = null//身份证国徽面
    var photoBuzId: String? = null//本人照片

    // 办卡选项
    var distinctCode: String? = null//区域代码
    /**
     * Some codes come in pairs with names, such as bankCode with bankName and addrOrgCode with
     * cardAddressShort. Nothing here keeps the two members of a pair in step.
     */
    var cardType: String? = null//卡种代码
    var bankCode: String? = null//服务银行代码
    var bankName: String? = null//服务银行名称
    var addrOrgCode: String? = null//领卡网点代码
    var cardAddressShort: String? = null//领卡网点名称
    var personType: String? = null//人员类型
    var personStatus: String? = null//人员状态
    var accountProties: String? = null//户口性质
    var phoneType: String? = null//号码性质
    var trade: String? = null//行业类别代码
    var occupation: String? = null//职业代码
    var applyWay: String? = null//申办方式代码

    // 预览显示
    var show_name: String? = null
    /**
     * Each show_ field is display text for the preview and is stored apart from the value that is
     * sent, so changing an option means updating both.
     */
    var show_sex: String? = null
    var show_country: String? = null
    var show_nation: String? = null
    var show_cardid: String? = null
    var show_birthday: String? = null
    var show_certType: String? = null
    var show_certValidity: String? = null
    var show_phone: String? = null
    var show_domicile: String? = null
    var show_address: String? = null
    var show_people_state: String? = null
    var show_number_quality: String? = null
    var show_phone_state: String? = null
    var show_link_phone: String? = null
    var show_trade: String? = null
    var show_occupation: String? = null
    var show_distinctCode: String? = null
    var show_card_category: String? = null
    var show_service_bank: String? = null
    var show_cardAddress: String? = null
    /**
     * The three Bitmaps stay in memory for as long as this object is referenced.
     */
    var show_card_back_bitmap: Bitmap? = null//国徽面
    var show_card_right_bitmap: Bitmap? = null//头像面
    var show_card_selfie_bitmap: Bitmap? = null//自拍照
}

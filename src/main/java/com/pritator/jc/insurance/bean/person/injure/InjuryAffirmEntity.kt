/*
 * Unpaged reply whose data is a plain list, so it extends InsuranceBaseEntity rather than
 * InsurancePageEntity; InjureAffirmAdapter displays each DataBean.
 */
package com.pritator.jc.insurance.bean.person.injure

import com.pritator.jc.insurance.bean.InsuranceBaseEntity

/**
 * 工伤认定查询应答：时间段内的认定记录
 */
class InjuryAffirmEntity : InsuranceBaseEntity() {

    var data: MutableList<DataBean>? = null

    class DataBean {
        // 个人编号、单位名称、事故发生时间、认定时间、认定结论、伤害部位
        var grbh: String? = null
        var dwmc: String? = null
        var sgfssj: String? = null
        var rdsj: String? = null
        var rdjl: String? = null
        var shbw: String? = null
    }
}

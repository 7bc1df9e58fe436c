/*
 * Paged birth medical settlement reply; pageRows and pageCount give data.list and data.count, or
 * null when data or the field is missing.
 */
package com.pritator.jc.insurance.bean.person.birth

import com.pritator.jc.insurance.bean.InsurancePageEntity

/**
 * 生育医疗费结算记录（分页）
 */
class BirthMedicalAccountsEntity : InsurancePageEntity() {

    var data: PageBean? = null

    override fun pageRows(): List<Any>? = data?.list

    override fun pageCount(): Int? = data?.count

    class PageBean {
        var count: Int? = null
        var list: MutableList<ListBean>? = null

        /**
         * Nine nullable String fields; reading them from pageRows needs a cast back to ListBean.
         */
        class ListBean {
            var grbh: String? = null
            var rylb: String? = null
            var ddjgmc: String? = null
            var yllb: String? = null
            var jsrq: String? = null
            var ylfze: String? = null
            var zhzf: String? = null
            var xjzf: String? = null
            var sytczf: String? = null
        }
    }
}

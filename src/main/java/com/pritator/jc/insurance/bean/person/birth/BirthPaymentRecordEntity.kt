/*
 * Paged birth payment reply with the same wrapper as the other paged beans; pageRows and pageCount
 * are null when data is missing.
 */
package com.pritator.jc.insurance.bean.person.birth

import com.pritator.jc.insurance.bean.InsurancePageEntity

/**
 * 生育保险缴费记录（分页）
 */
class BirthPaymentRecordEntity : InsurancePageEntity() {

    var data: PageBean? = null

    override fun pageRows(): List<Any>? = data?.list

    override fun pageCount(): Int? = data?.count

    class PageBean {
        var count: Int? = null
        var list: MutableList<ListBean>? = null

        /**
         * Field names match MedicalPaymentInfoEntity.PageBean.Bean, but the two classes are
         * distinct types.
         */
        class ListBean {
            var ssq: String? = null
            var jfjs: String? = null
            var dwjn: String? = null
            var grjn: String? = null
            var jnze: String? = null
            var kx: String? = null
            var tcq: String? = null
            var jfbz: String? = null
            var xz: String? = null
        }
    }
}

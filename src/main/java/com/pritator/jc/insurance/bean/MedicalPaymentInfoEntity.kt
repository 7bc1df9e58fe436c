/*
 * Paged medical payment-detail reply; pageRows and pageCount give data.list and data.count, or
 * null when data is missing.
 */
package com.pritator.jc.insurance.bean

/**
 * 医保缴费明细（分页）
 */
class MedicalPaymentInfoEntity : InsurancePageEntity() {

    var data: PageBean? = null

    override fun pageRows(): List<Any>? = data?.list

    override fun pageCount(): Int? = data?.count

    class PageBean {
        var count: Int? = null
        var list: MutableList<Bean>? = null

        /**
         * Same nine field names as BirthPaymentRecordEntity.ListBean, but a distinct class, so a
         * row of one cannot be cast to the other.
         */
        class Bean {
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

/*
 * Paged allowance payout reply. pageCount gives data.count, the server total, and pageRows gives
 * this page's list; either is null when missing.
 */
package com.pritator.jc.insurance.bean.person.birth

import com.pritator.jc.insurance.bean.InsurancePageEntity

/**
 * 生育津贴发放记录（分页）
 */
class BirthProvidesSalaryEntity : InsurancePageEntity() {

    var data: PageBean? = null

    override fun pageRows(): List<Any>? = data?.list

    override fun pageCount(): Int? = data?.count

    class PageBean {
        var count: Int? = null
        var list: MutableList<ListBean>? = null

        /**
         * Eight nullable String fields; a row from pageRows needs a cast back to this type.
         */
        class ListBean {
            var grbh: String? = null
            var dwbh: String? = null
            var jsq: String? = null
            var syfssj: String? = null
            var sydylb: String? = null
            var dyje: String? = null
            var dyzfzt: String? = null
            var jbrq: String? = null
        }
    }
}

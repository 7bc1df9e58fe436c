/*
 * Paged hospital list reply; pageRows and pageCount give data.list and data.count, or null when
 * data is missing.
 */
package com.pritator.jc.insurance.bean

/**
 * 三甲医院列表（分页）：机构名称、联系电话、统筹区、通讯地址
 */
class MedicalHospitalEntity : InsurancePageEntity() {

    var data: PageBean? = null

    override fun pageRows(): List<Any>? = data?.list

    override fun pageCount(): Int? = data?.count

    class PageBean {
        var count: Int? = null
        /**
         * Rows use the BankListBean class with four nullable String fields.
         */
        var list: MutableList<BankListBean>? = null

        class BankListBean {
            var jgmc: String? = null
            var lxdh: String? = null
            var tcqh: String? = null
            var txdz: String? = null
        }
    }
}

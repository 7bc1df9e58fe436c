/*
 * Paged reimbursement reply whose data wraps the total count and this page's list, both read
 * through pageRows and pageCount.
 */
package com.pritator.jc.insurance.bean

/**
 * 医疗费用报销记录（分页）
 */
class MedicalExpendReimbursementEnitity : InsurancePageEntity() {

    var data: PageBean? = null

    /**
     * A MutableList<ListBean> can be returned as List<Any> because List is covariant, but reading
     * a row's fields needs a cast back.
     */
    override fun pageRows(): List<Any>? = data?.list

    override fun pageCount(): Int? = data?.count

    class PageBean {
        /**
         * A total, not the size of list: count 23 with pagesize 10 means pages of 10, 10 and 3.
         */
        var count: Int? = null
        var list: MutableList<ListBean>? = null

        class ListBean {
            var personalCode: String? = null
            var settlementDate: String? = null
            var orgName: String? = null
            var orgCode: String? = null
            var medicalType: String? = null
            var totalCost: String? = null
            var accountPay: String? = null
            var overAllPay: String? = null
            var cashPay: String? = null
            var civilServiceAllowance: String? = null
            var healthPay: String? = null
            var retirementOverAllPay: String? = null
            var hospitalPay: String? = null
            var bigInsurancePay: String? = null
            var hospitalizationNo: String? = null
            var documentNo: String? = null
        }
    }
}

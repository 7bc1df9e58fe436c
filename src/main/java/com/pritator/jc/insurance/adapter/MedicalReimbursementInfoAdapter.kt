/*
 * Fills one row of the medical expense reimbursement list from a single
 * MedicalExpendReimbursementEnitity.PageBean.ListBean record. convert copies sixteen record fields
 * into sixteen TextViews of item_medical_expense, one to one, and sets no label text in code.
 */
package com.pritator.jc.insurance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.MedicalExpendReimbursementEnitity

class MedicalReimbursementInfoAdapter(
    data: MutableList<MedicalExpendReimbursementEnitity.PageBean.ListBean>
) :
    BaseQuickAdapter<MedicalExpendReimbursementEnitity.PageBean.ListBean, BaseViewHolder>(
        R.layout.item_medical_expense,
        data
    ) {
    /**
     * BaseQuickAdapter calls this for each visible row, passing the row's holder and the record at
     * that position.
     */
    override fun convert(
        helper: BaseViewHolder?,
        item: MedicalExpendReimbursementEnitity.PageBean.ListBean?
    ) {
        // A null record sets nothing, so a recycled row keeps the values of the record it showed
        // before. A null helper makes every safe call skip its view.
        if (item != null) {
            // Each view id matches the field name it shows, such as tv_totalCost showing
            // totalCost. A new field needs both a view in the layout and a line here.
            helper?.getView<TextView>(R.id.tv_personalCode)?.text = item.personalCode

            helper?.getView<TextView>(R.id.tv_settlementDate)?.text = item.settlementDate

            helper?.getView<TextView>(R.id.tv_orgName)?.text = item.orgName

            helper?.getView<TextView>(R.id.tv_orgCode)?.text = item.orgCode

            helper?.getView<TextView>(R.id.tv_medicalType)?.text = item.medicalType

            helper?.getView<TextView>(R.id.tv_totalCost)?.text = item.totalCost

            helper?.getView<TextView>(R.id.tv_accountPay)?.text = item.accountPay

            helper?.getView<TextView>(R.id.tv_overAllPay)?.text = item.overAllPay

            helper?.getView<TextView>(R.id.tv_cashPay)?.text = item.cashPay

            helper?.getView<TextView>(R.id.tv_civilServiceAllowance)?.text =
                item.civilServiceAllowance

            helper?.getView<TextView>(R.id.tv_healthPay)?.text = item.healthPay

            helper?.getView<TextView>(R.id.tv_retirementOverAllPay)?.text =
                item.retirementOverAllPay

            helper?.getView<TextView>(R.id.tv_hospitalPay)?.text = item.hospitalPay

            helper?.getView<TextView>(R.id.tv_bigInsurancePay)?.text = item.bigInsurancePay

            // The last two fields are identifiers and are copied as given, like the amount fields
            // above.
            helper?.getView<TextView>(R.id.tv_hospitalizationNo)?.text = item.hospitalizationNo

            helper?.getView<TextView>(R.id.tv_documentNo)?.text = item.documentNo


        }
    }
}

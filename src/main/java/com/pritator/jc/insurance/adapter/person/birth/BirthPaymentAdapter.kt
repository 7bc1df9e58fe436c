/*
 * Shows birth-insurance payment records in the shared nine-row label/value layout, one ListBean
 * per row. BaseQuickAdapter inflates R.layout.item_insurance_injure_common_use and calls convert
 * as each row is bound. convert sets all nine labels, collapses rows 4 to 9 and then writes all
 * nine values. The user sees only the first three label/value pairs, and the other six are still
 * filled.
 */
package com.pritator.jc.insurance.adapter.person.birth

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.person.birth.BirthPaymentRecordEntity
import com.pritator.jc.insurance.util.ResHelper

class BirthPaymentAdapter(data: MutableList<BirthPaymentRecordEntity.PageBean.ListBean>):
        BaseQuickAdapter<BirthPaymentRecordEntity.PageBean.ListBean, BaseViewHolder>(R.layout.item_insurance_injure_common_use,data){
    override fun convert(helper: BaseViewHolder?, item: BirthPaymentRecordEntity.PageBean.ListBean?) {
        // With a null item nothing is set, so neither the labels nor the row hiding are applied to
        // that view again.
        if (item != null) {

            helper?.getView<TextView>(R.id.tv01)?.text = ResHelper.getString(R.string.insurance_birth_payment_ssq)
            helper?.getView<TextView>(R.id.tv02)?.text = ResHelper.getString(R.string.insurance_birth_payment_jfjs)
            helper?.getView<TextView>(R.id.tv03)?.text = ResHelper.getString(R.string.insurance_birth_payment_dwjn)
            helper?.getView<TextView>(R.id.tv04)?.text = ResHelper.getString(R.string.insurance_birth_payment_grjn)
            helper?.getView<TextView>(R.id.tv05)?.text = ResHelper.getString(R.string.insurance_birth_payment_jnze)
            helper?.getView<TextView>(R.id.tv06)?.text = ResHelper.getString(R.string.insurance_birth_payment_kx)
            helper?.getView<TextView>(R.id.tv07)?.text = ResHelper.getString(R.string.insurance_birth_payment_tcq)
            helper?.getView<TextView>(R.id.tv08)?.text = ResHelper.getString(R.string.insurance_birth_payment_jfbz)
            helper?.getView<TextView>(R.id.tv09)?.text = ResHelper.getString(R.string.insurance_birth_payment_xz)

            // getView casts to its type argument, so each line_0x view must be a LinearLayout in
            // this layout or the cast fails. GONE removes these rows from the layout, so the item
            // shrinks to three rows and leaves no blank space.
            helper?.getView<LinearLayout>(R.id.line_04)?.visibility = View.GONE
            helper?.getView<LinearLayout>(R.id.line_05)?.visibility = View.GONE
            helper?.getView<LinearLayout>(R.id.line_06)?.visibility = View.GONE
            helper?.getView<LinearLayout>(R.id.line_07)?.visibility = View.GONE
            helper?.getView<LinearLayout>(R.id.line_08)?.visibility = View.GONE
            helper?.getView<LinearLayout>(R.id.line_09)?.visibility = View.GONE

            helper?.getView<TextView>(R.id.tv01Content)?.text = item.ssq
            helper?.getView<TextView>(R.id.tv02Content)?.text = item.jfjs
            helper?.getView<TextView>(R.id.tv03Content)?.text = item.dwjn
            // Values for rows 4 to 9 go into views inside the collapsed rows and stay invisible.
            helper?.getView<TextView>(R.id.tv04Content)?.text = item.grjn
            helper?.getView<TextView>(R.id.tv05Content)?.text = item.jnze
            helper?.getView<TextView>(R.id.tv06Content)?.text = item.kx
            helper?.getView<TextView>(R.id.tv07Content)?.text = item.tcq
            helper?.getView<TextView>(R.id.tv08Content)?.text = item.jfbz
            helper?.getView<TextView>(R.id.tv09Content)?.text = item.xz

        }
    }
}

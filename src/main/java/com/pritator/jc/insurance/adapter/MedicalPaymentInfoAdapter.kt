/*
 * Fills one row of the medical insurance payment detail list. Each row shows nine label and value
 * pairs: the labels come from string resources and the values come from fields of one
 * MedicalPaymentInfoEntity.PageBean.Bean record. BaseQuickAdapter inflates
 * item_insurance_injure_common_use for each row and calls convert to bind it.
 */
package com.pritator.jc.insurance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.MedicalPaymentInfoEntity
import com.pritator.jc.insurance.util.ResHelper

/**
 * 功能：医保缴费明细Adapter
 */
class MedicalPaymentInfoAdapter(data: MutableList<MedicalPaymentInfoEntity.PageBean.Bean>) :
    BaseQuickAdapter<MedicalPaymentInfoEntity.PageBean.Bean, BaseViewHolder>(
        R.layout.item_insurance_injure_common_use,
        data
    ) {

    /**
     * A null item sets nothing, so a recycled row keeps whatever text it showed before. A null
     * helper makes each safe call below skip its view.
     */
    override fun convert(helper: BaseViewHolder?, item: MedicalPaymentInfoEntity.PageBean.Bean?) {
        if (item != null) {
            // The nine labels are written again on every bind, because the
            // item_insurance_injure_common_use layout gets its label text in code here. These are
            // the insurance_birth_payment_* strings, used as they stand.
            helper?.getView<TextView>(R.id.tv01)?.text = ResHelper.getString(R.string.insurance_birth_payment_ssq)
            helper?.getView<TextView>(R.id.tv02)?.text = ResHelper.getString(R.string.insurance_birth_payment_jfjs)
            helper?.getView<TextView>(R.id.tv03)?.text = ResHelper.getString(R.string.insurance_birth_payment_dwjn)
            helper?.getView<TextView>(R.id.tv04)?.text = ResHelper.getString(R.string.insurance_birth_payment_grjn)
            helper?.getView<TextView>(R.id.tv05)?.text = ResHelper.getString(R.string.insurance_birth_payment_jnze)
            helper?.getView<TextView>(R.id.tv06)?.text = ResHelper.getString(R.string.insurance_birth_payment_kx)
            helper?.getView<TextView>(R.id.tv07)?.text = ResHelper.getString(R.string.insurance_birth_payment_tcq)
            helper?.getView<TextView>(R.id.tv08)?.text = ResHelper.getString(R.string.insurance_birth_payment_jfbz)
            helper?.getView<TextView>(R.id.tv09)?.text = ResHelper.getString(R.string.insurance_birth_payment_xz)

            // Each tvNNContent view holds the value for the label in tvNN with the same number.
            // Changing the order of one list without the other puts values under the wrong labels,
            // for example ssq showing beside the jfjs label.
            helper?.getView<TextView>(R.id.tv01Content)?.text = item.ssq
            helper?.getView<TextView>(R.id.tv02Content)?.text = item.jfjs
            helper?.getView<TextView>(R.id.tv03Content)?.text = item.dwjn
            helper?.getView<TextView>(R.id.tv04Content)?.text = item.grjn
            helper?.getView<TextView>(R.id.tv05Content)?.text = item.jnze
            helper?.getView<TextView>(R.id.tv06Content)?.text = item.kx
            helper?.getView<TextView>(R.id.tv07Content)?.text = item.tcq
            helper?.getView<TextView>(R.id.tv08Content)?.text = item.jfbz
            helper?.getView<TextView>(R.id.tv09Content)?.text = item.xz
        }
    }
}

/*
 * Shows birth-insurance medical settlement records, one per row, in the nine-row label/value
 * layout that other adapters also use. BaseQuickAdapter inflates the row and calls convert for
 * each ListBean in the mutable list passed in. convert first writes all nine labels from string
 * resources, then copies nine item fields into the matching value views. Every row of the layout
 * is used, so unlike the sibling adapters this one hides no row.
 */
package com.pritator.jc.insurance.adapter.person.birth

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.person.birth.BirthMedicalAccountsEntity
import com.pritator.jc.insurance.util.ResHelper

class BirthMedicalAccountsAdapter(data: MutableList<BirthMedicalAccountsEntity.PageBean.ListBean>):
        BaseQuickAdapter<BirthMedicalAccountsEntity.PageBean.ListBean, BaseViewHolder>(R.layout.item_insurance_injure_common_use,data){
    override fun convert(helper: BaseViewHolder?, item: BirthMedicalAccountsEntity.PageBean.ListBean?) {
        // A null item skips binding entirely and leaves any earlier content in a reused view.
        if (item != null) {
            // Labels are written on every bind because the other adapters that use this layout
            // give the same views different labels.
            helper?.getView<TextView>(R.id.tv01)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_grbh)
            helper?.getView<TextView>(R.id.tv02)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_rylb)
            helper?.getView<TextView>(R.id.tv03)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_ddjgmc)
            helper?.getView<TextView>(R.id.tv04)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_yllb)
            helper?.getView<TextView>(R.id.tv05)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_jsrq)
            helper?.getView<TextView>(R.id.tv06)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_ylfze)
            helper?.getView<TextView>(R.id.tv07)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_zhzf)
            helper?.getView<TextView>(R.id.tv08)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_xjzf)
            helper?.getView<TextView>(R.id.tv09)?.text = ResHelper.getString(R.string.insurance_birth_medical_accounts_sytczf)

            // Values are assigned as the bean holds them, and a null field appears as empty text
            // because TextView treats null text as empty.
            helper?.getView<TextView>(R.id.tv01Content)?.text = item.grbh
            helper?.getView<TextView>(R.id.tv02Content)?.text = item.rylb
            helper?.getView<TextView>(R.id.tv03Content)?.text = item.ddjgmc
            helper?.getView<TextView>(R.id.tv04Content)?.text = item.yllb
            helper?.getView<TextView>(R.id.tv05Content)?.text = item.jsrq
            helper?.getView<TextView>(R.id.tv06Content)?.text = item.ylfze
            helper?.getView<TextView>(R.id.tv07Content)?.text = item.zhzf
            helper?.getView<TextView>(R.id.tv08Content)?.text = item.xjzf
            helper?.getView<TextView>(R.id.tv09Content)?.text = item.sytczf
        }
    }
}

/*
 * Shows birth-insurance benefit payment records, one ListBean per row, in the shared nine-row
 * label/value layout. BaseQuickAdapter calls convert each time a row is bound. convert labels the
 * first eight rows from string resources, hides the ninth and copies eight item fields into the
 * matching value views. Labels and values pair up by index, so adding or reordering a field means
 * changing the tvNN and tvNNContent lines together.
 */
package com.pritator.jc.insurance.adapter.person.birth

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.person.birth.BirthProvidesSalaryEntity
import com.pritator.jc.insurance.util.ResHelper

class BirthProvidesSalaryAdapter(data: MutableList<BirthProvidesSalaryEntity.PageBean.ListBean>):
        BaseQuickAdapter<BirthProvidesSalaryEntity.PageBean.ListBean, BaseViewHolder>(R.layout.item_insurance_injure_common_use,data)
{
    override fun convert(helper: BaseViewHolder?, item: BirthProvidesSalaryEntity.PageBean.ListBean?) {
        // A null item is skipped, so a reused view keeps its previous contents.
        if (item != null) {
            helper?.getView<TextView>(R.id.tv01)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_grbh)
            helper?.getView<TextView>(R.id.tv02)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_dwbh)
            helper?.getView<TextView>(R.id.tv03)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_jsq)
            helper?.getView<TextView>(R.id.tv04)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_syfssj)
            helper?.getView<TextView>(R.id.tv05)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_sydylb)
            helper?.getView<TextView>(R.id.tv06)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_dyje)
            helper?.getView<TextView>(R.id.tv07)?.text = ResHelper.getString(R.string.insurance_birth_provides_salary_dyzfzt)
            // This label comes from the injure string set, not a birth-specific one.
            helper?.getView<TextView>(R.id.tv08)?.text = ResHelper.getString(R.string.insurance_injure_provides_salary_jbrq)
            // The cast requires line_09 to be a LinearLayout in this layout. Hiding it on every
            // bind keeps recycled rows at eight lines.
            helper?.getView<LinearLayout>(R.id.line_09)?.visibility = View.GONE

            helper?.getView<TextView>(R.id.tv01Content)?.text = item.grbh
            helper?.getView<TextView>(R.id.tv02Content)?.text = item.dwbh
            helper?.getView<TextView>(R.id.tv03Content)?.text = item.jsq
            helper?.getView<TextView>(R.id.tv04Content)?.text = item.syfssj
            helper?.getView<TextView>(R.id.tv05Content)?.text = item.sydylb
            helper?.getView<TextView>(R.id.tv06Content)?.text = item.dyje
            helper?.getView<TextView>(R.id.tv07Content)?.text = item.dyzfzt
            helper?.getView<TextView>(R.id.tv08Content)?.text = item.jbrq
        }
    }
}

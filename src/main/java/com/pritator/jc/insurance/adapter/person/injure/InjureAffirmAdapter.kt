/*
 * Adapter that reuses the general row layout for injury-recognition records. Every bind writes the
 * six labels from the arr_insurance_injure_affirm string array by position, then writes the six
 * values in the same order. It also hides rows 07 to 09.
 */
package com.pritator.jc.insurance.adapter.person.injure

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.person.injure.InjuryAffirmEntity

/**
 * 工伤认定记录：用通用的 item_insurance_injure_common_use 的前六行
 */
class InjureAffirmAdapter(data: MutableList<InjuryAffirmEntity.DataBean>) :
        BaseQuickAdapter<InjuryAffirmEntity.DataBean, BaseViewHolder>(R.layout.item_insurance_injure_common_use, data) {

    override fun convert(helper: BaseViewHolder?, item: InjuryAffirmEntity.DataBean?) {
        // A null holder or item leaves the row showing whatever it showed before.
        if (helper == null || item == null) {
            return
        }
        val labels = intArrayOf(R.id.tv01, R.id.tv02, R.id.tv03, R.id.tv04, R.id.tv05, R.id.tv06)
        // The array needs at least six entries, in the same order as the values below; for
        // example, names[3] labels tv04Content, which shows rdsj.
        val names = helper.itemView.resources.getStringArray(R.array.arr_insurance_injure_affirm)
        for (i in labels.indices) {
            helper.getView<TextView>(labels[i])?.text = names[i]
        }
        helper.getView<TextView>(R.id.tv01Content)?.text = item.grbh
        helper.getView<TextView>(R.id.tv02Content)?.text = item.dwmc
        helper.getView<TextView>(R.id.tv03Content)?.text = item.sgfssj
        helper.getView<TextView>(R.id.tv04Content)?.text = item.rdsj
        helper.getView<TextView>(R.id.tv05Content)?.text = item.rdjl
        helper.getView<TextView>(R.id.tv06Content)?.text = item.shbw
        helper.getView<View>(R.id.line_07)?.visibility = View.GONE
        helper.getView<View>(R.id.line_08)?.visibility = View.GONE
        helper.getView<View>(R.id.line_09)?.visibility = View.GONE
    }
}

/*
 * Binds one old-age detail record into a row of the nine-row label/value layout that other
 * adapters also use. BaseQuickAdapter inflates R.layout.item_insurance_injure_common_use for each
 * row and calls convert with each listBean from the constructor's list. convert writes eight
 * labels from string resources, hides the ninth row and fills the value views from the item.
 * Because several adapters share the layout, the labels are set on every bind instead of being
 * fixed in the layout.
 */
package com.pritator.jc.insurance.adapter.person.aged

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.person.old_age.listBean
import com.pritator.jc.insurance.util.ResHelper

class OldAgedDetailsAdapter(data: List<listBean>):
        BaseQuickAdapter<listBean, BaseViewHolder>(R.layout.item_insurance_injure_common_use,data){
    override fun convert(helper: BaseViewHolder?, item: listBean?) {
        // A null item leaves the holder untouched, so a reused view keeps whatever it last showed.
        if (item != null) {
            helper?.getView<TextView>(R.id.tv01)?.text = ResHelper.getString(R.string.insurance_old_aged_details_01)
            helper?.getView<TextView>(R.id.tv02)?.text = ResHelper.getString(R.string.insurance_old_aged_details_02)
            helper?.getView<TextView>(R.id.tv03)?.text = ResHelper.getString(R.string.insurance_old_aged_details_03)
            helper?.getView<TextView>(R.id.tv04)?.text = ResHelper.getString(R.string.insurance_old_aged_details_04)
            helper?.getView<TextView>(R.id.tv05)?.text = ResHelper.getString(R.string.insurance_old_aged_details_05)
            helper?.getView<TextView>(R.id.tv06)?.text = ResHelper.getString(R.string.insurance_old_aged_details_06)
            helper?.getView<TextView>(R.id.tv07)?.text = ResHelper.getString(R.string.insurance_old_aged_details_07)
            helper?.getView<TextView>(R.id.tv08)?.text = ResHelper.getString(R.string.insurance_old_aged_details_08)
            // Only eight of the nine rows are used, so row 9 is hidden on every bind and a
            // recycled view never shows it.
            helper?.getView<View>(R.id.line_09)?.visibility = View.GONE

            helper?.getView<TextView>(R.id.tv01Content)?.text = item.aae140
            helper?.getView<TextView>(R.id.tv02Content)?.text = item.aae002
            helper?.getView<TextView>(R.id.tv03Content)?.text = item.aic020
            // Rows 4 and 6 keep their labels but get an empty value, which also clears text left
            // over from a previous bind.
            helper?.getView<TextView>(R.id.tv04Content)?.text = ""
            helper?.getView<TextView>(R.id.tv05Content)?.text = item.aic021
            helper?.getView<TextView>(R.id.tv06Content)?.text = ""
            helper?.getView<TextView>(R.id.tv07Content)?.text = item.aic027
            helper?.getView<TextView>(R.id.tv08Content)?.text = item.aae115
        }
    }
}

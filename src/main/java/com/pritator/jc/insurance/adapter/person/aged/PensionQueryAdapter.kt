/*
 * Fills the five value views of a pension-query row from one PensionQueryEntity.DataBean.
 * BaseQuickAdapter calls convert once for each list item as its row is bound, and no label views
 * are touched here.
 */
package com.pritator.jc.insurance.adapter.person.aged

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.base.utils.JavaStringTool
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.person.old_age.PensionQueryEntity

class PensionQueryAdapter(data:List<PensionQueryEntity.DataBean>):BaseQuickAdapter<PensionQueryEntity.DataBean,BaseViewHolder>(R.layout.item_insurance_aged_pension_query,data) {
    override fun convert(helper: BaseViewHolder?, item: PensionQueryEntity.DataBean?) {
        if (item != null) {
            // The name and the ID number go through JavaStringTool before display, while the other
            // three fields are shown as received.
            helper?.getView<TextView>(R.id.tv01Content)?.text = JavaStringTool.replaceName(item.aac003)
            helper?.getView<TextView>(R.id.tv02Content)?.text = JavaStringTool.replaceIdNum(item.aac002)
            helper?.getView<TextView>(R.id.tv03Content)?.text = item.aac001
            helper?.getView<TextView>(R.id.tv04Content)?.text = item.jfys
            helper?.getView<TextView>(R.id.tv05Content)?.text = item.aae044
        }
    }
}

/*
 * Adapter that fills the shared item_filter_view row with each DistrictBean's qxmc in
 * tv_filter_item; qxdm is not shown.
 */
package com.pritator.jc.insurance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.DistrictEntity

/**
 * 选择列表：区县名称
 */
class DistrictAdapter(data: List<DistrictEntity.DistrictBean>?) :
        BaseQuickAdapter<DistrictEntity.DistrictBean, BaseViewHolder>(R.layout.item_filter_view, data) {
    override fun convert(helper: BaseViewHolder?, item: DistrictEntity.DistrictBean?) {
        // A null item sets null text, leaving the row blank rather than keeping an earlier name.
        helper?.getView<TextView>(R.id.tv_filter_item)?.text = item?.qxmc
    }
}

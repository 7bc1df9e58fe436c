/*
 * Adapter that fills the shared item_filter_view row with each BankBean's wdmc in tv_filter_item;
 * wddz is not shown.
 */
package com.pritator.jc.insurance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.ServiceBankEntity

/**
 * 选择列表：服务网点名称
 */
class BankAdapter(data: List<ServiceBankEntity.BankBean>?) :
        BaseQuickAdapter<ServiceBankEntity.BankBean, BaseViewHolder>(R.layout.item_filter_view, data) {
    override fun convert(helper: BaseViewHolder?, item: ServiceBankEntity.BankBean?) {
        // A null item sets null text, which a TextView shows as empty.
        helper?.getView<TextView>(R.id.tv_filter_item)?.text = item?.wdmc
    }
}

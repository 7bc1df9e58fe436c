/*
 * Fills one row of the top-tier hospital list from a MedicalHospitalEntity.PageBean.BankListBean
 * record. The row shows the hospital's jgmc, lxdh, tcqh and txdz fields. The phone view is then
 * passed to NoUnderlineSpanUtil.changeTextStyle.
 */
package com.pritator.jc.insurance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.base.utils.NoUnderlineSpanUtil
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.MedicalHospitalEntity

/**
 * 功能：三甲医院Adapter
 */
class MedicalThreeHospitalAdapter(data: MutableList<MedicalHospitalEntity.PageBean.BankListBean>) :
    BaseQuickAdapter<MedicalHospitalEntity.PageBean.BankListBean, BaseViewHolder>(
        R.layout.item_three_hospital,
        data
    ) {


    override fun convert(helper: BaseViewHolder?, item: MedicalHospitalEntity.PageBean.BankListBean?) {
        if (item != null) {
            helper?.getView<TextView>(R.id.tv_hospitals_name)?.text = item.jgmc

            helper?.getView<TextView>(R.id.tv_phone)?.text = item.lxdh

            helper?.getView<TextView>(R.id.tv_area)?.text = item.tcqh

            helper?.getView<TextView>(R.id.tv_address)?.text = item.txdz

            // This runs after tv_phone has been given its text, so it receives the view holding
            // the number just bound. A null helper passes null here.
            NoUnderlineSpanUtil.changeTextStyle(helper?.getView<TextView>(R.id.tv_phone))

        }
    }
}

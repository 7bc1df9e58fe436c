/*
 * Shows the query grid on the main screen. initView loads the icon, title and tip arrays from
 * resources into a MainQueryAdpater on a LineGridView, then maps taps by position to ARouter
 * routes. Positions 1 to 3 open an activity, and every other position shows a toast.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.CommonTools
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.LineGridView
import com.pritator.jc.main.R
import com.pritator.jc.main.adpater.MainQueryAdpater

/**
 * 主界面查询列表
 */
class MainBottomQueryFragment: BaseFragment() {

    override fun getLayoutId(): Int {
        return  R.layout.fragment_main_bottom_query
    }

    override fun initView(savedInstanceState: Bundle?) {
        // context!! throws if the fragment is not attached when initView runs.
        val icons = CommonTools.getArrayDrawable(context!!,R.array.arr_main_query_icon)
        val titles = resources.getStringArray(R.array.arr_main_query_name)
        val comments = resources.getStringArray(R.array.arr_main_query_tip)
        val adpater = MainQueryAdpater(context,icons,titles,comments)
        val gridView= requireView().findViewById<LineGridView>(R.id.gv_main_bottom_query)
        gridView.adapter = adpater
        // This looks up the same grid again to attach the click listener.
        requireView().findViewById<LineGridView>(R.id.gv_main_bottom_query).setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                //TODO 补充相应的位置跳转
                when(position){
                    1 -> {//药品列表
                        ARouter.getInstance().build("/insurance/DruglistActivity").navigation()
                    }
                    2 -> {//三医联动
                        ARouter.getInstance().build("/insurance/ThreeHospitalsActivity").navigation()
                    }
                    3 -> {//医保余额
                        ARouter.getInstance().build("/insurance/MedicalBalanceActivity").navigation()
                    }else->{
                    // Position 0 and every position above 3 land here and only show a long toast
                    // that the function is still being developed.
                    ToastUtils.showGravityLongToast(
                        context!!,
                        getString(R.string.base_tip_functional_development)
                    )
                }
                }

            }
        })
    }
}

/*
 * Builds its whole page with one loadItemContent call on the fragment's root view. The call passes
 * the host activity, the title string, a text colour, two title drawables and the government icon,
 * title, tip and router arrays.
 */
package com.pritator.jc.service.fragment

import android.os.Bundle
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.service.R
import com.pritator.jc.service.tools.loadItemContent

/**
 * 底部栏【政务】：各政府网站
 */
class GovernmentAffairsFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.service_view_business_item

    override fun initView(savedInstanceState: Bundle?) {
        loadItemContent(activity, mView!!, R.string.service_government_business, R.color.c_333333,
            R.drawable.service_ic_title_left, R.drawable.service_ic_title_right, R.array.service_arr_government_icon,
            R.array.service_arr_government_title, R.array.service_arr_government_tip, R.array.service_arr_government_router)
    }
}

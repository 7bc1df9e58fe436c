/*
 * Inflates one business block per entry of groups into ll_service_content, builds one tab per
 * group title, and keeps only the selected tab's block visible. Tabs and blocks are matched purely
 * by index, so the order of groups drives both.
 */
package com.pritator.jc.service.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.service.R
import com.pritator.jc.service.tools.loadItemContent
import com.pritator.jc.service.tools.loadTabView

/**
 * 底部栏【服务】：每个标签对应一组业务（标题、图标、名称、描述、路由），只显示选中标签的那组
 */
class ServiceFragment : BaseFragment() {

    /**
     * Each row is read by index in initView: 0 is the title string id, then come the icon, title,
     * tip and router array ids.
     */
    private val groups = arrayOf(
        intArrayOf(R.string.service_card_business, R.array.service_arr_card_icon, R.array.service_arr_card_title,
            R.array.service_arr_card_tip, R.array.service_arr_card_router),
        intArrayOf(R.string.service_insurance_business, R.array.service_arr_insurance_icon, R.array.service_arr_insurance_title,
            R.array.service_arr_insurance_tip, R.array.service_arr_insurance_router),
        intArrayOf(R.string.service_life_business, R.array.service_arr_life_icon, R.array.service_arr_life_title,
            R.array.service_arr_life_tip, R.array.service_arr_life_router)
    )

    override fun getLayoutId(): Int = R.layout.fragment_service

    override fun initView(savedInstanceState: Bundle?) {
        val content = mView!!.findViewById<LinearLayout>(R.id.ll_service_content)
        for (group in groups) {
            // Each block is inflated without attaching, filled, then added, so child i of content
            // is group i.
            val itemView = layoutInflater.inflate(R.layout.service_view_business_item, content, false)
            loadItemContent(activity, itemView, group[0], R.color.c_333333, R.drawable.service_ic_title_left,
                R.drawable.service_ic_title_right, group[1], group[2], group[3], group[4])
            content.addView(itemView)
        }
        val tabLayout = mView!!.findViewById<TabLayout>(R.id.tl_service_tab)
        loadTabView(context!!, groups.map { getString(it[0]) }.toTypedArray(), tabLayout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showGroup(content, tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener reacts only to selections made after it is added, so group 0 is shown
        // directly here to match the first tab.
        showGroup(content, 0)
    }

    private fun showGroup(content: LinearLayout, position: Int) {
        for (i in 0 until content.childCount) {
            // With position 1 and three blocks, child 1 becomes VISIBLE and children 0 and 2
            // become GONE. This relies on content holding only the group blocks.
            content.getChildAt(i).visibility = if (i == position) View.VISIBLE else View.GONE
        }
    }
}

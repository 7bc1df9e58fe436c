package com.pritator.jc.insurance.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * 顶部 tab 栏：第 i 个 tab 显示 names[i]（与 ViewPager 关联后重建的 tab 也是）
 */
class TopTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    var names: Array<String>? = null

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        names?.getOrNull(position)?.let { tab.text = it }
        super.addTab(tab, position, setSelected)
    }
}

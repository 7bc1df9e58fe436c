package com.pritator.jc.insurance.widget

import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.insurance.R

/**
 * 灰底的顶部 tab 栏（布局中的 fragment），tab 的名字由 setTopTabNames 设置
 */
class myTopTabLayoutGrayFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_insurance_top_tab_gray
    }

    /**
     * 设置各 tab 的名字；之后与 ViewPager 关联时 tab 仍显示这些名字
     */
    fun setTopTabNames(names: Array<String>) {
        val tabLayout = mView?.findViewById<TopTabLayout>(R.id.tl_top_tab) ?: return
        tabLayout.names = names
        tabLayout.removeAllTabs()
        for (name in names) {
            tabLayout.addTab(tabLayout.newTab())
        }
    }
}

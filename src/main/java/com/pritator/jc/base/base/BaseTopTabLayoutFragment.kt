/*
 * Provides a fragment with tabs over a pager. initView builds a FragmentPagerAdapter over
 * topTabFragments and titles the pages with topTabNames. The TabLayout then creates one tab per
 * page.
 */
package com.pritator.jc.base.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pritator.jc.base.R

/**
 * 顶部标签加内容页的 Fragment 基类（资讯栏目）：第 i 个标签显示 topTabNames()[i]，内容为 topTabFragments()[i]
 */
abstract class BaseTopTabLayoutFragment : BaseFragment() {

    abstract fun topTabNames(): Array<String>

    abstract fun topTabFragments(): List<Fragment>

    override fun getLayoutId(): Int = R.layout.base_fragment_top_tab_layout

    override fun initView(savedInstanceState: Bundle?) {
        val names = topTabNames()
        val fragments = topTabFragments()
        // onCreateView sets mView before onViewCreated calls initView, so the non-null assertion
        // holds here.
        val pager = mView!!.findViewById<ViewPager>(R.id.vp_base_top_tab)
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            // getCount uses fragments.size, so names needs at least as many entries, or a page
            // past the end of names throws ArrayIndexOutOfBoundsException.
            override fun getPageTitle(position: Int): CharSequence = names[position]
        }
        mView!!.findViewById<TabLayout>(R.id.tl_base_top_tab).setupWithViewPager(pager)
    }

    /**
     * 选中第 tabInt 个标签
     */
    open fun setSelectTab(tabInt: Int) {
        // Does nothing before the view exists, and ViewPager clamps an out-of-range index to the
        // first or last page.
        mView?.findViewById<ViewPager>(R.id.vp_base_top_tab)?.currentItem = tabInt
    }
}

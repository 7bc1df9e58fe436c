/*
 * Builds the information tab from two string arrays paired by position, one of tab names and one
 * of notice codes. Each code gets its own OperationGuideListFragment.
 */
package com.pritator.jc.mine.fragment

import androidx.fragment.app.Fragment
import com.pritator.jc.base.base.BaseTopTabLayoutFragment
import com.pritator.jc.mine.R

/**
 * 底部栏【资讯】：每个标签是一种代码的公告列表
 */
class InformationFragment : BaseTopTabLayoutFragment() {

    override fun topTabNames(): Array<String> = resources.getStringArray(R.array.mine_arr_information_tab_name)

    /**
     * The group id is empty, so each list sends only its code.
     */
    override fun topTabFragments(): List<Fragment> =
        resources.getStringArray(R.array.mine_arr_information_tab_code).map { OperationGuideListFragment.newInstance("", it) }
}

package com.pritator.jc.base.base

/**
 * 顶部标签加内容页的 Fragment 基类（资讯栏目）
 */
abstract class BaseTopTabLayoutFragment : BaseFragment() {

    /**
     * 选中第 tabInt 个标签
     */
    abstract fun setSelectTab(tabInt: Int)
}

/*
 * Builds the home tab row by adding one tab per name, each with a custom layout, a font loaded
 * from assets and its label. Only the first tab is styled as selected during setup, while the rest
 * keep their layout's default look until a selection change touches them. A listener then restyles
 * tabs on selection changes: a selected tab gets 18sp white text and a visible indicator, and an
 * unselected one gets 14sp text in another colour with an invisible indicator.
 */
package com.pritator.jc.service.tools

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.pritator.jc.base.R

/**
 *
 * Description：首页tab 页面添加
 *  @param context 上下文
 * @param serviceTabNames tab名称
 * @param serviceTabLayout tab
 **/

fun loadTabView(context: Context,
                serviceTabNames : Array<String>,
                serviceTabLayout : TabLayout){
    // The font file must be present in the app's assets, or creating the typeface fails.
    val mTypeface = Typeface.createFromAsset(context.assets, "fzktNew.ttf")
    // One holder variable is shared by the loop and the listener. Each callback assigns it before
    // reading it, so an empty name array never leaves it read uninitialised.
    lateinit var tabViewHolder : TabViewHolder
    for (i in serviceTabNames.indices) {
        serviceTabLayout.addTab(serviceTabLayout.newTab())
        // getTabAt(i) addresses the tab just added only if the layout starts empty; otherwise
        // index i points at an older tab.
        serviceTabLayout.getTabAt(i)?.setCustomView(R.layout.item_tabyout_view)
        tabViewHolder = TabViewHolder(serviceTabLayout.getTabAt(i)?.customView)
        tabViewHolder.tabItemName?.typeface =  mTypeface//根据自己需求设置字体
        tabViewHolder.tabItemName?.text = serviceTabNames[i]
        if (i == 0) {//第一个需要特殊处理，但是第一个切换的时候并没有走选中的方法，所以需要单独处理
            tabViewHolder.tabItemName?.isSelected = true
            tabViewHolder.tabItemIndicator?.isSelected = true
            tabViewHolder.tabItemName?.textSize = 18F
            tabViewHolder.tabItemName?.setTextColor(context.resources.getColor(R.color.c_white))
            tabViewHolder.tabItemIndicator?.visibility = View.VISIBLE
        }
    }

    // The listener is registered after all tabs exist, so adding tabs triggers no restyling and
    // the first tab needs the manual styling above.
    serviceTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {//获取选中
            tabViewHolder = TabViewHolder(tab?.customView)
            tabViewHolder.tabItemName?.isSelected = true// 被选中：设置字体大小、颜色等
            tabViewHolder.tabItemIndicator?.isSelected = true// 被选中：设置下划线是否可见
            tabViewHolder.tabItemName?.textSize = 18F
            tabViewHolder.tabItemName?.setTextColor(context.resources.getColor(R.color.c_white))
            tabViewHolder.tabItemIndicator?.visibility = View.VISIBLE
        }

        // Reselecting a tab keeps its selected styling unchanged.
        override fun onTabReselected(tab: TabLayout.Tab?) {}

        override fun onTabUnselected(tab: TabLayout.Tab?) { //获取未选中
            tabViewHolder = TabViewHolder(tab?.customView)
            tabViewHolder.tabItemName?.isSelected = false
            tabViewHolder.tabItemIndicator?.isSelected = false
            tabViewHolder.tabItemName?.textSize = 14F
            tabViewHolder.tabItemName?.setTextColor(context.resources.getColor(R.color.c_b4dbff))
            tabViewHolder.tabItemIndicator?.visibility = View.INVISIBLE
        }
    })
}

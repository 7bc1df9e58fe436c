/*
 * Looks up a tab's name and indicator views; each stays null when the view or id is missing.
 */
package com.pritator.jc.service.tools

import android.view.View
import android.widget.TextView
import com.pritator.jc.base.R

//tab布局
class TabViewHolder(tabView:View?) {
    var tabItemName: TextView? = tabView?.findViewById(R.id.tv_top_tab_name)
    var tabItemIndicator: View? = tabView?.findViewById(R.id.iv_top_tab_indicator)
    }

/*
 * Builds one marquee row per HotInfoEntity for the MarqueeFactory. Each call inflates a fresh
 * item_main_hot_info LinearLayout and copies the entity's title and introduction into its two
 * TextViews; a null entity sets both texts to null.
 */
package com.pritator.jc.main.marquee

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.gongwen.marqueen.MarqueeFactory
import com.pritator.jc.main.R
import com.pritator.jc.main.bean.HotInfoEntity

/**
 * 热点信息对应 marquee
 */
class HotInfoMF (
    private val context: Context
) : MarqueeFactory<LinearLayout, HotInfoEntity>(null) {

    override fun generateMarqueeItemView(data: HotInfoEntity?): LinearLayout {
        val inflater = LayoutInflater.from(context)
        // Inflating with a null root means the layout_ attributes on the XML root are not applied.
        val layout = inflater.inflate(R.layout.item_main_hot_info, null, false) as LinearLayout
        val title = layout.findViewById<TextView>(R.id.tv_main_hot_info_title)
        title.text = data?.title
        val introduction = layout.findViewById<TextView>(R.id.tv_main_hot_info_introduction)
        introduction.text = data?.introduction
        return layout
    }

}

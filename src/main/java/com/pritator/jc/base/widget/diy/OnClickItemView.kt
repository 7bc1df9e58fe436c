package com.pritator.jc.base.widget.diy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pritator.jc.base.R

/**
 * 功能列表中的一行：左侧图标，中间文字，整行可点击
 */
class OnClickItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var onClickItemLL: LinearLayout? = null
    var onClickItemIV: ImageView? = null
    var onClickItemTextView: TextView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.base_view_on_click_item, this, true)
        onClickItemLL = findViewById(R.id.ll_on_click_item)
        onClickItemIV = findViewById(R.id.iv_on_click_item)
        onClickItemTextView = findViewById(R.id.tv_on_click_item)
    }
}

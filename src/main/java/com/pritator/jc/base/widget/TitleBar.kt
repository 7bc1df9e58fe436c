package com.pritator.jc.base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.pritator.jc.base.R

/**
 * 页面标题栏：左侧返回，中间标题。设置标题后才显示
 */
class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val tvTitle: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.base_title_bar, this, true)
        tvTitle = findViewById(R.id.tv_title_bar_title)
        findViewById<View>(R.id.tv_title_bar_back).setOnClickListener {
            (context as? Activity)?.onBackPressed()
        }
        visibility = View.GONE
    }

    fun setTitle(resId: Int) {
        setTitle(context.getString(resId))
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
        visibility = View.VISIBLE
    }
}

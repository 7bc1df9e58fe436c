package com.pritator.jc.base.widget

import android.view.View

/**
 * 防止重复点击：两次点击间隔不足 1 秒时忽略后一次
 */
abstract class SingleClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View?)

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now
            onSingleClick(v)
        }
    }

    companion object {
        private const val MIN_CLICK_DELAY_TIME = 1000L
    }
}

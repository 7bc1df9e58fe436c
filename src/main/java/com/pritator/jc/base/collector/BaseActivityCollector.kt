/*
 * Tracks open activities in the order they were added, and getTopActivity returns the newest one
 * that is not finishing.
 */
package com.pritator.jc.base.collector

import android.app.Activity

/**
 * 记录已打开的页面，栈顶为最后打开且未关闭的页面
 */
object BaseActivityCollector {

    private val activities = ArrayList<Activity>()

    @JvmStatic
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    @JvmStatic
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    @JvmStatic
    fun getTopActivity(): Activity? {
        // Returns null when the list is empty or when every page is finishing.
        return activities.lastOrNull { !it.isFinishing }
    }
}

/*
 * Reads string resources through JinLinApp.context and returns an empty string while that context
 * is null.
 */
package com.pritator.jc.insurance.util

import com.pritator.jc.base.JinLinApp

/**
 * 在没有 Context 的地方取资源
 */
object ResHelper {

    @JvmStatic
    fun getString(resId: Int): String = JinLinApp.context?.getString(resId) ?: ""
}

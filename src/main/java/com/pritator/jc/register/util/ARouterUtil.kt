/*
 * Navigates to the path with no extras or context; @JvmStatic gives Java a static call.
 */
package com.pritator.jc.register.util

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 路由跳转
 */
object ARouterUtil {

    // 绿色通道：不经过拦截器直接打开
    @JvmStatic
    fun greenChannel(path: String) {
        ARouter.getInstance().build(path).greenChannel().navigation()
    }
}

/*
 * Runs during ARouter navigation and reads the route priority from the Postcard, which is the
 * value set in each group's RouteMeta.build call. The priority of 1 in @Interceptor only orders
 * interceptors.
 */
package com.pritator.jc.base.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.login.utils.LoginStatusManager

/**
 * 登录拦截：已登录、路由优先级为 1（无需登录的页面）或前往登录页时放行；否则中断并打开登录页
 */
@Interceptor(priority = 1)
class LoginInterceptor : IInterceptor {

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // While logged out, /card/CheckPwdActivity (priority -1) is interrupted, while
        // /electronic/PaymentCodeActivity (priority 1) continues. The LOGIN_PATH test keeps the
        // redirect below from being interrupted in turn.
        if (LoginStatusManager.getInstance().isLogin() || postcard.priority == 1 || postcard.path == LOGIN_PATH) {
            callback.onContinue(postcard)
        } else {
            // Ends the current navigation before a new navigation to the login page starts.
            callback.onInterrupt(null)
            ARouter.getInstance().build(LOGIN_PATH).navigation()
        }
    }

    override fun init(context: Context?) {
    }

    companion object {
        const val LOGIN_PATH = "/login/UserLoginActivity"
    }
}

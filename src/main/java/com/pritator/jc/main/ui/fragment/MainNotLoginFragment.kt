/*
 * Shows the top view of the main page for a signed-out user. Tapping ll_not_login_view opens the
 * route /login/UserLoginActivity through ARouter.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.main.R

/**
 * 主页: 非登录状态最顶部VIew
 */
class MainNotLoginFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_not_login_main_top
    }

    override fun initView(savedInstanceState: Bundle?) {
        val main = requireView().findViewById<LinearLayout>(R.id.ll_not_login_view)
        // The route is built and navigated only when the view is tapped, not during setup.
        main.setOnClickListener {
            ARouter.getInstance().build("/login/UserLoginActivity").navigation()
        }

    }


}

/*
 * Registers a routed page that reuses the shared activity_base_other layout and, beyond
 * BaseActivity's defaults, only sets a fixed title text.
 */
package com.pritator.jc.register.ui.register

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 实名认证
 */
@Route(path = "/register/IdentityRealNameActivity")
class IdentityRealNameActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("实名认证")
    }
}

/*
 * Shows the shared activity_base_other layout under a fixed title at its ARouter path, with no
 * further behaviour of its own.
 */
package com.pritator.jc.register.ui.security.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 找回密码
 */
@Route(path = "/register/FirstStepLoadingActivity")
class FirstStepLoadingActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("找回密码")
    }
}

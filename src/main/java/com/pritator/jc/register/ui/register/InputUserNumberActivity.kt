/*
 * Reachable through its ARouter path, this page shows the common activity_base_other layout and
 * does nothing besides setting a constant title.
 */
package com.pritator.jc.register.ui.register

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 输入账号
 */
@Route(path = "/register/InputUserNumberActivity")
class InputUserNumberActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("输入账号")
    }
}

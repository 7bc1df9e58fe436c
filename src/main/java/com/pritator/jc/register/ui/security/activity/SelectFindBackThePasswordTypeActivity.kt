/*
 * Routes to a page that inflates the shared activity_base_other layout and adds only a fixed
 * title, offering no choices in its own code.
 */
package com.pritator.jc.register.ui.security.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 选择找回密码方式
 */
@Route(path = "/register/SelectFindBackThePasswordTypeActivity")
class SelectFindBackThePasswordTypeActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("选择找回密码方式")
    }
}

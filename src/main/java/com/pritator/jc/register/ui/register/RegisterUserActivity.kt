/*
 * A routed page with the shared activity_base_other layout and a fixed title. @JvmField exposes
 * goToType as a plain public Java field, so the matching injector class can assign it directly
 * from the intent extra.
 */
package com.pritator.jc.register.ui.register

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 用户注册，goToType 为打开本页的业务类型
 */
@Route(path = "/register/RegisterUserActivity")
class RegisterUserActivity : BaseActivity() {

    @Autowired
    @JvmField
    var goToType: String? = null

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("用户注册")
    }
}

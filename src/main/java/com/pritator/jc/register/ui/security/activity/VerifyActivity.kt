/*
 * A routed page with the shared activity_base_other layout and a fixed title. @JvmField exposes
 * goToType as a plain public Java field, so the matching injector class can assign it straight
 * from the intent extra.
 */
package com.pritator.jc.register.ui.security.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 身份验证，goToType 为打开本页的业务类型
 */
@Route(path = "/register/VerifyActivity")
class VerifyActivity : BaseActivity() {

    @Autowired
    @JvmField
    var goToType: String? = null

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("身份验证")
    }
}

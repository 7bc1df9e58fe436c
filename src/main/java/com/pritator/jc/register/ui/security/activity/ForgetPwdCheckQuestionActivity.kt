/*
 * Opened by its ARouter path, it inflates the common activity_base_other layout and contributes
 * nothing except a constant title string.
 */
package com.pritator.jc.register.ui.security.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R

/**
 * 密保问题验证
 */
@Route(path = "/register/ForgetPwdCheckQuestionActivity")
class ForgetPwdCheckQuestionActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("密保问题验证")
    }
}

/*
 * Shows the shared activity_base_other layout under a fixed title once ARouter opens it at its
 * path; BaseActivity supplies all other behaviour.
 */
package com.pritator.jc.insurance.ui.medical

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.R

/**
 * 药品目录
 */
@Route(path = "/insurance/DruglistActivity", priority = 1)
class DruglistActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("药品目录")
    }
}

/*
 * Registered with ARouter at priority 1, it only inflates the shared activity_base_other layout
 * and sets its fixed title; everything else comes from BaseActivity.
 */
package com.pritator.jc.insurance.ui.medical

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.R

/**
 * 指定就医医院备案
 */
@Route(path = "/insurance/DesignatedHospitalActivity", priority = 1)
class DesignatedHospitalActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("指定就医医院备案")
    }
}

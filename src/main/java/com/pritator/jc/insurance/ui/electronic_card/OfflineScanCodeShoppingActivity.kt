/*
 * A routed screen with no logic beyond presentation: it shows the shared activity_base_other
 * layout and puts its fixed title on the base activity's title bar.
 */
package com.pritator.jc.insurance.ui.electronic_card

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.R

/**
 * 线下扫码购药
 */
@Route(path = "/insurance/OfflineScanCodeShoppingActivity")
class OfflineScanCodeShoppingActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_base_other

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("线下扫码购药")
    }
}

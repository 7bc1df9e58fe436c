/*
 * Final page of the card application, with a single action that returns to the main screen.
 */
package com.pritator.jc.register.ui.apply

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.ui.base.MyBaseActivity

/**
 * 申请提交成功
 */
class ApplySuccessActivity : MyBaseActivity() {

    override fun getLayoutId() = R.layout.activity_apply_success

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.card_apply_success)
    }

    /**
     * Opens the main screen past any ARouter interceptors, then finishes this page so Back does
     * not return to it.
     */
    fun applyBackHome(view: View) {
        ARouter.getInstance().build("/app/MainActivity").greenChannel().navigation()
        finish()
    }
}

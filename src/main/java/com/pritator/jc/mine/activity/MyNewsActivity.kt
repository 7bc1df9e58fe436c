/*
 * Sets only the layout and the title; the body comes from the shared activity_base_other layout,
 * and the page is reached by its ARouter path.
 */
package com.pritator.jc.mine.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.mine.R

/**
 * 我的消息
 */
@Route(path = "/user/MyNewsActivity")
class MyNewsActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_base_other
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.mine_my_news)
    }
}

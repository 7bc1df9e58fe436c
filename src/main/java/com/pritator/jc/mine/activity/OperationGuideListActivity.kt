/*
 * Hosts one OperationGuideListFragment in fl_operation_guide_list; the title and the list code are
 * both read straight from the launching intent's extras.
 */
package com.pritator.jc.mine.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.mine.R
import com.pritator.jc.mine.fragment.OperationGuideListFragment

/**
 * 公告列表界面：标题 titleName，显示 _KEY_CODE_ 对应的公告
 */
@Route(path = "/user/OperationGuideListActivity")
class OperationGuideListActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_operation_guide_list
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(intent.getStringExtra("titleName"))
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment already placed here, and replacing it again would throw away that restored
        // fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.fl_operation_guide_list, OperationGuideListFragment.newInstance("", intent.getStringExtra(OperationGuideListFragment.KEY_CODE)))
                    .commit()
        }
    }
}

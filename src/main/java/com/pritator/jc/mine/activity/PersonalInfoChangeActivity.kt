/*
 * Both fields start from LoginStatusManager's bean. Each change button passes the current text to
 * an edit page started for a result. onActivityResult writes the returned value to the TextView
 * and into the bean.
 */
package com.pritator.jc.mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.mine.R

/**
 * 个人信息：显示登录用户的通信地址和单位，点击进入修改界面，修改成功后显示保存的值
 */
@Route(path = "/user/personalinfochangeactivity")
class PersonalInfoChangeActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_info_change
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.mine_personal_info)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val loginInfo = LoginStatusManager.getInstance().loginInfo
        findViewById<TextView>(R.id.tv_personal_info_communication).text = loginInfo?.communication
        findViewById<TextView>(R.id.tv_personal_info_company).text = loginInfo?.company
    }

    /**
     * 修改通信地址，结果码 100
     */
    fun changeCommunication(view: View) {
        // Passes the text currently shown, not the bean value, under the key communication.
        ARouter.getInstance().build("/user/ChangeCommunicationActivity")
                .withString("communication", findViewById<TextView>(R.id.tv_personal_info_communication).text.toString())
                .navigation(this, 100)
    }

    /**
     * 修改单位，结果码 101
     */
    fun changeCompany(view: View) {
        ARouter.getInstance().build("/user/ChangeCompanyActivity")
                .withString("company", findViewById<TextView>(R.id.tv_personal_info_company).text.toString())
                .navigation(this, 101)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val manager = LoginStatusManager.getInstance()
        // Dispatches on resultCode, not requestCode, so the edit page must return 100 or 101 as
        // its result code; any other code, such as a cancel, changes nothing.
        when (resultCode) {
            100 -> {
                val communication = data?.getStringExtra("communication")
                // A missing extra sets null, which shows as empty text.
                findViewById<TextView>(R.id.tv_personal_info_communication).text = communication
                // Reassigning runs LoginStatusManager's setter, so the new value reaches the user
                // file and JinLinApp. When no user is logged in, the bean stays null and only the
                // TextView changes.
                manager.loginInfo = manager.loginInfo?.apply { this.communication = communication }
            }
            101 -> {
                val company = data?.getStringExtra("company")
                findViewById<TextView>(R.id.tv_personal_info_company).text = company
                manager.loginInfo = manager.loginInfo?.apply { this.company = company }
            }
        }
    }
}

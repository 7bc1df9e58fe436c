/*
 * Shows the signed-in user's masked name and ID number, one row per entry in parallel arrays of
 * labels and route paths, and a logout button. updateSurface reads LoginStatusManager again each
 * time the page resumes or is shown, so a login made elsewhere appears on return. Logout clears
 * the stored login, refreshes this page and then calls onLoginOut.
 */
package com.pritator.jc.mine.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.JavaStringTool
import com.pritator.jc.base.widget.diy.OnClickItemView
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.mine.R

/**
 * 底部栏【我的】：登录用户的姓名与身份证号（部分隐藏）、个人相关页面、退出登录
 */
class MineFragment : BaseFragment() {

    // 退出登录后由宿主页面切换登录状态的显示（首页顶部与中间按钮）
    var onLoginOut: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initView(savedInstanceState: Bundle?) {
        val rows = mView!!.findViewById<LinearLayout>(R.id.ll_mine_rows)
        val names = resources.getStringArray(R.array.mine_arr_row_text)
        val paths = resources.getStringArray(R.array.mine_arr_row_path)
        // names and paths are paired by index, so the path array needs at least as many entries as
        // the name array.
        for (i in names.indices) {
            val row = OnClickItemView(context!!)
            row.onClickItemIV?.setImageResource(R.drawable.main_ic_list_01)
            row.onClickItemTextView?.text = names[i]
            // 操作指南列表读取标题与公告代码，其他页面不读
            row.setOnClickListener {
                ARouter.getInstance().build(paths[i]).withString("titleName", names[i])
                    .withString(OperationGuideListFragment.KEY_CODE, getString(R.string.mine_guide_code)).navigation()
            }
            rows.addView(row)
        }
        mView!!.findViewById<View>(R.id.btn_mine_login_out).setOnClickListener {
            // Setting loginInfo to null is the entire logout. The surface is refreshed before the
            // host callback, so this page already shows the signed-out state.
            LoginStatusManager.getInstance().loginInfo = null
            updateSurface()
            onLoginOut?.invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        updateSurface()
    }

    /**
     * Fragments switched by show and hide get no onResume, so this keeps the text current when the
     * tab is selected again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateSurface()
        }
    }

    /**
     * Uses null-checked view lookups, so it does nothing before the view exists. With no login it
     * shows the not-logged-in text, an empty ID line, and hides the logout button.
     */
    private fun updateSurface() {
        val user = LoginStatusManager.getInstance().loginInfo
        mView?.findViewById<TextView>(R.id.tv_mine_name)?.text = if (user == null) getString(R.string.mine_not_login) else JavaStringTool.replaceName(user.accountName)
        mView?.findViewById<TextView>(R.id.tv_mine_id)?.text = if (user == null) "" else JavaStringTool.replaceIdNum(user.sfzh)
        mView?.findViewById<View>(R.id.btn_mine_login_out)?.visibility = if (user == null) View.GONE else View.VISIBLE
    }
}

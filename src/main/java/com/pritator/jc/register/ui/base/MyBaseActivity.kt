/*
 * Adds helpers on top of BaseActivity. Toasts and failure dialogs go to a host page that can be
 * swapped, while myStartActivity opens a class with an empty intent.
 */
package com.pritator.jc.register.ui.base

import android.app.Activity
import android.content.Intent
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.dialog.DialogUtils

/**
 * 办卡模块页面基类：提示、失败对话框和页面跳转
 */
abstract class MyBaseActivity : BaseActivity() {

    // 显示提示和对话框所用的页面，默认为本页
    private var mActivity: Activity? = null

    fun setMActivity(activity: Activity?) {
        mActivity = activity
    }

    /**
     * Passing null to setMActivity makes this page the host again.
     */
    private fun host(): Activity = mActivity ?: this

    fun showToast(msg: String?) {
        ToastUtils.showGravityShortToast(host(), msg)
    }

    fun failedDialog(msg: String?) {
        DialogUtils.showDialog(host(), -1, msg, null)
    }

    fun myStartActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }
}

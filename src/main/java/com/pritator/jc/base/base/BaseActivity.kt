/*
 * Serves as the base for screens. onCreate injects ARouter fields, registers the page with
 * BaseActivityCollector and puts the subclass layout under the shared title bar. It then calls
 * setTitleBar and initView, in that order. The class tracks at most one loading dialog at a time,
 * and onDestroy closes it and unregisters the page.
 */
package com.pritator.jc.base.base

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.R
import com.pritator.jc.base.collector.BaseActivityCollector
import com.pritator.jc.base.dialog.LoadingProgressDialog
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar

/**
 * 页面基类：标题栏在上，getLayoutId 的布局在下
 */
abstract class BaseActivity : AppCompatActivity() {

    private var loadingProgressDialog: LoadingProgressDialog? = null

    abstract fun getLayoutId(): Int

    /**
     * 设置标题栏；不设置标题的页面不显示标题栏
     */
    open fun setTitleBar(titleBar: TitleBar) {
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * 切换到指定的栏目和tab，由主页面实现
     */
    open fun myPerformClick(checkInt: Int, tabInt: Int) {
    }

    /**
     * 提示功能正在开发中
     */
    open fun showFunctionIsWithOut() {
        ToastUtils.showGravityLongToast(this, getString(R.string.base_tip_functional_development))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first, so fields that ARouter fills are ready when setTitleBar and
        // initView run.
        ARouter.getInstance().inject(this)
        BaseActivityCollector.addActivity(this)
        setContentView(R.layout.activity_base)
        // attachToRoot is true, so the subclass layout goes straight into the fl_base_content
        // frame below the title bar.
        layoutInflater.inflate(getLayoutId(), findViewById<FrameLayout>(R.id.fl_base_content), true)
        setTitleBar(findViewById(R.id.base_title_bar))
        initView(savedInstanceState)
    }

    open fun showLoadingDialog() {
        showLoading(false)
    }

    open fun showLoadingDialogCanCancelable() {
        showLoading(true)
    }

    /**
     * Dismisses any earlier dialog first, so a second call replaces the tracked dialog rather than
     * stacking a new one on top.
     */
    private fun showLoading(cancelable: Boolean) {
        dismissLoadingDialog()
        loadingProgressDialog = LoadingProgressDialog.Builder(this)
            .setCancelable(cancelable)
            .setCanceledOnTouchOutside(false)
            .setDialogTip(getString(R.string.base_loading))
            .build()
        // Skips showing the dialog on a page that is already closing. The dialog is still stored,
        // and dismissLoadingDialog clears it later.
        if (!isFinishing) {
            loadingProgressDialog?.show()
        }
    }

    open fun dismissLoadingDialog() {
        loadingProgressDialog?.dismiss()
        loadingProgressDialog = null
    }

    override fun onDestroy() {
        // Closes the dialog before the window goes away, and removes the page so that
        // getTopActivity no longer returns it.
        dismissLoadingDialog()
        BaseActivityCollector.removeActivity(this)
        super.onDestroy()
    }
}

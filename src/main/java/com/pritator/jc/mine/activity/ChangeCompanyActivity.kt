/*
 * Screen for editing the user's company. The current value arrives in company and is prefilled
 * into the input box. On confirm, the trimmed text goes to
 * SaveAccountPresenter.saveAccountCompany, and the screen waits for the ISaveAccountView
 * callbacks. Only a successful entity returns the text with result code 101 and finishes; a failed
 * entity or a request error shows a toast and leaves the screen open for another try.
 */
package com.pritator.jc.mine.activity

import android.os.Bundle
import android.text.Editable
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.KeyboardUtils
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.ClearEditText
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.mine.R
import com.pritator.jc.mine.bean.MineBasicBean
import com.pritator.jc.mine.mvp.ISaveAccountView
import com.pritator.jc.mine.mvp.SaveAccountPresenter

import android.content.Intent
import kotlin.jvm.JvmField

/**
 * 用户信息单位修改界面
 *
 */
@Route(path = "/user/ChangeCompanyActivity")
class ChangeCompanyActivity : BaseActivity(), ISaveAccountView {

    @Autowired
    @JvmField
    var company: String = ""

    /**
     * Kept in a field because the text is needed again in onSaveSuccess, after the request
     * returns.
     */
    private var companyText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_change_company
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.mine_change_company)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        if (!company.isNullOrEmpty()) {
            findViewById<ClearEditText>(R.id.et_change_company).text = Editable.Factory().newEditable(company)
            if (!findViewById<ClearEditText>(R.id.et_change_company).text?.toString().isNullOrEmpty())
                // Puts the cursor after the prefilled text; for example, "Dept 7" places it at
                // index 6.
                findViewById<ClearEditText>(R.id.et_change_company).setSelection(
                        findViewById<ClearEditText>(R.id.et_change_company).text.toString().length
                )
        }
    }

    /**
     * 取消修改单位
     *
     * @param view 点击取消按钮
     */
    fun changeCompanyCancel(view: View) {
        KeyboardUtils.hideSoftKeyboard(this)  // finish 之前关掉输入法
        // No result is set before finishing, so the caller receives RESULT_CANCELED.
        finish()
    }

    /**
     * 确认修改单位
     *
     * @param view 点击确定按钮
     */
    fun changeCompanyConfirm(view: View) {
        KeyboardUtils.hideSoftKeyboard(this)
        companyText = findViewById<ClearEditText>(R.id.et_change_company).text.toString().trim()

        // Trimming first means input of only spaces counts as empty: a toast appears and no
        // request is sent.
        if (companyText.isNullOrEmpty()) {
            ToastUtils.showGravityShortToast(this, resources.getString(R.string.mine_please_input_communication))
            return
        }

        showLoadingDialog()
        // Each confirm builds a new presenter that reports back to this activity.
        val presenter = SaveAccountPresenter(this)
        presenter.saveAccountCompany(companyText!!)
    }

    /**
     * The loading dialog shown in changeCompanyConfirm is dismissed on both branches below.
     */
    override fun onSaveSuccess(entity: MineBasicBean) {
        dismissLoadingDialog()
        if (entity.isSuccess) {
            ToastUtils.showGravityLongToast(this, entity.message)
            val intent = Intent()
            intent.putExtra("company", companyText)
            // Code 101 with the company extra lets the caller tell this result from
            // ChangeCommunicationActivity's code 100.
            setResult(101, intent)
            finish()
        } else {
            ToastUtils.showGravityLongToast(this, entity.message)
        }
    }

    override fun onSaveFailed() {
        dismissLoadingDialog()
        // Only the dialog is closed and a generic request error is shown; the entered text stays
        // for a retry.
        ToastUtils.showGravityLongToast(this, getString(R.string.base_lbl_request_error))
    }
}

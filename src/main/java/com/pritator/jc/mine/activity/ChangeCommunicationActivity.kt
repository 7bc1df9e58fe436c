/*
 * Screen for editing the communication address. The current value arrives in communication and is
 * placed in the input box. On confirm, the trimmed text is sent through SaveAccountPresenter, and
 * the screen waits for the ISaveAccountView callbacks. Only when the returned entity reports
 * success does it pass the saved text back with result code 100 and finish; every other outcome
 * shows a toast and keeps the screen open.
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
 * 用户信息通信地址修改界面
 *
 */
@Route(path = "/user/ChangeCommunicationActivity")
class ChangeCommunicationActivity : BaseActivity(), ISaveAccountView {

    @Autowired
    @JvmField
    var communication: String = ""

    /**
     * Holds the trimmed text between sending the request and onSaveSuccess, which puts it into the
     * result intent.
     */
    private var communicationText: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_change_communication
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.mine_change_communication)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        if (!communication.isNullOrEmpty()) {
            findViewById<ClearEditText>(R.id.et_change_communication).text = Editable.Factory().newEditable(communication)
            if (!findViewById<ClearEditText>(R.id.et_change_communication).text?.toString().isNullOrEmpty())
                // Moves the cursor to the end of the prefilled text; for example, "No. 5 Road"
                // puts it at index 10.
                findViewById<ClearEditText>(R.id.et_change_communication).setSelection(
                        findViewById<ClearEditText>(R.id.et_change_communication).text.toString().length
                )
        }
    }

    /**
     * 取消修改通信地址
     *
     * @param view 点击取消按钮
     */
    fun changeCommunicationCancel(view: View) {
        KeyboardUtils.hideSoftKeyboard(this)  // finish 之前关掉输入法
        // Finishing without setResult leaves the caller with RESULT_CANCELED.
        finish()
    }

    /**
     * 确认修改通信地址
     *
     * @param view 点击确定按钮
     */
    fun changeCommunicationConfirm(view: View) {
        KeyboardUtils.hideSoftKeyboard(this)
        communicationText = findViewById<ClearEditText>(R.id.et_change_communication).text.toString().trim()

        // Input made only of spaces trims to an empty string, so it shows a toast and sends no
        // request.
        if (communicationText.isNullOrEmpty()) {
            ToastUtils.showGravityShortToast(this, resources.getString(R.string.mine_please_input_communication))
            return
        }

        showLoadingDialog()
        // A new presenter is created on each confirm, with this activity as the view that receives
        // its callbacks.
        val presenter = SaveAccountPresenter(this)
        presenter.saveAccountCommunication(communicationText!!)
    }

    /**
     * The loading dialog opened in changeCommunicationConfirm is closed first, whatever the entity
     * says.
     */
    override fun onSaveSuccess(entity: MineBasicBean) {
        dismissLoadingDialog()
        if (entity.isSuccess) {
            ToastUtils.showGravityLongToast(this, entity.message)
            val intent = Intent()
            intent.putExtra("communication", communicationText)
            // The caller gets the new address under the key communication together with code 100;
            // ChangeCompanyActivity uses 101.
            setResult(100, intent)
            finish()
        } else {
            ToastUtils.showGravityLongToast(this, entity.message)
        }
    }

    override fun onSaveFailed() {
        dismissLoadingDialog()
        // Only the loading dialog is closed here; the user stays on the screen and can retry.
        ToastUtils.showGravityLongToast(this, getString(R.string.base_lbl_request_error))
    }
}

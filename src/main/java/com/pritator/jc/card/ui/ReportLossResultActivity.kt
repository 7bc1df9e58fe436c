/*
 * Shows the result of a card loss report from the flag and message that ReportLossActivity puts in
 * the intent. Success shows the message or a default text, plus the current time. Failure swaps in
 * the fail icon and a red error reason, and hides the time row. The logged-in user's name and ID
 * number are filled afterwards whenever login info is present, and reportLossBackHome returns to
 * the main screen.
 */
package com.pritator.jc.card.ui

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.JavaStringTool
import com.pritator.jc.base.utils.TimeUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.card.R
import com.pritator.jc.login.bean.UserLoginEntity
import com.pritator.jc.login.utils.LoginStatusManager
import kotlinx.android.synthetic.main.activity_report_loss_result.*

/**
 *
 * @ClassName ReportLossResultActivity
 * @Description 挂失结果页
 */
class ReportLossResultActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_report_loss_result
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.report_loss)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            // Defaults to false, so an intent without the flag is shown as a failure.
            val lossStatus = intent.getBooleanExtra("loss_process_status", false)
            val lossMsg = intent.getStringExtra("loss_process_message")
            if (lossStatus) {
                tv_report_loss_status.text =
                    if (lossMsg.isNullOrEmpty()) getString(R.string.card_report_loss_success) else lossMsg
                tv_report_loss_result_time.text = TimeUtils.getCurrentTime()
                // Both fields get the same text, and an empty message counts as missing.
                tv_report_loss_result_card_status.text =
                    if (lossMsg.isNullOrEmpty()) getString(R.string.card_report_loss_success) else lossMsg
            } else {
                iv_report_loss_icon.setImageResource(R.drawable.ic_small_fail)
                tv_report_loss_status.text = getString(R.string.card_report_loss_failed)
                // The card-status row is relabelled as the error reason, so its value shows the
                // server message or the generic failure text.
                tv_lbl_report_loss_result_card_status.text = getString(R.string.card_lbl_error_reason)

                tv_report_loss_result_card_status.setTextColor(this.resources.getColor(R.color.c_e60012))
                tv_report_loss_result_card_status.text =
                    if (lossMsg.isNullOrEmpty()) getString(R.string.card_report_loss_failed) else lossMsg
                tv_lbl_report_loss_result_time.visibility = View.GONE
                tv_report_loss_result_time.visibility = View.GONE
            }
        }

        var bean: UserLoginEntity.LoginBean? = LoginStatusManager.getInstance().loginInfo

        if (null != bean) {
            tv_report_loss_result_name.text = JavaStringTool.replaceName(bean.accountName)
            tv_report_loss_result_id_num.text = JavaStringTool.replaceIdNum(bean.sfzh)
        }
    }

    // Takes a View so it fits the signature of a layout onClick handler; greenChannel bypasses
    // ARouter interceptors.
    fun reportLossBackHome(view: View) {
        ARouter.getInstance().build("/app/MainActivity").greenChannel().navigation()
    }
}

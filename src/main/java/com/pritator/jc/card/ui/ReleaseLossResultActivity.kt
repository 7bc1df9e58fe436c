/*
 * Shows the outcome of a card loss-release request. initView reads a success flag and a message
 * from the launching intent. On success it fills the status fields and the current time. On
 * failure it shows the fail icon and an error-reason label, and hides the time row. It then shows
 * the logged-in user's name and ID number through JavaStringTool when login info exists, and
 * releaseLossBackHome routes to the main screen.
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
import kotlinx.android.synthetic.main.activity_release_loss_result.*

/**
 *
 * @ClassName ReleaseLossResultActivity
 * @Description 解挂结果页
 */
class ReleaseLossResultActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_release_loss_result
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.release_loss)
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (intent != null) {
            // A missing extra reads as false, so the page falls back to the failure layout.
            val releaseStatus = intent.getBooleanExtra("loss_process_status", false)
            val releaseMsg = intent.getStringExtra("loss_process_message")
            if (releaseStatus) {
                // A null or empty message falls back to the generic success string; the same text
                // fills both the status and the card-status fields.
                tv_release_loss_status.text =
                    if (releaseMsg.isNullOrEmpty()) getString(R.string.card_release_loss_success) else releaseMsg
                tv_release_loss_result_time.text = TimeUtils.getCurrentTime()
                tv_release_loss_result_card_status.text =
                    if (releaseMsg.isNullOrEmpty()) getString(R.string.card_release_loss_success) else releaseMsg
            } else {
                iv_release_loss_icon.setImageResource(R.drawable.ic_small_fail)
                tv_release_loss_status.text = getString(R.string.card_release_loss_fail)
                tv_lbl_release_loss_result_card_status.text = getString(R.string.card_lbl_error_reason)
                tv_release_loss_result_card_status.setTextColor(this.resources.getColor(R.color.c_e60012))
                tv_release_loss_result_card_status.text =
                    if (releaseMsg.isNullOrEmpty()) getString(R.string.card_release_loss_fail) else releaseMsg
                // Both the time label and its value are hidden, so no time row shows on failure.
                tv_lbl_release_loss_result_time.visibility = View.GONE
                tv_release_loss_result_time.visibility = View.GONE
            }
        }
        var bean: UserLoginEntity.LoginBean? = LoginStatusManager.getInstance().loginInfo
        if (null != bean) {
            tv_release_loss_result_name.text = JavaStringTool.replaceName(bean.accountName)
            tv_release_loss_result_id_num.text = JavaStringTool.replaceIdNum(bean.sfzh)
        }
    }

    fun releaseLossBackHome(view: View) {
        // greenChannel makes ARouter skip its interceptors for this jump.
        ARouter.getInstance().build("/app/MainActivity").greenChannel().navigation()
    }
}

/*
 * Entry page for reporting a card lost. initView loads the logged-in user into mLoginBean and
 * shows the name and ID number through JavaStringTool. cardReportLoss sends the request through
 * CardBaiscPresenter, with this activity as its ICardBasicView. The two callbacks close the
 * loading dialog, then either open ReportLossResultActivity or show an error toast.
 */
package com.pritator.jc.card.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.JavaStringTool
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.card.R
import com.pritator.jc.card.bean.CardBasicEntity
import com.pritator.jc.card.mvp.CardBaiscPresenter
import com.pritator.jc.card.mvp.ICardBasicView
import com.pritator.jc.login.bean.UserLoginEntity
import com.pritator.jc.login.utils.LoginStatusManager
import kotlinx.android.synthetic.main.activity_report_loss.*

/**
 *
 * @ClassName ReportLossActivity
 * @Description 挂失业务入口页
 */
@Route(path = "/card/ReportLossActivity")
class ReportLossActivity : BaseActivity(), ICardBasicView {
    // Stays null when nobody is logged in, and then cardReportLoss does nothing and no loading
    // dialog appears.
    private var mLoginBean: UserLoginEntity.LoginBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_report_loss
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.report_loss)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mLoginBean = LoginStatusManager.getInstance().loginInfo
        if (null != mLoginBean) {
            tv_report_loss_name.text = JavaStringTool.replaceName(mLoginBean?.accountName)
            tv_report_loss_id_num.text = JavaStringTool.replaceIdNum(mLoginBean?.sfzh)
        }
    }

    fun cardReportLoss(view: View) {
        var basicPresenter = CardBaiscPresenter(this)
        mLoginBean?.let {
            showLoadingDialog()
            // Both fields are forced non-null with !!, so a login bean missing either one throws
            // here.
            basicPresenter.reportLoss(it.sfzh!!, it.accountName!!)
        }
    }

    override fun onCardBasicRequestSuccess(entity: CardBasicEntity) {
        dismissLoadingDialog()
        var intentReporLoss = Intent(this, ReportLossResultActivity::class.java)
        // These keys must match the ones ReportLossResultActivity reads; isSuccess decides which
        // layout it shows.
        intentReporLoss.putExtra("loss_process_status", entity.isSuccess)
        intentReporLoss.putExtra("loss_process_message", entity.message)
        startActivity(intentReporLoss)
    }

    override fun onCardBasicRequestFaild() {
        dismissLoadingDialog()
        // Only a failed request lands here, and the result page is not opened.
        ToastUtils.showGravityLongToast(this, getString(R.string.base_request_error))
    }

}

/*
 * Screen that submits a release-loss request for the logged-in user's card. initView reads the
 * login info once into mLoginBean and shows the name and ID number after passing them through
 * JavaStringTool. cardReleaseLoss later sends that same snapshot's ID number and account name
 * through CardBaiscPresenter while a loading dialog is up. Any server reply opens
 * ReleaseLossResultActivity, while a request failure only toasts.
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
import kotlinx.android.synthetic.main.activity_release_loss.*

/**
 *
 * @ClassName ReleaseLossActivity
 * @Description 解挂业务入口页
 */
@Route(path = "/card/ReleaseLossActivity")
class ReleaseLossActivity : BaseActivity(), ICardBasicView {
    // Null when nobody is logged in; the labels then stay unset and cardReleaseLoss does nothing.
    private var mLoginBean: UserLoginEntity.LoginBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_release_loss
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.release_loss)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mLoginBean = LoginStatusManager.getInstance().loginInfo
        if (null != mLoginBean) {
            tv_release_loss_name.text = JavaStringTool.replaceName(mLoginBean?.accountName)
            tv_release_loss_id_num.text = JavaStringTool.replaceIdNum(mLoginBean?.sfzh)
        }
    }

    fun cardReleaseLoss(view: View) {
        mLoginBean?.let {
            showLoadingDialog()
            // Both fields must be non-null, since the !! throws otherwise.
            CardBaiscPresenter(this).releaseLoss(it.sfzh!!, it.accountName!!)
        }
    }

    override fun onCardBasicRequestSuccess(entity: CardBasicEntity) {
        dismissLoadingDialog()
        val intentReleaseLoss = Intent(this, ReleaseLossResultActivity::class.java)
        // The outcome goes out as the Boolean extra loss_process_status, and the message, which
        // may be null, goes out as loss_process_message. This screen stays open beneath the result
        // screen.
        intentReleaseLoss.putExtra("loss_process_status", entity.isSuccess)
        intentReleaseLoss.putExtra("loss_process_message", entity.message)
        startActivity(intentReleaseLoss)
    }

    override fun onCardBasicRequestFaild() {
        dismissLoadingDialog()
        ToastUtils.showGravityLongToast(this, getString(R.string.base_request_error))
    }
}

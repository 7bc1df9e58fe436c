/*
 * One loading dialog spans two requests. login shows it, and onLoginSuccess stores the bean in
 * LoginStatusManager and starts the card query. Only a login failure or one of the card callbacks
 * dismisses it. The activity implements both view interfaces and hands itself to each presenter,
 * which report back through those methods.
 */
package com.pritator.jc.login.activity

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.login.R
import com.pritator.jc.login.bean.CardMessageEntity
import com.pritator.jc.login.bean.UserLoginEntity
import com.pritator.jc.login.mvp.CardMessagePresenter
import com.pritator.jc.login.mvp.ICardMessageView
import com.pritator.jc.login.mvp.ILoginView
import com.pritator.jc.login.mvp.LoginPresenter
import com.pritator.jc.login.utils.LoginStatusManager
import kotlinx.android.synthetic.main.activity_user_login.*

/**
 * 登录页：登录成功后保存登录信息，再查询社保卡号和照片，完成后关闭本页
 */
@Route(path = "/login/UserLoginActivity")
class UserLoginActivity : BaseActivity(), ILoginView, ICardMessageView {

    private val loginPresenter = LoginPresenter(this)
    private val cardMessagePresenter = CardMessagePresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_user_login
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.login_title)
    }

    // The account is trimmed but the password is sent as typed; if either one is empty, a toast is
    // shown and no request is made.
    fun login(view: View) {
        val account = et_login_account.text.toString().trim()
        val pwd = et_login_pwd.text.toString()
        if (account.isEmpty()) {
            ToastUtils.showGravityShortToast(this, getString(R.string.login_account_hint))
            return
        }
        if (pwd.isEmpty()) {
            ToastUtils.showGravityShortToast(this, getString(R.string.login_pwd_hint))
            return
        }
        showLoadingDialog()
        loginPresenter.login(account, pwd)
    }

    override fun onLoginSuccess(entity: UserLoginEntity) {
        val bean = entity.data
        // A reply that arrives but reports failure, or carries no data, ends the flow here with
        // the server's message.
        if (!entity.isSuccess || bean == null) {
            dismissLoadingDialog()
            ToastUtils.showGravityLongToast(this, entity.message)
            return
        }
        // The bean is stored before the card query so the login counts as done even if that query
        // fails; this assignment also writes the user file.
        LoginStatusManager.getInstance().loginInfo = bean
        cardMessagePresenter.queryCardMessage(bean.sfzh ?: "", bean.accountName ?: "")
    }

    override fun onLoginFail() {
        dismissLoadingDialog()
        ToastUtils.showGravityLongToast(this, getString(R.string.base_request_error))
    }

    // 卡号和照片写回登录信息，首页头部据此显示；查询失败时保留登录返回的内容
    override fun onCardMessageSuccess(entity: CardMessageEntity) {
        val card = entity.data
        val bean = LoginStatusManager.getInstance().loginInfo
        if (entity.isSuccess && card != null && bean != null) {
            bean.cardNo = card.cardNo
            bean.cardPic = card.cardPic
            // The bean is reassigned, not just changed in place, so the setter writes the updated
            // card fields to the user file.
            LoginStatusManager.getInstance().loginInfo = bean
        }
        dismissLoadingDialog()
        finish()
    }

    // Finishing on failure too keeps the login that was already saved.
    override fun onCardMessageFail() {
        dismissLoadingDialog()
        finish()
    }

    override fun onDestroy() {
        loginPresenter.cancelTag()
        cardMessagePresenter.cancelTag()
        super.onDestroy()
    }
}

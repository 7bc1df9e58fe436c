/*
 * Screen that checks the card password before opening another route. checkCardPwd rejects an empty
 * entry with a toast. Otherwise it shows a loading dialog and sends the password, with the
 * logged-in user's ID number and account name, through a new CardBaiscPresenter that gets this
 * activity as its view. Both callbacks dismiss the dialog, and a failed request only toasts and
 * keeps the screen. A titleName extra, when present, replaces the default title.
 */
package com.pritator.jc.card.ui

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.card.R
import com.pritator.jc.card.bean.CardBasicEntity
import com.pritator.jc.card.mvp.CardBaiscPresenter
import com.pritator.jc.card.mvp.ICardBasicView
import com.pritator.jc.login.utils.LoginStatusManager
import kotlinx.android.synthetic.main.activity_check_pwd.*

/**
 *
 * @ClassName CheckPwdActivity
 * @Description 社保卡密码校验页，校验通过后进入 nextPath 指向的业务页
 */
@Route(path = "/card/CheckPwdActivity")
class CheckPwdActivity : BaseActivity(), ICardBasicView {

    override fun getLayoutId(): Int {
        return R.layout.activity_check_pwd
    }

    override fun setTitleBar(titleBar: TitleBar) {
        val titleName = intent.getStringExtra("titleName")
        // Null and empty both fall back to the card_check_pwd string.
        if (titleName.isNullOrEmpty()) {
            titleBar.setTitle(R.string.card_check_pwd)
        } else {
            titleBar.setTitle(titleName)
        }
    }

    fun checkCardPwd(view: View) {
        val pwd = et_card_pwd.text.toString()
        if (pwd.isEmpty()) {
            ToastUtils.showGravityShortToast(this, getString(R.string.card_pwd_hint))
            return
        }
        // With no login info nothing happens: no dialog and no request.
        LoginStatusManager.getInstance().loginInfo?.let {
            showLoadingDialog()
            // Both fields must be non-null, since the !! throws otherwise.
            CardBaiscPresenter(this).checkCardPwd(it.sfzh!!, it.accountName!!, pwd)
        }
    }

    // 校验通过进入下一页并关闭本页；不通过时提示服务端的原因并留在本页
    override fun onCardBasicRequestSuccess(entity: CardBasicEntity) {
        dismissLoadingDialog()
        if (entity.isSuccess) {
            ARouter.getInstance().build(intent.getStringExtra("nextPath")).navigation(this)
            // Finishing after navigating keeps this screen out of the back stack, so Back from the
            // next page does not return here.
            finish()
        } else {
            et_card_pwd.setText("")
            ToastUtils.showGravityLongToast(this, entity.message ?: getString(R.string.card_pwd_error))
        }
    }

    override fun onCardBasicRequestFaild() {
        dismissLoadingDialog()
        ToastUtils.showGravityLongToast(this, getString(R.string.base_request_error))
    }
}

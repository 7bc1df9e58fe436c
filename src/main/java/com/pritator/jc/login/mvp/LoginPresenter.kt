/*
 * Performs login for an ILoginView. login passes the password through MD5Util.encrypt, posts a
 * LoginParam to USER_LOGIN via OkGoManager, and reports either the parsed UserLoginEntity or a
 * failure back to the view. cancelTag uses the same endpoint constant, so the two must stay in
 * sync.
 */
package com.pritator.jc.login.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.MD5Util
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.login.bean.UserLoginEntity
import com.pritator.jc.login.bean.param.LoginParam
import com.pritator.jc.login.common.UserApi

class LoginPresenter(var loginView: ILoginView){

    fun login(userName:String,pwd:String) {
        val param = LoginParam(
                accountId = userName,
                accountPwd = MD5Util.encrypt(pwd)
        )
        OkGoManager.getInstance().okGoRequestManage(UserApi.USER_LOGIN,param,
                UserLoginEntity::class.java,object :OkGoRequestCallback<UserLoginEntity>{
            override fun onSuccess(t: UserLoginEntity) {
                loginView.onLoginSuccess(t)
            }

            override fun onError(throwable: Throwable?) {
                // Error details are discarded, so the view gets no reason for the failure.
                loginView.onLoginFail()
            }
        })
    }

    fun cancelTag(){
        OkGoManager.getInstance().myCancelTag(UserApi.USER_LOGIN)
    }
}

/*
 * Callbacks a view implements to receive LoginPresenter's login result or failure.
 */
package com.pritator.jc.login.mvp

import com.pritator.jc.login.bean.UserLoginEntity

interface ILoginView {

    fun onLoginFail()
    fun onLoginSuccess(entity: UserLoginEntity)
}

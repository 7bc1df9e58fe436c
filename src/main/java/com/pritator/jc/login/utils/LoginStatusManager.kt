/*
 * A single instance is built lazily on the first getInstance call. Its init reloads the saved bean
 * through the same setter used elsewhere, so JinLinApp's user fields are filled at startup as
 * well.
 */
package com.pritator.jc.login.utils

import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.utils.DataCache2LocalFileHelper
import com.pritator.jc.login.bean.UserLoginEntity

/**
 * 登录状态：保存当前登录用户，存入本地文件 user_info，重启后仍保持登录。置为 null 即退出登录
 */
class LoginStatusManager private constructor() {

    var loginInfo: UserLoginEntity.LoginBean? = null
        set(value) {
            field = value
            updateAppUser(value)
            // This runs for null too, passing null to the save helper; when JinLinApp.context is
            // null the file is left alone.
            JinLinApp.context?.let { DataCache2LocalFileHelper.saveSerializedObject(it, USER_INFO, value) }
        }

    init {
        // A saved object that is not a LoginBean, or a missing context, leaves the user logged
        // out.
        val saved = JinLinApp.context?.let { DataCache2LocalFileHelper.loadSerializedObject(it, USER_INFO) }
        loginInfo = saved as? UserLoginEntity.LoginBean
    }

    fun isLogin(): Boolean {
        return loginInfo != null
    }

    private fun updateAppUser(bean: UserLoginEntity.LoginBean?) {
        JinLinApp.accountName = bean?.accountName
        JinLinApp.sfzh = bean?.sfzh
        JinLinApp.mTokenId = bean?.tokenid
    }

    companion object {
        const val USER_INFO = "user_info"
        private val sInstance by lazy { LoginStatusManager() }

        @JvmStatic
        fun getInstance(): LoginStatusManager = sInstance
    }
}

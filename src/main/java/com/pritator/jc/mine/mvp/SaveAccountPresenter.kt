/*
 * Sends one account field at a time. Each public method builds a SaveAccountParam holding the
 * current account id and only the changed field. request posts it, then passes the MineBasicBean
 * reply or the failure to the view.
 */
package com.pritator.jc.mine.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.mine.bean.MineBasicBean
import com.pritator.jc.mine.bean.SaveAccountParam
import com.pritator.jc.mine.common.MineApi

/**
 * 在服务端保存登录用户的通信地址、单位
 */
class SaveAccountPresenter(var saveAccountView: ISaveAccountView) {

    fun saveAccountCommunication(communication: String) {
        request(MineApi.SAVE_ACCOUNT_COMMUNICATION, SaveAccountParam(accountId = accountId(), communication = communication))
    }

    fun saveAccountCompany(company: String) {
        request(MineApi.SAVE_ACCOUNT_COMPANY, SaveAccountParam(accountId = accountId(), company = company))
    }

    /**
     * Null when nobody is logged in; the request is still sent, with a null account id.
     */
    private fun accountId(): String? = LoginStatusManager.getInstance().loginInfo?.accountId

    private fun request(path: String, param: Any) {
        OkGoManager.getInstance().okGoRequestManage(path, param, MineBasicBean::class.java, object : OkGoRequestCallback<MineBasicBean> {
            override fun onSuccess(t: MineBasicBean) {
                saveAccountView.onSaveSuccess(t)
            }

            // The throwable is dropped, so the view only learns that saving failed.
            override fun onError(throwable: Throwable?) {
                saveAccountView.onSaveFailed()
            }
        })
    }
}

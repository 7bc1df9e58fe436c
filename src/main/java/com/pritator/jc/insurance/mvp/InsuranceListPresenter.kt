/*
 * Generic request helper. getData posts any param to any path, decodes the reply into clazz, and
 * passes the object or a failure to the view. cancelTAG cancels by that path.
 */
package com.pritator.jc.insurance.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager

/**
 * 社保列表页的请求：以接口路径作标签，可按路径取消
 */
class InsuranceListPresenter(var view: IInsuranceListView) {

    /**
     * Example: path BIRTH_PAYMENT with BirthPaymentRecordEntity::class.java delivers that type to
     * onFetchDataSucceed.
     */
    fun <T> getData(param: Any, path: String, clazz: Class<T>) {
        OkGoManager.getInstance().okGoRequestManage(path, param, clazz, object : OkGoRequestCallback<T> {
            override fun onSuccess(t: T) {
                view.onFetchDataSucceed(t)
            }

            override fun onError(throwable: Throwable?) {
                view.onFetchDataFail()
            }
        })
    }

    fun cancelTAG(path: String) {
        OkGoManager.getInstance().myCancelTag(path)
    }

    fun updateView() {
        view.updateView()
    }
}

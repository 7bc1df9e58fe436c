/*
 * Posts name and ID number to SIGN_NO inside an InsuranceBaseParam. The decoded SignNoEntity goes
 * to onGetSignNo whatever its success flag, and only a request error reaches onGetSignNoFail.
 * cancelTag cancels by the SIGN_NO path.
 */
package com.pritator.jc.insurance.mvp.electronic_card

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.insurance.bean.SignNoEntity
import com.pritator.jc.insurance.bean.param.person.InsuranceBaseParam
import com.pritator.jc.insurance.common.InsuranceApi

/**
 * 取电子社保卡签发号
 */
class QRShowPresenter(var view: IQRShowView) {

    /**
     * Unlike MedicalBasicPresenter, both arguments may be null and go into the param as given.
     */
    fun getSignNo(sfzh: String?, xm: String?) {
        OkGoManager.getInstance().okGoRequestManage(InsuranceApi.SIGN_NO, InsuranceBaseParam(sfzh = sfzh, xm = xm),
                SignNoEntity::class.java, object : OkGoRequestCallback<SignNoEntity> {
            override fun onSuccess(t: SignNoEntity) {
                view.onGetSignNo(t)
            }

            override fun onError(throwable: Throwable?) {
                view.onGetSignNoFail()
            }
        })
    }

    fun cancelTag() {
        OkGoManager.getInstance().myCancelTag(InsuranceApi.SIGN_NO)
    }
}

/*
 * Posts one person's balance query to MEDICAL_BALANCE inside an InsuranceBaseParam whose
 * channelcode keeps its App default. The decoded MedicalBalanceEntity goes to onMedicalBasic, and
 * a request error goes to onMedicalBasicFail. cancelTag cancels by the same path.
 */
package com.pritator.jc.insurance.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.insurance.bean.MedicalBalanceEntity
import com.pritator.jc.insurance.bean.param.person.InsuranceBaseParam
import com.pritator.jc.insurance.common.InsuranceApi

/**
 * 医保个人账户余额查询
 */
class MedicalBasicPresenter(var view: IMedicalBalanceView) {

    /**
     * sfzh must be non-null here, while xm may be null.
     */
    fun getMedicalBasic(sfzh: String, xm: String?) {
        OkGoManager.getInstance().okGoRequestManage(InsuranceApi.MEDICAL_BALANCE, InsuranceBaseParam(sfzh = sfzh, xm = xm),
                MedicalBalanceEntity::class.java, object : OkGoRequestCallback<MedicalBalanceEntity> {
            override fun onSuccess(t: MedicalBalanceEntity) {
                view.onMedicalBasic(t)
            }

            override fun onError(throwable: Throwable?) {
                view.onMedicalBasicFail()
            }
        })
    }

    fun cancelTag() {
        OkGoManager.getInstance().myCancelTag(InsuranceApi.MEDICAL_BALANCE)
    }
}

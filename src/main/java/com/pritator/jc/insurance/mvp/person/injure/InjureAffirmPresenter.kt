/*
 * Posts a caller-built InjuryAffirmParam to INJURY_AFFIRM. The InjuryAffirmEntity goes to
 * onFetchDataSucceed, and a request error goes to onFetchDataFail. cancelTag cancels by the same
 * path.
 */
package com.pritator.jc.insurance.mvp.person.injure

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.insurance.bean.param.person.injure.InjuryAffirmParam
import com.pritator.jc.insurance.bean.person.injure.InjuryAffirmEntity
import com.pritator.jc.insurance.common.InsuranceApi

/**
 * 工伤认定查询
 */
class InjureAffirmPresenter(var view: IInjureAffirmView) {

    /**
     * The param is sent as given, so the caller sets kssj, jssj and the person before calling.
     */
    fun getInjuryAffirm(param: InjuryAffirmParam) {
        OkGoManager.getInstance().okGoRequestManage(InsuranceApi.INJURY_AFFIRM, param,
                InjuryAffirmEntity::class.java, object : OkGoRequestCallback<InjuryAffirmEntity> {
            override fun onSuccess(t: InjuryAffirmEntity) {
                view.onFetchDataSucceed(t)
            }

            override fun onError(throwable: Throwable?) {
                view.onFetchDataFail()
            }
        })
    }

    fun cancelTag() {
        OkGoManager.getInstance().myCancelTag(InsuranceApi.INJURY_AFFIRM)
    }
}

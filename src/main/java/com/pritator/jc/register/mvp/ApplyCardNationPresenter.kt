/*
 * Loads a dictionary list for a group id and hands the parsed result to a view: getNation posts a
 * DicListParam to the shared dictionary endpoint through OkGoManager and forwards success or any
 * error to IApplyNationView.
 */
package com.pritator.jc.register.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.register.bean.ApplyInformationDicListEntity
import com.pritator.jc.register.bean.param.DicListParam

class ApplyCardNationPresenter(var iApplyNationView:IApplyNationView) {

    fun getNation(groupId: String){

        val param=DicListParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, ApplyInformationDicListEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationDicListEntity> {
                    override fun onSuccess(t: ApplyInformationDicListEntity) {
                       iApplyNationView.onSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        // The throwable is dropped, so the view only learns that the call failed.
                        iApplyNationView.onFailed()
                    }

                })
    }
}

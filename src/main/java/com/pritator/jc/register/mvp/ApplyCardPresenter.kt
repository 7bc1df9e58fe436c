/*
 * Loads data for the first card application form and reports it to an IApplyCardInfomationView.
 * queryServiceBank posts region and combo box codes to the combo box endpoint and returns
 * ApplyInformationEntity through onSuccess or onFailed. getAllDictionary fetches a dictionary
 * group through onALLDicSuccess or onAllDicFailed. The two requests share no state, so either may
 * be called first.
 */
package com.pritator.jc.register.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.register.bean.AllDictionaryEntity
import com.pritator.jc.register.bean.ApplyInformationEntity
import com.pritator.jc.register.bean.param.AllDictionaryParam
import com.pritator.jc.register.bean.param.CanApplyParam

class ApplyCardPresenter(var applyCardView:IApplyCardInfomationView) {

    fun queryServiceBank(dicType: String, comboBoxCode: String, regionCode: String){

        // All three strings go into CanApplyParam by name; none is checked for being empty here,
        // so empty values are sent as given.
        val param=CanApplyParam(dicType = dicType, comboBoxCode = comboBoxCode, regionCode = regionCode)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/cssp/getComboboxInfo", param, ApplyInformationEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationEntity> {
                    override fun onSuccess(t: ApplyInformationEntity) {
                        applyCardView.onSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        applyCardView.onFailed()
                    }

                })
    }

    /**
     * This uses the same endpoint as the other presenters' loaders. It takes AllDictionaryParam
     * and parses the reply as AllDictionaryEntity, so the two result types are not
     * interchangeable.
     */
    fun getAllDictionary(groupId: String){

        val param=AllDictionaryParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, AllDictionaryEntity::class.java,
                object : OkGoRequestCallback<AllDictionaryEntity> {
                    override fun onSuccess(t: AllDictionaryEntity) {
                        applyCardView.onALLDicSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        // Nothing from the throwable reaches the view.
                        applyCardView.onAllDicFailed()
                    }

                })

    }
}

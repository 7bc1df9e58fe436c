/*
 * Receives the nation dictionary result or failure from ApplyCardNationPresenter.
 */
package com.pritator.jc.register.mvp

import com.pritator.jc.register.bean.ApplyInformationDicListEntity

interface IApplyNationView {

    fun onFailed()
    fun onSuccess(entity: ApplyInformationDicListEntity)
}

/*
 * Declares the callbacks that ApplyCardNextPresenter calls: one success and one failure method for
 * each of its five dictionary loads and for the card submission. No failure method takes an
 * argument, so the cause of a failure is not passed on.
 */
package com.pritator.jc.register.mvp

import com.pritator.jc.register.bean.ApplyCardSendEntity
import com.pritator.jc.register.bean.ApplyInformationDicListEntity

interface IApplyCardInfomationNextView {

    fun onPeopleSuccess(entity : ApplyInformationDicListEntity)
    fun onPeopleFailed()
    fun onResidenceFailed()
    fun onResidenceSuccess(entity: ApplyInformationDicListEntity)
    fun onPhonetypeSuccess(entity: ApplyInformationDicListEntity)
    fun onPhonetypeFailed()
    fun onIndustrySuccess(entity: ApplyInformationDicListEntity)
    fun onIndustryFailed()
    fun onOccupationSuccess(entity: ApplyInformationDicListEntity)
    fun onOccupationFailed()
    fun onApplyCardSendSuccess(entity: ApplyCardSendEntity)
    fun onApplyCardFailed()
}

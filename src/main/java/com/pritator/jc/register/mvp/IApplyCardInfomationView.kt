/*
 * Receives ApplyCardPresenter's results: combo box data or failure, and dictionary data or
 * failure.
 */
package com.pritator.jc.register.mvp

import com.pritator.jc.register.bean.AllDictionaryEntity
import com.pritator.jc.register.bean.ApplyInformationEntity

interface IApplyCardInfomationView {
    fun onSuccess(entity:ApplyInformationEntity)
    fun onFailed()
    fun onALLDicSuccess(entity: AllDictionaryEntity)
    fun onAllDicFailed()
}

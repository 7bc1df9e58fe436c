/*
 * Result callbacks that CheckPwdActivity and ReleaseLossActivity implement for their card
 * requests.
 */
package com.pritator.jc.card.mvp

import com.pritator.jc.card.bean.CardBasicEntity

interface ICardBasicView {

    fun onCardBasicRequestSuccess(entity: CardBasicEntity)
    fun onCardBasicRequestFaild()
}

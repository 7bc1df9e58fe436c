/*
 * Callbacks a view implements to receive CardMessagePresenter's query result or failure.
 */
package com.pritator.jc.login.mvp

import com.pritator.jc.login.bean.CardMessageEntity

interface ICardMessageView {

    fun onCardMessageFail()
    fun onCardMessageSuccess(entity: CardMessageEntity)
}

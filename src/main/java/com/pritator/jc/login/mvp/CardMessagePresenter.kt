/*
 * Sends the card-information request and passes its outcome to an ICardMessageView.
 * queryCardMessage builds a CardBasicParam and posts it to CARD_MESSAGE2 through OkGoManager. On
 * success the parsed CardMessageEntity goes to the view; on error the view's fail method is
 * called. cancelTag passes that same endpoint constant to myCancelTag, so both must change
 * together.
 */
package com.pritator.jc.login.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.login.bean.CardMessageEntity
import com.pritator.jc.login.bean.param.CardBasicParam
import com.pritator.jc.login.common.UserApi

class CardMessagePresenter(var cardMessageView:ICardMessageView){

    fun queryCardMessage(sfzh:String,xm:String) {
        val param= CardBasicParam(sfzh = sfzh,xm = xm)
        OkGoManager.getInstance().okGoRequestManage(UserApi.CARD_MESSAGE2,param,CardMessageEntity::class.java,object :OkGoRequestCallback<CardMessageEntity>{
            override fun onSuccess(t: CardMessageEntity) {
                cardMessageView.onCardMessageSuccess(t)
            }

            override fun onError(throwable: Throwable?) {
                // The throwable is dropped, so the view learns only that the query failed.
                cardMessageView.onCardMessageFail()
            }
        })
    }

    fun cancelTag(){
        OkGoManager.getInstance().myCancelTag(UserApi.CARD_MESSAGE2)
    }
}

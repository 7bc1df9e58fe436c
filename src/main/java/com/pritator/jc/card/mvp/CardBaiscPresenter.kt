package com.pritator.jc.card.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.MD5Util
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.card.bean.CardBasicEntity
import com.pritator.jc.card.bean.param.CardPwdParam
import com.pritator.jc.card.common.CardApi
import com.pritator.jc.login.bean.param.CardBasicParam

class CardBaiscPresenter(var cardBasicView: ICardBasicView){

    fun checkCardPwd(sfzh:String,xm:String,pwd:String) {
        request(CardApi.CARD_CHECK_PWD, CardPwdParam(sfzh = sfzh, xm = xm, cardPwd = MD5Util.encrypt(pwd)))
    }

    fun reportLoss(sfzh:String,xm:String) {
        request(CardApi.CARD_REPORT_LOSS, CardBasicParam(sfzh = sfzh, xm = xm))
    }

    fun releaseLoss(sfzh:String,xm:String) {
        request(CardApi.CARD_RELEASE_LOSS, CardBasicParam(sfzh = sfzh, xm = xm))
    }

    private fun request(path:String,param:Any) {
        OkGoManager.getInstance().okGoRequestManage(path,param,CardBasicEntity::class.java,object :OkGoRequestCallback<CardBasicEntity>{
            override fun onSuccess(t: CardBasicEntity) {
                cardBasicView.onCardBasicRequestSuccess(t)
            }

            override fun onError(throwable: Throwable?) {
                cardBasicView.onCardBasicRequestFaild()
            }
        })
    }
}

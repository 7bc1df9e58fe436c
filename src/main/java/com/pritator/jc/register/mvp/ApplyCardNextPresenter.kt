/*
 * Fetches the option lists for a follow-up application form and sends the card application,
 * reporting each result to an IApplyCardInfomationNextView. Five loader methods post a
 * DicListParam holding a group id to the same dictionary endpoint and parse the reply as
 * ApplyInformationDicListEntity. They differ only in which pair of view callbacks they call;
 * GetPeopleType, for example, calls onPeopleSuccess or onPeopleFailed. ApplyCardSend packs 33 form
 * values into an ApplyCardSendParam and posts it to the direct card application endpoint. Each
 * method returns nothing, so results reach the view only through its callbacks.
 */
package com.pritator.jc.register.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.register.bean.ApplyCardSendEntity
import com.pritator.jc.register.bean.ApplyInformationDicListEntity
import com.pritator.jc.register.bean.param.ApplyCardSendParam
import com.pritator.jc.register.bean.param.DicListParam

/**
 * The view is a public var read when each callback runs, so a reply goes to whichever view is set
 * at that moment, not the one set when the request was made.
 */
class ApplyCardNextPresenter( var applyCardView:IApplyCardInfomationNextView){

    /**
     * The group id alone decides which dictionary comes back; passing another loader's id here
     * would still send the reply to onPeopleSuccess.
     */
    fun GetPeopleType(groupId: String){
        val param=DicListParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, ApplyInformationDicListEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationDicListEntity> {
                    override fun onSuccess(t: ApplyInformationDicListEntity) {
                        applyCardView.onPeopleSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        applyCardView.onPeopleFailed()
                    }

                })

    }

    /**
     * Sends the same request as GetPeopleType and differs only in its callbacks, so the caller's
     * group id must fit the list that onResidenceSuccess expects.
     */
    fun ResidenceType(groupId: String){

        val param=DicListParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, ApplyInformationDicListEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationDicListEntity> {
                    override fun onSuccess(t: ApplyInformationDicListEntity) {
                        applyCardView.onResidenceSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        applyCardView.onResidenceFailed()
                    }

                })
    }

    fun PhoneType(groupId: String){

        val param=DicListParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, ApplyInformationDicListEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationDicListEntity> {
                    override fun onSuccess(t: ApplyInformationDicListEntity) {
                        applyCardView.onPhonetypeSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        applyCardView.onPhonetypeFailed()
                    }

                })
    }

    /**
     * Industry and Occupation repeat the same shape, so changing the endpoint or the param type
     * means changing all five loaders.
     */
    fun industry(groupId: String){

        val param=DicListParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, ApplyInformationDicListEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationDicListEntity> {
                    override fun onSuccess(t: ApplyInformationDicListEntity) {
                        applyCardView.onIndustrySuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        applyCardView.onIndustryFailed()
                    }

                })
    }

    fun Occupation(groupId: String){
        val param=DicListParam(groupId = groupId)

        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/comm/getAllDictionary", param, ApplyInformationDicListEntity::class.java,
                object : OkGoRequestCallback<ApplyInformationDicListEntity> {
                    override fun onSuccess(t: ApplyInformationDicListEntity) {
                        applyCardView.onOccupationSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        applyCardView.onOccupationFailed()
                    }

                })
    }

    /**
     * Every parameter is a String, so a call site that swaps two positional arguments still
     * compiles and posts each value under the other field.
     */
    fun ApplyCardSend(guoji:String , certType:String , certValidity:String ,
                      sfzh:String , xm:String , sex:String , nation:String ,
                      birthday:String , personStatus:String , accountProties:String ,
                      domicile:String , phone:String , mobile:String , address:String ,
                      companyName:String , agentCertType:String , agentCertNo:String ,
                      agentName:String , bankCode:String , photoBuzId:String , picupId:String ,
                      picdownId:String , accountphotoId:String , personType:String ,
                      distinctCode:String , addrOrgCode:String , cardType:String ,
                      cardAddressShort:String , occupation:String , trade:String ,
                      phoneType:String , applyWay:String , bankName:String
    ){

        // Named arguments copy each parameter into the field of the same name, so the order here
        // need not match ApplyCardSendParam's constructor.
        val param=ApplyCardSendParam(
                guoji = guoji,
                certType = certType,
                certValidity = certValidity,
                sfzh = sfzh,
                xm = xm,
                sex = sex,
                nation = nation,
                birthday = birthday,
                personStatus = personStatus,
                accountProties = accountProties,
                domicile = domicile,
                phone = phone,
                mobile = mobile,
                address = address,
                companyName = companyName,
                agentCertType = agentCertType,
                agentCertNo = agentCertNo,
                agentName = agentName,
                bankCode = bankCode,
                photoBuzId = photoBuzId,
                picupId = picupId,
                picdownId = picdownId,
                accountphotoId = accountphotoId,
                personType = personType,
                distinctCode = distinctCode,
                addrOrgCode = addrOrgCode,
                cardType = cardType,
                cardAddressShort = cardAddressShort,
                occupation = occupation,
                trade = trade,
                phoneType = phoneType,
                applyWay = applyWay,
                bankName = bankName)


        // Posts to a different endpoint from the loaders and parses the reply as
        // ApplyCardSendEntity.
        OkGoManager.getInstance().okGoRequestManage("/sisp/iface/cssp/applyCardDirect", param, ApplyCardSendEntity::class.java,
                object : OkGoRequestCallback<ApplyCardSendEntity> {
                    override fun onSuccess(t: ApplyCardSendEntity) {
                        applyCardView.onApplyCardSendSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        // The failure callback is onApplyCardFailed, which is not named after
                        // ApplyCardSend like the success callback is, and the throwable is not
                        // passed on.
                        applyCardView.onApplyCardFailed()
                    }

                })
        
    }
}

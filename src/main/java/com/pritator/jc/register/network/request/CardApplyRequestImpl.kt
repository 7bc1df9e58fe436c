/*
 * A single shared instance sends the card-related requests through OkGoManager. Each public method
 * only chooses a path and the class its reply data should become. request opens the subscriber's
 * progress dialog, posts the parameters and rebuilds the reply so that data has that class before
 * onNext is called. Errors go straight to the subscriber's onError.
 */
package com.pritator.jc.register.network.request

import com.alibaba.fastjson.JSON
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.register.bean.OrcIdCardBean
import com.pritator.jc.register.bean.PictureBean
import com.pritator.jc.register.bean.param.CheckCardValidityParam
import com.pritator.jc.register.bean.param.IdNameParam
import com.pritator.jc.register.bean.param.PictureParam
import com.pritator.jc.register.bean.param.receive.ReplyBaseResultBean
import com.pritator.jc.register.bean.param.send.id_card.PicParam
import com.pritator.jc.register.network.common.ApiConfig
import com.pritator.jc.register.network.subscribers.ProgressSubscriber

/**
 * 办卡相关请求：能否申领、证件有效期校验、图片上传、身份证识别
 */
class CardApplyRequestImpl private constructor() {

    fun canApply(param: IdNameParam, subscriber: ProgressSubscriber<ReplyBaseResultBean<Any>>) {
        request(ApiConfig.CAN_APPLY, param, Any::class.java, subscriber)
    }

    fun checkCertValidity(param: CheckCardValidityParam, subscriber: ProgressSubscriber<ReplyBaseResultBean<Any>>) {
        request(ApiConfig.CHECK_CERT_VALIDITY, param, Any::class.java, subscriber)
    }

    fun uploadPic(param: PicParam, subscriber: ProgressSubscriber<ReplyBaseResultBean<PictureBean>>) {
        request(ApiConfig.UPLOAD_PIC, param, PictureBean::class.java, subscriber)
    }

    fun orcIdCard(param: PictureParam, subscriber: ProgressSubscriber<ReplyBaseResultBean<OrcIdCardBean>>) {
        request(ApiConfig.ORC_ID_CARD, param, OrcIdCardBean::class.java, subscriber)
    }

    // 应答的 data 按 dataClass 转换后交给订阅者
    private fun <T> request(path: String, param: Any, dataClass: Class<T>, subscriber: ProgressSubscriber<ReplyBaseResultBean<T>>) {
        // Called before sending, so the dialog is up while the request runs; onNext or onError
        // closes it later.
        subscriber.onStart()
        // The reply is parsed with the raw class literal, which cannot carry T, so data is untyped
        // at this point.
        OkGoManager.getInstance().okGoRequestManage(path, param, ReplyBaseResultBean::class.java,
                object : OkGoRequestCallback<ReplyBaseResultBean<*>> {
                    override fun onSuccess(t: ReplyBaseResultBean<*>) {
                        val result = ReplyBaseResultBean<T>()
                        result.isSuccess = t.isSuccess
                        result.message = t.message
                        // data is written back to JSON and parsed as dataClass. For uploadPic, for
                        // example, a data object holding picId becomes a PictureBean. Null data
                        // stays null, and with Any the result stays a generic fastjson value.
                        result.data = t.data?.let { JSON.parseObject(JSON.toJSONString(it), dataClass) }
                        subscriber.onNext(result)
                    }

                    override fun onError(throwable: Throwable?) {
                        // The throwable is passed on unchanged and may be null.
                        subscriber.onError(throwable)
                    }
                })
    }

    companion object {
        /**
         * Created on first use; Kotlin's lazy is synchronized by default.
         */
        private val sInstance by lazy { CardApplyRequestImpl() }

        @JvmStatic
        fun getInstance(): CardApplyRequestImpl = sInstance
    }
}

/*
 * Receiver that QRShowPresenter reports SIGN_NO request results to.
 */
package com.pritator.jc.insurance.mvp.electronic_card

import com.pritator.jc.insurance.bean.SignNoEntity

interface IQRShowView {
    // 服务端有应答（成功或业务失败）
    fun onGetSignNo(entity: SignNoEntity)
    // 网络或解析失败
    fun onGetSignNoFail()
}

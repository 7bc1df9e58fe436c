/*
 * Receiver that MedicalBasicPresenter reports balance query results to.
 */
package com.pritator.jc.insurance.mvp

import com.pritator.jc.insurance.bean.MedicalBalanceEntity

interface IMedicalBalanceView {
    // 服务端有应答（成功或业务失败）
    fun onMedicalBasic(entity: MedicalBalanceEntity)
    // 网络或解析失败
    fun onMedicalBasicFail()
}

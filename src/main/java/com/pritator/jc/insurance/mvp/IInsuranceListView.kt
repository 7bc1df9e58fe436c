package com.pritator.jc.insurance.mvp

/**
 * 社保列表页（MyBaseFragment2）
 */
interface IInsuranceListView {
    // 服务端有应答（成功或业务失败）
    fun <T> onFetchDataSucceed(result: T)
    // 网络或解析失败
    fun onFetchDataFail()
    // 列表数据已变，刷新显示
    fun updateView()
}

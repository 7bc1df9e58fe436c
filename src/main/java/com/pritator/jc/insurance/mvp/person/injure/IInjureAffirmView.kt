/*
 * View contract for the injury-affirmation screen: load all, three-month or half-year data, open
 * start and end time pickers, and receive a fetched entity or failure.
 */
package com.pritator.jc.insurance.mvp.person.injure

import com.pritator.jc.insurance.bean.person.injure.InjuryAffirmEntity

interface IInjureAffirmView {
    fun getData()
    /**
     * 前三个月
     */
    fun getThreeMonthData()
    /**
     * 前半年
     */
    fun getHalfAYearData()
    /**
     * 开始时间 选择器
     */
    fun showStartTimePick()
    /**
     * 结束时间 选择器
     */
    fun showEndTimePick()
    /**
     * 全局成功回调
     */
    fun onFetchDataSucceed(entity: InjuryAffirmEntity)
    // 全局失败回调
    fun onFetchDataFail()
}

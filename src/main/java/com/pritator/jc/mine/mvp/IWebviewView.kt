/*
 * OperationGuideListFragment implements only the list pair and leaves the detail pair empty.
 */
package com.pritator.jc.mine.mvp

import com.pritator.jc.mine.bean.WebviewDetailEntity
import com.pritator.jc.mine.bean.WebviewEntity

/**
 * WebviewPresenter 的回调：公告列表（onSuccess/onFailed）与公告详情（onDetail*）
 */
interface IWebviewView {

    fun onSuccess(entity: WebviewEntity)
    fun onFailed()
    fun onDetailSuccess(entity: WebviewDetailEntity)
    fun onDetailFailed()
}

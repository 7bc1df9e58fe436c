package com.pritator.jc.mine.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.mine.bean.WebviewDetailEntity
import com.pritator.jc.mine.bean.WebviewEntity
import com.pritator.jc.mine.bean.WebviewPDetailaram
import com.pritator.jc.mine.bean.WebviewParam

class WebviewPresenter(var accountView: IWebviewView) {
    fun getInfo(pageno: Int,groupId:String,code:String) {
        val webviewParam = WebviewParam(pageno = pageno,groupId=groupId,code =code)
        // Results go only to accountView; a failure calls onFailed() and the throwable is not
        // passed on.
        OkGoManager.getInstance().okGoRequestManage("/sisp/gov/notice/getNoticeList", webviewParam, WebviewEntity::class.java,
                object : OkGoRequestCallback<WebviewEntity> {
                    override fun onSuccess(t: WebviewEntity) {
                        accountView.onSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        accountView.onFailed()
                    }
                })
    }
    fun getdetail(id: String) {
        val webviewPDetailaram = WebviewPDetailaram(id = id)
        // Detail results are reported through the separate onDetail* callbacks, so list and detail
        // loads can be told apart.
        OkGoManager.getInstance().okGoRequestManage("/sisp//gov/notice/getGovernmentDetail", webviewPDetailaram, WebviewDetailEntity::class.java,
                object : OkGoRequestCallback<WebviewDetailEntity> {
                    override fun onSuccess(t: WebviewDetailEntity) {
                        accountView.onDetailSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        accountView.onDetailFailed()
                    }
                })
    }

    fun cancelDetail() {
        // Passes the same path string as getdetail, double slash included; keep the two strings
        // identical.
        OkGoManager.getInstance().myCancelTag("/sisp//gov/notice/getGovernmentDetail")
    }

    fun cancelInfoGet() {
        // Passes the same path string as getInfo; keep them identical.
        OkGoManager.getInstance().myCancelTag("/sisp/gov/notice/getNoticeList")
    }
}

/*
 * Wraps two server calls, a paged notice list and a single notice detail. Each method builds a
 * parameter object, sends it through OkGoManager with the entity class to parse into, and passes
 * the result to a matching success or failure method on the IWebviewView given at construction.
 * Each request's path string is also the tag its cancel method passes to myCancelTag, so the two
 * strings must stay identical.
 */
package com.pritator.jc.mine.mvp

import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.mine.bean.WebviewDetailEntity
import com.pritator.jc.mine.bean.WebviewEntity
import com.pritator.jc.mine.bean.WebviewDetailParam
import com.pritator.jc.mine.bean.WebviewParam

class WebviewPresenter(var webviewView: IWebviewView) {
    fun getInfo(pageno: Int,groupId:String,code:String) {
        val webviewParam = WebviewParam(pageno = pageno,groupId=groupId,code =code)
        // Results go only to webviewView; a failure calls onFailed() and the throwable is not
        // passed on.
        OkGoManager.getInstance().okGoRequestManage("/sisp/gov/notice/getNoticeList", webviewParam, WebviewEntity::class.java,
                object : OkGoRequestCallback<WebviewEntity> {
                    override fun onSuccess(t: WebviewEntity) {
                        webviewView.onSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        webviewView.onFailed()
                    }
                })
    }
    /**
     * Results go to onDetailSuccess and onDetailFailed, separate from the list callbacks, so a
     * view can tell a detail result from a list result.
     */
    fun getdetail(id: String) {
        val webviewDetailParam = WebviewDetailParam(id = id)
        OkGoManager.getInstance().okGoRequestManage("/sisp//gov/notice/getGovernmentDetail", webviewDetailParam, WebviewDetailEntity::class.java,
                object : OkGoRequestCallback<WebviewDetailEntity> {
                    override fun onSuccess(t: WebviewDetailEntity) {
                        webviewView.onDetailSuccess(t)
                    }

                    override fun onError(throwable: Throwable?) {
                        webviewView.onDetailFailed()
                    }
                })
    }

    /**
     * This tag matches getdetail's path character for character, including the double slash, and
     * that shared string is the only link between the two methods.
     */
    fun cancelDetail() {
        OkGoManager.getInstance().myCancelTag("/sisp//gov/notice/getGovernmentDetail")
    }

    /**
     * Uses the same path string that getInfo sends.
     */
    fun cancelInfoGet() {
        OkGoManager.getInstance().myCancelTag("/sisp/gov/notice/getNoticeList")
    }
}

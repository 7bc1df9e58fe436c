/*
 * The notice id arrives as the "id" extra. initView first asks RecordNeedLocalSaveInfoBuilder for
 * stored text and, if it gets some, shows it without a request. Otherwise the presenter fetches
 * the detail, and onDetailSuccess hands the content to saveInfo before showing it. Both detail
 * callbacks close the loading dialog.
 */
package com.pritator.jc.mine.activity

import android.os.Bundle
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.builder.RecordNeedLocalSaveInfoBuilder
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.mine.R
import com.pritator.jc.mine.bean.WebviewDetailEntity
import com.pritator.jc.mine.bean.WebviewEntity
import com.pritator.jc.mine.mvp.IWebviewView
import com.pritator.jc.mine.mvp.WebviewPresenter

/**
 * 公告详情：正文较大（300000 字节以上）时保存到本地，有效期内直接读本地
 */
@Route(path = "/government/GovernmentDetailActivity", priority = 1)
class GovernmentDetailActivity : BaseActivity(), IWebviewView {

    private val presenter = WebviewPresenter(this)
    private var id: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_government_detail
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.mine_notice_detail)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        id = intent.getStringExtra("id")
        // id is null if the extra is absent; the lookup is still made with it.
        val localInfo = RecordNeedLocalSaveInfoBuilder.getInfoStringByNoticeId(id)
        if (localInfo != null) {
            showContent(localInfo)
            return
        }
        showLoadingDialog()
        presenter.getdetail(id ?: "")
    }

    private fun showContent(content: String) {
        // With a null base URL, the string itself is loaded as HTML and decoded as UTF-8, with no
        // site to resolve relative links against.
        findViewById<WebView>(R.id.wv_government_detail).loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    override fun onDetailSuccess(entity: WebviewDetailEntity) {
        dismissLoadingDialog()
        val content = entity.data?.content
        if (entity.isSuccess && content != null) {
            // saveInfo receives every successful body and decides there whether to keep it.
            RecordNeedLocalSaveInfoBuilder.saveInfo(content, id)
            showContent(content)
        } else {
            ToastUtils.showGravityShortToast(this, entity.message)
        }
    }

    override fun onDetailFailed() {
        dismissLoadingDialog()
        ToastUtils.showGravityShortToast(this, getString(R.string.base_request_error))
    }

    override fun onSuccess(entity: WebviewEntity) {
    }

    override fun onFailed() {
    }

    override fun onDestroy() {
        presenter.cancelDetail()
        super.onDestroy()
    }
}

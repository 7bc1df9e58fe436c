/*
 * Shows the photo confirm layout and title, creates a Cert with a logging listener in onCreate and
 * initialises it, then starts it each time photoConfirm runs; the listener only logs success, or
 * failure with its message and code.
 */
package com.pritator.jc.register.living_cert

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.collector.BaseActivityCollector
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.ui.base.MyBaseActivity
import com.pritator.jc.register.util.LogUtil

@Route(path = "/register/TestActivity")
class TestActivity : MyBaseActivity() {

    /**
     * Null until onCreate, so the ?. calls make photoConfirm do nothing if it runs before then.
     */
    private var mCert: Cert ?= null

    override fun getLayoutId(): Int {
        return R.layout.activity_register_photo_confirm
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.photo_confirm)
    }

    /**
     * Built at field initialisation, before onCreate, so it already exists when it is passed to
     * Cert.
     */
    private var certListener: Cert.certListener = object : Cert.certListener {
        override fun succeed(bm: Bitmap?) {
            LogUtil.e("活体检测认证>>>>>成功!!")
        }

        override fun fail(msg: String, result: Int, bitmap: Bitmap?) {
            LogUtil.e("活体检测认证>>>>>失败!!")
            LogUtil.e("错误信息:" + msg + ",错误码:" + result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCert = Cert(this, certListener)
        //初始化活体检测认证
        mCert?.initLivingCert()
        setMActivity(BaseActivityCollector.getTopActivity())
    }

    fun photoConfirm(view: View) {
        mCert?.startLivingCert()
    }

}

/*
 * Signs the logged-in user in with the ESSC SDK and lets subclasses open an SDK page once signing
 * reports back. onCreate sets up the SDK, and initEsscSDKSign then reads the login, opens a
 * blocking loading dialog and calls mySign, which passes this activity to SignUtil as its
 * callback. onSuccess and onFail both close that dialog: subclasses extend onSuccess to start the
 * SDK, while onFail shows the message and ends the screen. SDK results arrive in onESSCResult,
 * which runs onResult before onSceneResult.
 */
package com.pritator.jc.electronic.card.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.pritator.jc.base.collector.BaseActivityCollector
import com.pritator.jc.base.dialog.LoadingProgressDialog
import com.pritator.jc.base.utils.ColorUtil
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.electronic.card.R
import com.pritator.jc.electronic.card.bean.IssueBean
import com.pritator.jc.electronic.card.builder.ElectronicCardBuilder
import com.pritator.jc.electronic.card.callback.NetCallback
import com.pritator.jc.electronic.card.utils.SignUtil
import com.pritator.jc.login.utils.LoginStatusManager
import hc.mhis.paic.com.essclibrary.EsscSDK
import hc.mhis.paic.com.essclibrary.listener.ESSCCallBack
import qiu.niorgai.StatusBarCompat

abstract class BaseElectronicCardActivity : AppCompatActivity(), NetCallback, ESSCCallBack {
    /**
     * Passed to SignUtil as the last sign argument whenever isIndepCanBe1 is true; otherwise null
     * goes in its place.
     */
    val isIndep = "1"
    /**
     * Overwritten by onResult on every SDK result; it stays null until the first result arrives.
     */
    var bean: IssueBean? = null
    private var loadingProgressDialog: LoadingProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarCompat.translucentStatusBar(this, true)
        ARouter.getInstance().inject(this)
        EsscSDK.init(application, "https://ssc.mohrss.gov.cn")
        initEsscSDKSign()
        EsscSDK.getInstance().setTitleColor(
            ColorUtil.colorToString(this, R.color.c_2358ff) ?: "#2591ff")
        BaseActivityCollector.addActivity(this)
    }

    open fun initEsscSDKSign() {
        var aac002 = ""
        var aac003 = ""
        var logon_phone = ""
        val loginInfo = LoginStatusManager.getInstance().loginInfo
        if (loginInfo != null) {
            aac002 = loginInfo.sfzh

            aac003 = loginInfo.accountName
            // A missing phone becomes a single space, while a missing login leaves all three
            // values as empty strings.
            logon_phone = loginInfo.phone ?: " "
            LogUtil.e("aac067")
            LogUtil.e(logon_phone)
        }
        showLoadingDialog()
        mySign(aac002, aac003, logon_phone)
    }


    open fun isIndepCanBe1() = true

    open fun mySign(aac002: String?, aac003: String?, aac067: String?) {
        if (isIndepCanBe1()) SignUtil.sign(aac002, aac003, aac067, this, isIndep)
        else SignUtil.sign(aac002, aac003, aac067, this, null)
    }

    override fun onSuccess(data: String?) {
        dismissLoadingDialog()
    }

    override fun onFail(data: String?) {
        dismissLoadingDialog()
        runOnUiThread {
            ToastUtils.showGravityLongToast(applicationContext, data)
        }
        // finish runs straight away, while the toast is posted through runOnUiThread, so any
        // failure ends the screen.
        finish()
    }

    /**
     * For example, actionType "111" closes the SDK and ends the screen; any other or missing
     * value, including a null bean, changes nothing.
     */
    open fun onResult(result: String?) {
        bean = JSONObject.parseObject(result, IssueBean::class.java)
        val actionType = bean?.actionType ?: ""
        if ("111" == actionType) {
            myCloseSDK()
            finish()
        }
    }

    open fun onSceneResult(result: String?) {
        ElectronicCardBuilder().biz(result)
    }

    override fun onESSCResult(result: String?) {
        LogUtil.e(" BaseElectronicCardActivity  onESSCResult  ")
        LogUtil.e(result)
        onResult(result)
        onSceneResult(result)
    }

    open fun showLoadingDialog() {
        // Each call builds a new dialog and replaces the field, so dismissLoadingDialog closes
        // only the latest one.
        loadingProgressDialog = LoadingProgressDialog.Builder(this)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setDialogTip(getString(R.string.electronic_card_initialization))
            .build()
        if (!isFinishing) {
            loadingProgressDialog?.show()
        }
    }

    open fun dismissLoadingDialog() {
        loadingProgressDialog?.dismiss()
    }

    open fun myCloseSDK(){
        EsscSDK.getInstance()?.closeSDK()
    }

    override fun onDestroy() {
        // Unregisters from BaseActivityCollector, which balances the addActivity call in onCreate.
        BaseActivityCollector.removeActivity(this)
        super.onDestroy()
    }

}

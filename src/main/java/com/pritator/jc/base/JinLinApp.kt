/*
 * Serves as the application entry point. onCreate publishes the instance and context in the
 * companion, reads the device id and starts ARouter. The companion also holds the token and
 * current-user fields that other screens read and write.
 */
package com.pritator.jc.base

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.provider.Settings

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 应用入口：初始化路由，保存全局共用的设备号、令牌和当前用户信息
 */
open class JinLinApp : Application() {

    // 拍照页交给身份证上传页的图片
    var insertPicture: Bitmap? = null

    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before this line throws
        // UninitializedPropertyAccessException.
        instance = this
        context = applicationContext
        // Settings.Secure.getString can return null, and the elvis operator turns null into an
        // empty string so mDeviceId never holds null.
        mDeviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        ARouter.init(this)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var context: Context? = null

        @JvmStatic
        lateinit var instance: JinLinApp

        // 设备号
        @JvmStatic
        var mDeviceId: String = ""

        // 登录后服务端下发的令牌
        @JvmStatic
        var mTokenId: String? = null

        // 当前登录用户的姓名和身份证号
        @JvmStatic
        var accountName: String? = null

        @JvmStatic
        var sfzh: String? = null

        // 办卡人员类型
        @JvmStatic
        var istype: Int = 2
    }
}

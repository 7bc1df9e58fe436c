package com.pritator.jc.base.utils

import android.os.Handler
import android.os.Looper

import com.alibaba.fastjson.JSON
import com.pritator.jc.base.listener.OkGoRequestCallback

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 网络请求管理：参数以 JSON 提交到服务端地址 + 接口路径，应答用 fastjson 解析为指定的类，
 * 回调在主线程执行。请求以接口路径（GET 为完整网址）作标签，可按标签取消
 */
class OkGoManager private constructor() {

    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun <T> okGoRequestManage(path: String, param: Any, clazz: Class<T>, callback: OkGoRequestCallback<T>) {
        val body = RequestBody.create(JSON_TYPE, JSON.toJSONString(param))
        enqueue(Request.Builder().url(getServerAddress() + path).tag(path).post(body).build(), clazz, callback)
    }

    fun <T> okGoRequestManageForGet(url: String, clazz: Class<T>, callback: OkGoRequestCallback<T>) {
        enqueue(Request.Builder().url(url).tag(url).get().build(), clazz, callback)
    }

    fun myCancelTag(tag: Any) {
        for (call in client.dispatcher().queuedCalls() + client.dispatcher().runningCalls()) {
            if (tag == call.request().tag()) {
                call.cancel()
            }
        }
    }

    private fun <T> enqueue(request: Request, clazz: Class<T>, callback: OkGoRequestCallback<T>) {
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                deliver(call) { callback.onError(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val text = response.use {
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code())
                        it.body()!!.string()
                    }
                    val result = JSON.parseObject(text, clazz) ?: throw IOException("empty response")
                    deliver(call) { callback.onSuccess(result) }
                } catch (e: Exception) {
                    deliver(call) { callback.onError(e) }
                }
            }
        })
    }

    // 已取消的请求不再回调
    private fun deliver(call: Call, action: () -> Unit) {
        mainHandler.post {
            if (!call.isCanceled) action()
        }
    }

    companion object {
        // 服务端地址；JVM 属性 sisp.server 可改为其他地址
        private const val SERVER_ADDRESS = "http://203.0.113.1:80"
        private val JSON_TYPE = MediaType.parse("application/json; charset=utf-8")
        private val sInstance by lazy { OkGoManager() }

        @JvmStatic
        fun getInstance(): OkGoManager = sInstance

        @JvmStatic
        fun getServerAddress(): String = System.getProperty("sisp.server") ?: SERVER_ADDRESS
    }
}

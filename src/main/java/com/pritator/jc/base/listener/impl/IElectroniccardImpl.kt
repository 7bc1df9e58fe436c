package com.pritator.jc.base.listener.impl

import com.pritator.jc.base.listener.IClose

/**
 * 电子社保卡密码校验结果的转交：要校验密码的页面打开 /electronic/ElectronicValidatePwdActivity 前用 register 登记自己，
 * 校验页收到带业务流水号的场景结果后经 afterSceneResult 交给它（只交一次），再关闭校验页
 */
object IElectroniccardImpl {

    interface SceneResultListener {
        fun onSceneResult(result: String?, busiSeq: String?)
    }

    private var listener: SceneResultListener? = null

    @JvmStatic
    fun register(listener: SceneResultListener?) {
        this.listener = listener
    }

    @JvmStatic
    fun afterSceneResult(result: String?, busiSeq: String?, close: IClose) {
        val registered = listener
        listener = null
        registered?.onSceneResult(result, busiSeq)
        close.close()
    }
}

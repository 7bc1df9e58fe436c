package com.pritator.jc.base.listener.impl

import com.pritator.jc.base.listener.IClose

/**
 * 电子社保卡密码校验结果的处理：校验页收到带业务流水号的场景结果后经 afterSceneResult 关闭 SDK 和校验页
 */
object IElectroniccardImpl {

    @JvmStatic
    fun afterSceneResult(result: String?, busiSeq: String?, close: IClose) {
        close.close()
    }
}

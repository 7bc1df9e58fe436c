/*
 * Reads busiSeq from a scene result string, giving null if parsing yields nothing or the field is
 * absent.
 */
package com.pritator.jc.electronic.card.utils

import com.alibaba.fastjson.JSONObject
import com.pritator.jc.electronic.card.bean.onSceneResultBean

object BusiSeqUtil {

    /**
     * 场景结果中的业务流水号
     */
    @JvmStatic
    fun getBusiSeq(result: String?): String? {
        return JSONObject.parseObject(result, onSceneResultBean::class.java)?.busiSeq
    }
}

package com.pritator.jc.register.util.constant

import com.pritator.jc.base.bean.param.register.ApplyCardParam

/**
 * 办卡流程各页面共用的数据
 */
object Const {
    // 申请发卡的参数，身份证识别后创建，各步骤依次填写
    var mApplyCardParam: ApplyCardParam? = null
}

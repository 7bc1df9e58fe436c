/*
 * When ARouter injects a MainNormalFunctionListActivity, it reads the "titleName" string extra
 * from that activity's launching intent into its titleName field; a null or wrongly typed target
 * throws.
 */
package com.pritator.jc.main.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MainNormalFunctionListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val t = target as MainNormalFunctionListActivity?
        t!!.titleName = t.intent.getStringExtra("titleName")
    }
}

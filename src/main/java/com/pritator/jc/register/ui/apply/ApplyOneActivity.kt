package com.pritator.jc.register.ui.apply

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 信息填写页的路由名：与 ApplyOneActivity2 是同一页面
 */
@Route(path = "/register/ApplyOneActivity")
class ApplyOneActivity : ApplyOneActivity2()

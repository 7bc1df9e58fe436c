/*
 * Both fields start unset. The class is Serializable, so it can be put into an Intent or Bundle.
 */
package com.pritator.jc.register.bean.param

import java.io.Serializable

/**
 * 注册时设置的密保问题和答案
 */
class Bean1 : Serializable {
    var secretQuestionId: Long? = null
    var secretAnswer: String? = null
}

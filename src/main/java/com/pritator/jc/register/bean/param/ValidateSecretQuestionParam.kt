/*
 * Secret-question check fields: the sfzh value plus a list of answer and question-id pairs.
 */
package com.pritator.jc.register.bean.param

import com.pritator.jc.base.JinLinApp

import java.io.Serializable

class ValidateSecretQuestionParam {
    var channelcode: String = "App"
    var tokenid: String? = JinLinApp.mTokenId
    var sfzh: String? = null
    var questionList: List<Bean>? = null

    /**
     * Each pair is Serializable, though the outer class is not.
     */
    class Bean : Serializable {
        var secretAnswer: String? = null
        var secretQuestionId: Long? = null
    }
}

package com.pritator.jc.register.bean.param

/**
 * 证件有效期校验实体，与能否申领校验实体相同
 */
typealias CheckCardValidityParam = IdNameParam

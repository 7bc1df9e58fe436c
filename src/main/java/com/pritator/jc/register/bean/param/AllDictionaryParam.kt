package com.pritator.jc.register.bean.param

/**
 * 全部字典查询实体，与字典查询实体相同：groupId 为字典分组，如 CARDTYPE 卡种
 */
typealias AllDictionaryParam = DicListParam

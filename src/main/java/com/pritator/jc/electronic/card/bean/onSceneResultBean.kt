/*
 * JSON shape that ElectronicCardBuilder and BusiSeqUtil parse scene results into.
 */
package com.pritator.jc.electronic.card.bean

/**
 * 电子社保卡 SDK 的场景结果：签发号和业务流水号
 */
class onSceneResultBean {
    var signNo: String? = null
    var busiSeq: String? = null
}

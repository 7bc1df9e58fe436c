/*
 * Constants shared across the register module: the extra keys used by the selection list page, and
 * the server paths used by CardApplyRequestImpl.
 */
package com.pritator.jc.register.network.common

/**
 * 接口路径和页面间传值的键
 */
object ApiConfig {
    // 选择列表页：列表类型、列表数据、选中的一项
    const val FILTER_SELECT = "filter_select"
    const val FILTER_LIST_DATA = "filter_list_data"
    const val FILTER_SELECT_DATA = "filter_select_data"

    const val CAN_APPLY = "/sisp/iface/cssp/canApply"
    const val CHECK_CERT_VALIDITY = "/sisp/iface/cssp/checkCertValidity"
    const val UPLOAD_PIC = "/sisp/iface/comm/uploadPic"
    const val ORC_ID_CARD = "/sisp/iface/comm/ocrIdCard"
}

/*
 * Request paths used by SaveAccountPresenter, each of which updates a single account field.
 */
package com.pritator.jc.mine.common

object MineApi{
    //修改通信地址
    const val SAVE_ACCOUNT_COMMUNICATION="/sisp/iface/account/saveAccountCommunication"
    //修改单位
    const val SAVE_ACCOUNT_COMPANY="/sisp/iface/account/saveAccountCompany"
}

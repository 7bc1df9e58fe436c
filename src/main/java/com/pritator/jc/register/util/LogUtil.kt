package com.pritator.jc.register.util

/**
 * 办卡模块的日志输出，即 base 的 LogUtil
 */
typealias LogUtil = com.pritator.jc.base.utils.log.LogUtil

package com.pritator.jc.base.event

/**
 * 网络恢复可用
 */
class NetWorkChangeEvent

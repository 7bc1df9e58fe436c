package com.pritator.jc.base.event

/**
 * 实名认证信息（头像、卡号）已更新
 */
class UpdatePicAndNOEvent

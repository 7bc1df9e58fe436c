package com.pritator.jc.base.bean

import java.io.Serializable

/**
 * 可选的地图应用：显示的名字和打开它的 intent 地址
 */
data class MapIntentEntity(
        var name: String? = null,
        var intentUri: String? = null
) : Serializable

/*
 * Builds a new ImageView on each call that fills its parent and stretches the given drawable with
 * FIT_XY, so the image's aspect ratio is not kept.
 */
package com.pritator.jc.main.cycle

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 创建轮播用的 ImageView
 */
object ViewFactory {

    fun getImageView(context: Context, resId: Int): ImageView {
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(resId)
        return imageView
    }
}

/*
 * Callback that reports a clicked page view together with its position.
 */
package com.pritator.jc.main.cycle

import android.view.View

interface ImageCycleViewListener {

    fun onImageClick(position: Int, imageView: View)
}

/*
 * Reads the theme's window animation style, then the close-enter and close-exit animation resource
 * IDs from that style, each defaulting to 0 when absent; both TypedArrays are recycled right after
 * reading.
 */
package com.pritator.jc.card.ui

import android.app.Activity
import android.os.Bundle

class Test : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val typeArray = theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowAnimationStyle))
        val windowAnimationStyleResId = typeArray.getResourceId(0, 0)
        typeArray.recycle()

        val typeArray2 = theme.obtainStyledAttributes(
                windowAnimationStyleResId
                , intArrayOf(
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
        )
        )
        val activityCloseEnterAnimation = typeArray2.getResourceId(0, 0)
        // Index 1 follows the order of the attribute array passed above.
        val activityCloseExitAnimation = typeArray2.getResourceId(1, 0)
        typeArray2.recycle()
    }
}

package com.pritator.jc.base.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * 居中显示的提示
 */
object ToastUtils {

    fun showGravityShortToast(context: Context, msg: String?) {
        showGravityToast(context, msg, Toast.LENGTH_SHORT)
    }

    fun showGravityLongToast(context: Context, msg: String?) {
        showGravityToast(context, msg, Toast.LENGTH_LONG)
    }

    private fun showGravityToast(context: Context, msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) {
            return
        }
        val toast = Toast.makeText(context.applicationContext, msg, duration)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}

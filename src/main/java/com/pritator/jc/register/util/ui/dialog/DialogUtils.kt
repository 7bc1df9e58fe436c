/*
 * Lets callers pass a string resource id; the text is resolved through the same activity that
 * hosts the base dialog.
 */
package com.pritator.jc.register.util.ui.dialog

import android.app.Activity
import android.content.DialogInterface

/**
 * 提示对话框，由 base 的 DialogUtils 显示
 */
object DialogUtils {

    @JvmStatic
    fun showDialog(activity: Activity, messageId: Int, listener: DialogInterface.OnClickListener?) {
        com.pritator.jc.base.dialog.DialogUtils.showDialog(activity, -1, activity.getString(messageId), listener)
    }
}

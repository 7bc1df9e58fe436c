package com.pritator.jc.register.util.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * 提示对话框
 */
object DialogUtils {

    @JvmStatic
    fun showDialog(activity: Activity, messageId: Int, listener: DialogInterface.OnClickListener?) {
        showDialog(activity, activity.getString(messageId), listener)
    }

    @JvmStatic
    fun showDialog(activity: Activity, message: String?, listener: DialogInterface.OnClickListener?) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("确定", listener)
                .setCancelable(false)
                .show()
    }
}

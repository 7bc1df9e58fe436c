/*
 * Shows a dialog naming the denied permissions, with a button that opens this app's details page
 * in system settings.
 */
package com.pritator.jc.base.builder

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog

/**
 * 权限被拒绝时提示用户到系统设置中开启
 */
object PermissionTipsShowBuilder {

    @JvmStatic
    fun show(activity: Activity, permissions: Array<String>) {
        // Keeps the part after the last dot and drops repeats. For example, two copies of
        // "android.permission.CAMERA" become "CAMERA", and an empty array leaves the parentheses
        // empty.
        val names = permissions.map { it.substringAfterLast('.') }.distinct().joinToString("、")
        AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限（$names），请在设置-应用-权限中开启")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置") { _, _ ->
                    activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
                }
                .show()
    }
}

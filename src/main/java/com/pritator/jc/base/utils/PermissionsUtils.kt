package com.pritator.jc.base.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * 运行时权限：6.0 以上需要请求；已全部授予时返回 true，否则发起请求，结果在 onRequestPermissionsResult 中处理
 */
object PermissionsUtils {

    val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)

    fun isRequestPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun startRequestPermission(activity: Activity, permissions: Array<String>, requestCode: Int): Boolean {
        val denied = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (denied.isEmpty()) {
            return true
        }
        ActivityCompat.requestPermissions(activity, denied.toTypedArray(), requestCode)
        return false
    }

    fun requestPermissionResult(activity: Activity, permissions: Array<String>, grantResults: IntArray): Boolean {
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}

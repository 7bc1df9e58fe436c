/*
 * initLivingCert registers a camera-preview contract with the activity's result registry, and
 * startLivingCert launches it. The returned thumbnail goes to succeed; if there is none, fail is
 * called instead.
 */
package com.pritator.jc.register.living_cert

import android.graphics.Bitmap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * 活体检测认证（简化实现）：由系统相机拍摄本人照片，拍到即认证成功，结果交给 certListener
 */
class Cert(private val activity: ComponentActivity, private val listener: certListener) {

    interface certListener {
        fun succeed(bm: Bitmap?)
        fun fail(msg: String, result: Int, bitmap: Bitmap?)
    }

    private var launcher: ActivityResultLauncher<Void?>? = null

    /**
     * 须在页面 onCreate 中调用
     */
    fun initLivingCert() {
        // A registration tied to the activity's lifecycle must happen before the activity is
        // started. A null bitmap means the camera closed without a photo, which is reported as
        // FAIL_CANCELED.
        launcher = activity.activityResultRegistry.register("living_cert", activity, ActivityResultContracts.TakePicturePreview()) { bm ->
            if (bm != null) listener.succeed(bm) else listener.fail("未完成活体检测", FAIL_CANCELED, null)
        }
    }

    fun startLivingCert() {
        // Before initLivingCert the launcher is null, so the listener receives FAIL_NOT_INIT and
        // no camera opens.
        launcher?.launch(null) ?: listener.fail("活体检测未初始化", FAIL_NOT_INIT, null)
    }

    companion object {
        const val FAIL_CANCELED = 1
        const val FAIL_NOT_INIT = 2
    }
}

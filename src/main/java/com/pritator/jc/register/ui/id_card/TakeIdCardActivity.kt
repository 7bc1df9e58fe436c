/*
 * Works as a pass-through with no layout: it launches the system camera once and finishes when the
 * camera answers. On success it hands the thumbnail to the app object and echoes the caller's
 * take_id_source as its result code.
 */
package com.pritator.jc.register.ui.id_card

import android.graphics.Bitmap
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.JinLinApp

/**
 * 拍摄身份证：调用系统相机拍照，照片放入 JinLinApp.instance.insertPicture，
 * 以收到的 take_id_source（1 国徽面、2 头像面）作为结果码返回
 */
@Route(path = "/register/TakeIdCardActivity")
class TakeIdCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so a restored page waits for the pending camera result instead of
        // opening the camera twice.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PICTURE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == TAKE_PICTURE) {
            // With no output uri, the camera returns only a small Bitmap under the data extra. A
            // cancel or a missing bitmap sets no result, so the caller gets RESULT_CANCELED.
            val picture = data?.extras?.get("data") as? Bitmap
            if (resultCode == RESULT_OK && picture != null) {
                JinLinApp.instance.insertPicture = picture
                setResult(intent.getIntExtra("take_id_source", 0))
            }
            finish()
        }
    }

    companion object {
        private const val TAKE_PICTURE = 1
    }
}

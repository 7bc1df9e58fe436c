/*
 * Shows the requirements for the applicant's photo. Its only action, photoStandardNext, opens
 * PhotoConfirmActivity, where the camera is launched. Nothing is read or checked here before
 * moving on.
 */
package com.pritator.jc.register.ui.apply

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.ui.base.MyBaseActivity

/**
 * 照片拍摄要求，确认后进入拍照
 */
@Route(path = "/register/PhotoStandardActivity")
class PhotoStandardActivity : MyBaseActivity() {

    override fun getLayoutId() = R.layout.activity_register_photo_standard

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.photo_standard)
    }

    fun photoStandardNext(view: View) {
        myStartActivity(PhotoConfirmActivity::class.java)
    }
}

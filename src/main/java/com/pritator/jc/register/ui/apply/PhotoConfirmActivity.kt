/*
 * Takes the applicant's own photo through Cert and uploads it. On a good reply it records the
 * returned picture id and the bitmap in the shared application parameters, then opens the card
 * information page. Cert is created and registered in onCreate, and photoConfirm later starts the
 * camera. An upload error, or a reply without success or without picId, ends in a failure dialog.
 */
package com.pritator.jc.register.ui.apply

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.bean.PictureBean
import com.pritator.jc.register.bean.param.receive.ReplyBaseResultBean
import com.pritator.jc.register.bean.param.send.id_card.PicParam
import com.pritator.jc.register.builder.ApplyPreviewBuilder
import com.pritator.jc.register.living_cert.Cert
import com.pritator.jc.register.network.request.CardApplyRequestImpl
import com.pritator.jc.register.network.subscribers.ProgressSubscriber
import com.pritator.jc.register.network.subscribers.SubscriberResultListener
import com.pritator.jc.register.ui.apply_card.ApplyCardInfomaionActivity
import com.pritator.jc.register.ui.base.MyBaseActivity
import com.pritator.jc.register.util.BitmapAndStringUtils
import com.pritator.jc.register.util.constant.Const

/**
 * 本人照片：经活体检测拍摄后上传，保存照片编号和预览图，再进入办卡信息选择
 */
@Route(path = "/register/PhotoConfirmActivity")
class PhotoConfirmActivity : MyBaseActivity() {

    private var mCert: Cert? = null

    override fun getLayoutId() = R.layout.activity_register_photo_confirm

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.photo_confirm)
    }

    private val certListener = object : Cert.certListener {
        override fun succeed(bm: Bitmap?) {
            if (bm != null) uploadPhoto(bm)
        }

        override fun fail(msg: String, result: Int, bitmap: Bitmap?) {
            // Covers both a camera closed without a photo and a launch before registration.
            showToast(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCert = Cert(this, certListener)
        mCert?.initLivingCert()
    }

    fun photoConfirm(view: View) {
        mCert?.startLivingCert()
    }

    /**
     * 上传本人照片（类型 102）
     */
    private fun uploadPhoto(photo: Bitmap) {
        val picParam = PicParam()
        picParam.picType = "102"
        picParam.picBase64 = BitmapAndStringUtils.convertIconToString(photo)
        CardApplyRequestImpl.getInstance().uploadPic(picParam, ProgressSubscriber(true, "正在上传照片，请稍候", this, object : SubscriberResultListener<ReplyBaseResultBean<PictureBean>>() {
            override fun onNext(t: ReplyBaseResultBean<PictureBean>) {
                val picId = t.data?.picId
                // Both checks are needed: a success flag without picId still counts as failure. An
                // empty message falls back to the generic upload-failed text.
                if (!t.isSuccess || picId == null) {
                    failedDialog(if (TextUtils.isEmpty(t.message)) getString(R.string.tip_pic_upload_failed) else t.message)
                    return
                }
                // If there is no shared application parameter object, the reply is ignored and the
                // page stays where it is.
                val param = Const.mApplyCardParam ?: return
                param.photoBuzId = picId
                // The same bitmap goes into the parameters and into the preview holder, which
                // stores its own copy.
                param.show_card_selfie_bitmap = photo
                ApplyPreviewBuilder.savePicPeopleP(photo)
                myStartActivity(ApplyCardInfomaionActivity::class.java)
            }

            override fun onErr(e: Throwable?) {
                // Shows the throwable's text. With a null throwable the dialog gets an empty
                // message.
                failedDialog(e?.toString() ?: "")
            }
        }))
    }
}

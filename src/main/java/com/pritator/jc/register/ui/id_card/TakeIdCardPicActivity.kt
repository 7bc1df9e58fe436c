/*
 * Guides the user through photographing both sides of an identity card, uploading the two images
 * and running recognition on them before moving to the application form. Each capture button
 * checks the camera permission and then opens TakeIdCardActivity. The returned bitmap is read from
 * JinLinApp.instance.insertPicture, and the result code decides which side it belongs to.
 * Submitting starts a strict chain of callbacks: upload the portrait image as type 103 and save
 * its id, upload the emblem image as type 104 and save its id, recognize 104, then recognize 103.
 * Recognized fields accumulate in mApplyCardParam, which is also published through
 * Const.mApplyCardParam for the next screen.
 */
package com.pritator.jc.register.ui.id_card

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.bean.param.register.ApplyCardParam
import com.pritator.jc.base.builder.PermissionTipsShowBuilder
import com.pritator.jc.base.utils.PermissionsUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.bean.OrcIdCardBean
import com.pritator.jc.register.bean.PictureBean
import com.pritator.jc.register.bean.param.PictureParam
import com.pritator.jc.register.bean.param.receive.ReplyBaseResultBean
import com.pritator.jc.register.bean.param.send.id_card.PicParam
import com.pritator.jc.register.builder.ApplyPreviewBuilder
import com.pritator.jc.register.network.request.CardApplyRequestImpl
import com.pritator.jc.register.network.subscribers.ProgressSubscriber
import com.pritator.jc.register.network.subscribers.SubscriberResultListener
import com.pritator.jc.register.ui.apply.ApplyOneActivity2
import com.pritator.jc.register.ui.base.MyBaseActivity
import com.pritator.jc.register.util.ARouterUtil
import com.pritator.jc.register.util.BitmapAndStringUtils
import com.pritator.jc.register.util.LogUtil
import com.pritator.jc.register.util.constant.Const
import com.pritator.jc.register.util.constant.Constants
import com.pritator.jc.register.util.ui.dialog.DialogUtils

/**
 * 拍摄身份证照片的Activity
 */
@Route(path = "/register/TakeIdCardPicActivity")
class TakeIdCardPicActivity : MyBaseActivity() {

    /*** 国徽面 ****/
    private var mIvIdPositive: ImageView? = null
    /*** 头像面 ****/
    private var mIvIdNegative: ImageView? = null

    /*** 国徽面占位布局 ****/
    private var mLlPositive: TextView? = null
    /*** 头像面占位布局 ****/
    private var mLlNegative: TextView? = null

    /*** 身份证国徽面图像 *****/
    private var mPositiveBitmap: Bitmap? = null
    /*** 身份证人像面图像 *****/
    private var mNegativeBitmap: Bitmap? = null

    /**
     * Created in onCreate and filled step by step by the upload and recognition callbacks; every
     * later use dereferences it with !!, so it must stay non-null while the chain runs.
     */
    private var mApplyCardParam: ApplyCardParam? = null
    override fun getLayoutId() = R.layout.activity_register_take_id_card_pic
    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.register_upload_id_card_pic)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each new instance of the activity starts with an empty parameter object, so ids and
        // recognized fields from an earlier instance are not carried in this field.
        mApplyCardParam = ApplyCardParam()
        initData()
    }

    /**
     * Called from onCreate after super.onCreate; the !! uses in onActivityResult assume these four
     * lookups found their views.
     */
    fun initData() {
        mIvIdPositive = findViewById(R.id.mIvIdPositive)
        mIvIdNegative = findViewById(R.id.mIvIdNegative)
        mLlNegative = findViewById(R.id.mLlNegative)
        mLlPositive = findViewById(R.id.mLlPositive)
    }

    /**
     * 点击完成按钮
     */
    fun applySubmit(view: View) {
        // The portrait side is checked first, so when both are missing the user is asked for the
        // portrait photo; either toast ends the method without any network call.
        if (mNegativeBitmap == null) {
            showToast("请先拍摄身份证头像面")
            return
        } else if (mPositiveBitmap == null) {
            showToast("请先拍摄身份证国徽面")
            return
        }
        // Starts the upload chain; each later step is triggered only from the previous step's
        // success callback, so one tap leads to at most two uploads and two recognition requests.
        uploadPositivePic()
    }

    /**
     * 拍摄身份证国徽面
     */
    fun takeIdPositivePic(view: View) {
        // When PermissionsUtils reports that runtime requests apply, the camera opens at once only
        // if startRequestPermission returns true; otherwise the flow resumes in
        // onRequestPermissionsResult, where request code 321 maps back to source 1.
        if (PermissionsUtils.isRequestPermission()) {
            if (PermissionsUtils.startRequestPermission(this@TakeIdCardPicActivity, PermissionsUtils.CAMERA_PERMISSIONS, 321)) {
                startActivityResult(1)
            }
        } else {
            startActivityResult(1)
        }
    }

    /**
     * 拍摄身份证头像面
     */
    fun takeIdNegativePic(view: View) {
        // Same as the emblem side, but with request code 322 and source 2.
        if (PermissionsUtils.isRequestPermission()) {
            if (PermissionsUtils.startRequestPermission(this@TakeIdCardPicActivity, PermissionsUtils.CAMERA_PERMISSIONS, 322)) {
                startActivityResult(2)
            }
        } else {
            startActivityResult(2)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request codes 321 and 322 carry which side was being shot across the permission dialog;
        // a denial shows the permission tips for the requested permissions instead of opening the
        // camera.
        if (PermissionsUtils.requestPermissionResult(this@TakeIdCardPicActivity, permissions, grantResults)) {
            if (requestCode == 321) {
                startActivityResult(1)
            } else if (requestCode == 322) {
                startActivityResult(2)
            }
        } else {
            PermissionTipsShowBuilder.show(this@TakeIdCardPicActivity, permissions)
        }
    }

    /**
     * The side is passed as the take_id_source extra, while the request code is always 1; the side
     * coming back is read from the result code, not from this request code.
     */
    private fun startActivityResult(takeIdSource: Int) {
        val intent = Intent(this@TakeIdCardPicActivity, TakeIdCardActivity::class.java)
        intent.putExtra("take_id_source", takeIdSource)
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            Log.e("onActivityResult", resultCode.toString())
            // Result code 1 fills the emblem side and 2 the portrait side, matching takeIdSource
            // values 1 and 2; any other result code leaves both images unchanged.
            if (resultCode == 1) {
                /** 国徽面*/
                mPositiveBitmap = JinLinApp.instance.insertPicture
                // The image comes from the application object rather than the result Intent, so
                // data is never read here.
                if (null != mPositiveBitmap) {
                    /** 设置图片 */
                    mIvIdPositive!!.setImageBitmap(mPositiveBitmap)
                    LogUtil.e("TAG", "---------------- mIvIdPositive ------------------")
                }
                // The placeholder is hidden even when no picture was found, leaving the image view
                // without a bitmap.
                mLlPositive!!.visibility = View.GONE
            } else if (resultCode == 2) {
                /** 人像面*/
                mNegativeBitmap = JinLinApp.instance.insertPicture
                if (null != mNegativeBitmap) {
                    /** 设置图片 */
                    mIvIdNegative!!.setImageBitmap(mNegativeBitmap)
                    LogUtil.e("TAG", "---------------- mIvIdNegative ------------------")
                }
                mLlNegative!!.visibility = View.GONE
            }
        }
        // The superclass handler runs after the local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 上传人像面照片
     */
    private fun uploadPositivePic() {
        // Sends mNegativeBitmap, the portrait side, as picture type 103 with channel code App; the
        // image travels as a Base64 string built by BitmapAndStringUtils.
        val picParam = PicParam()
        /** 设置图片类型 和 图片  头像面起始编号:103(头像面)、[104(国徽面)] */
        picParam.picType = "103"
        picParam.channelcode = "App"
        picParam.picBase64 = BitmapAndStringUtils.convertIconToString(mNegativeBitmap)
        CardApplyRequestImpl.getInstance().uploadPic(picParam, ProgressSubscriber<ReplyBaseResultBean<PictureBean>>(false, "正在上传人像照，请稍候", this@TakeIdCardPicActivity, object : SubscriberResultListener<ReplyBaseResultBean<PictureBean>>() {
            override fun onNext(obj: ReplyBaseResultBean<PictureBean>) {
                /** 网络请求成功，判断返回值，获取 pic_id 做下一步卡申请*/
                managePositivePicResult(obj)
            }

            override fun onErr(e: Throwable?) {
                // A failure without a throwable is reported with an empty message.
                failedDialog(e?.toString() ?: "")
            }
        }))
    }

    /**
     * Takes Any? and casts it to ReplyBaseResultBean; a null result shows the network error dialog
     * and ends the chain.
     */
    private fun managePositivePicResult(obj: Any?) {
        if (obj == null) {
            DialogUtils.showDialog(this@TakeIdCardPicActivity, R.string.register_tip_network_error, null)
            return
        }
        val resultBean = obj as ReplyBaseResultBean<*>
        if (resultBean.isSuccess) {
            val picBean = resultBean.data as PictureBean?
            LogUtil.e("TAG", "-------------- 人像面 resultBean --------------")
            LogUtil.e("TAG", resultBean.toString())
            LogUtil.e("TAG", "-------------- --------------")
            LogUtil.e("TAG", "-------------- picupId --------------")
            LogUtil.e("TAG", picBean?.picId ?: "")
            // A success reply with no data stops the chain silently, with no second upload and no
            // message.
            if (picBean != null) {
                /** 请求成功，保存 picupId 后上传国徽面 */
                mApplyCardParam!!.picupId = picBean.picId
                // The portrait id is kept both in the parameter object and in
                // Constants.idcardPicUp, and is the id later sent for type 103 recognition.
                Constants.idcardPicUp = picBean.picId
                uploadNegativePic()
            }
        } else {
            // An empty server message falls back to the generic upload-failed string.
            val failTip = if (TextUtils.isEmpty(resultBean.message)) getString(R.string.tip_pic_upload_failed) else resultBean.message
            failedDialog(failTip)
        }
    }

    /**
     * 上传国徽面照片
     */
    private fun uploadNegativePic() {
        // Runs only after the portrait upload succeeded; sends mPositiveBitmap, the emblem side,
        // as type 104.
        val picParam = PicParam()
        /** 设置图片类型 和 图片 头像面:103、国徽面起始编号[104] */
        picParam.picType = "104"
        picParam.channelcode = "App"
        picParam.picBase64 = BitmapAndStringUtils.convertIconToString(mPositiveBitmap)
        CardApplyRequestImpl.getInstance().uploadPic(picParam, ProgressSubscriber<ReplyBaseResultBean<PictureBean>>(true, "正在上传国徽照，请稍候", this@TakeIdCardPicActivity, object : SubscriberResultListener<ReplyBaseResultBean<PictureBean>>() {
            override fun onNext(obj: ReplyBaseResultBean<PictureBean>) {
                /** 网络请求成功，判断返回值，获取 picdownId 做下一步卡申请*/
                manageNegativePicResult(obj)
            }

            override fun onErr(e: Throwable?) {
                failedDialog(e?.toString() ?: "")
            }
        }))
    }

    /**
     * orc图像识别
     *
     * @param picType 图片类型，103(头像面)、104(国徽面)
     * @param picId 已上传图片的id
     */
    private fun orcIdCard(picType: String, picId: String) {
        Log.e("TAG", "--------- 进行调用ocr picId----------- ")
        Log.e("TAG", picId)
        Log.e("TAG", "--------- picType----------- ")
        Log.e("TAG", picType)
        val param = PictureParam()
        param.picType = picType
        param.picId = picId
        param.channelcode = "App"
        param.deviceid = "1234"
        param.tokenid = JinLinApp.mTokenId
        CardApplyRequestImpl.getInstance().orcIdCard(param, ProgressSubscriber<ReplyBaseResultBean<OrcIdCardBean>>(true, "正在处理，请稍候", this@TakeIdCardPicActivity, object : SubscriberResultListener<ReplyBaseResultBean<OrcIdCardBean>>() {
            override fun onNext(obj: ReplyBaseResultBean<OrcIdCardBean>) {
                LogUtil.e("TAG", "-----------------  obj   -------------------")
                LogUtil.e("TAG", obj)
                /** 网络请求成功，判断返回值，获取 pic_id 做下一步卡申请*/
                if (obj.isSuccess && obj.data != null) {
                    // Recognition handles the emblem side first. A 104 reply fills the issuing
                    // authority and validity, then calls this method again with 103 and the
                    // portrait id, so the two requests run one after the other, never in parallel.
                    if ("104".equals(picType)) {
                        /** 如果是国徽面 */
                        mApplyCardParam!!.certIssuingOrg = obj.data!!.issuedby//签发机关
                        mApplyCardParam!!.certValidity = obj.data!!.validthru//证件有效期
                        // The fields are assigned before this check, so an empty issuing authority
                        // is still stored in the parameter object while the chain stops with a
                        // toast.
                        if (TextUtils.isEmpty(obj.data!!.issuedby)) {
                            showToast("身份证件照拍摄有误！")
                            return
                        }
                        orcIdCard("103", mApplyCardParam!!.picupId ?: "")
                    } else if ("103".equals(picType)) {
                        /** 如果是头像面 */
                        mApplyCardParam!!.xm = obj.data!!.name//姓名
                        mApplyCardParam!!.sfzh = obj.data!!.idno//身份证号吗
                        mApplyCardParam!!.sex = obj.data!!.gender//性别
                        mApplyCardParam!!.domicile = obj.data!!.address//家庭住址
                        mApplyCardParam!!.nation = obj.data!!.nation//民族
                        mApplyCardParam!!.birthday = obj.data!!.birthdate//出生日期
                        mApplyCardParam!!.guoji = "中华人民共和国"//国籍
                        // The parameter object is published to Const before the name check, so a
                        // reply with an empty name still leaves Const.mApplyCardParam set even
                        // though the user stays on this screen.
                        Const.mApplyCardParam = mApplyCardParam!!
                        if (TextUtils.isEmpty(obj.data!!.name)) {
                            showToast("身份证件照拍摄有误！")
                            return
                        }
                        // With JinLinApp.istype equal to 2, both bitmaps travel inside the
                        // parameter object to ApplyOneActivity2 and are saved through
                        // ApplyPreviewBuilder; any other value routes to
                        // /register/ApplyOneActivity without attaching the bitmaps.
                        if (JinLinApp.istype == 2) {
                            mApplyCardParam!!.show_card_right_bitmap = mNegativeBitmap
                            mApplyCardParam!!.show_card_back_bitmap = mPositiveBitmap
                            startActivity(Intent(this@TakeIdCardPicActivity, ApplyOneActivity2::class.java))
                            ApplyPreviewBuilder.savePicSFZNational(mPositiveBitmap)
                            ApplyPreviewBuilder.savePicSFZPeople(mNegativeBitmap)
                        } else {
                            //跳转
                            ARouterUtil.greenChannel("/register/ApplyOneActivity")
                        }
                    }
                } else {
                    // A failed reply, or one with no data, only shows the server message, and the
                    // chain ends here.
                    showToast(obj.message)
                }
            }

            override fun onErr(e: Throwable?) {
                failedDialog(e?.toString() ?: "")
            }
        }))
    }

    /**
     * 管理国徽面图片上传结果
     */
    fun manageNegativePicResult(obj: Any?) {
        // Mirrors managePositivePicResult for the second upload, but ends in recognition of type
        // 104 instead of another upload.
        if (obj == null) {
            DialogUtils.showDialog(this@TakeIdCardPicActivity, R.string.register_tip_network_error, null)
            return
        }
        val resultBean = obj as ReplyBaseResultBean<*>
        if (resultBean.isSuccess) {
            val picBean = resultBean.data as PictureBean?
            LogUtil.e("TAG", "-------------- 国徽面 picBean --------------")
            LogUtil.e("TAG", resultBean.toString())
            LogUtil.e("TAG", "--------------    --------------")
            LogUtil.e("TAG", "-------------- picdownId --------------")
            LogUtil.e("TAG", picBean?.picId ?: "")
            if (picBean != null) {
                /** 请求成功，保存 picdownId */
                mApplyCardParam!!.picdownId = picBean.picId
                // Also saved in Constants.idcardPicDown; the id passed to recognition falls back
                // to an empty string if picId is null.
                Constants.idcardPicDown = picBean.picId
                // 调用ocr
                orcIdCard("104", mApplyCardParam!!.picdownId ?: "")
            }

        } else {
            val failTip = if (TextUtils.isEmpty(resultBean.message)) getString(R.string.tip_pic_upload_failed) else resultBean.message
            failedDialog(failTip)
        }
    }

    /**
     * Recycles each bitmap that is not already recycled and then drops the reference; a bitmap
     * that was already recycled keeps its reference.
     */
    override fun onDestroy() {
        if(mNegativeBitmap != null) {
            if(!mNegativeBitmap!!.isRecycled) {
                mNegativeBitmap!!.recycle()
                mNegativeBitmap = null
            }
        }
        if(mPositiveBitmap != null) {
            if(!mPositiveBitmap!!.isRecycled) {
                mPositiveBitmap!!.recycle()
                mPositiveBitmap = null
            }
        }
        super.onDestroy()
    }
}

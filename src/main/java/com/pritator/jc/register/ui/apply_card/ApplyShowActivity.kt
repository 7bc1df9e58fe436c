/*
 * Shows a read-only preview of a card application kept in the shared Const.mApplyCardParam, then
 * submits it through ApplyCardNextPresenter. initView binds every view and then calls initdata.
 * initdata first runs doWithParam, which swaps missing or recycled bitmaps for those held by
 * ApplyPreviewBuilder, then fills the text and image views and sets up image taps that open
 * ApplyShowImageActivity. applySubmit shows a loading dialog before sending. The presenter answers
 * through onApplyCardSendSuccess or onApplyCardFailed, and both close that dialog.
 */
package com.pritator.jc.register.ui.apply_card

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pritator.jc.base.bean.param.register.ApplyCardParam
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.bean.ApplyCardSendEntity
import com.pritator.jc.register.bean.ApplyInformationDicListEntity
import com.pritator.jc.register.builder.ApplyPreviewBuilder
import com.pritator.jc.register.mvp.ApplyCardNextPresenter
import com.pritator.jc.register.mvp.IApplyCardInfomationNextView
import com.pritator.jc.register.ui.apply.ApplySuccessActivity
import com.pritator.jc.register.ui.base.MyBaseActivity
import com.pritator.jc.register.util.RotateImage
import com.pritator.jc.register.util.constant.Const

/**
 * 申办-----信息预览界面
 */
class ApplyShowActivity : MyBaseActivity(), IApplyCardInfomationNextView {

    /**
     * Replaces the base title with the confirm-apply string. The superclass call runs first, so
     * this title wins over any title set there.
     */
    override fun setTitleBar(titleBar: TitleBar) {
        super.setTitleBar(titleBar)
        titleBar.setTitle(R.string.card_apply_ok)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Assigns a reference, not a copy, so doWithParam's bitmap fixes write into the shared
        // Const.mApplyCardParam. It must be set before this screen opens, because initdata and
        // applySubmit read it with !!.
        mParam = Const.mApplyCardParam
        // The activity passes itself as the view, so request results come back through the
        // IApplyCardInfomationNextView overrides below.
        presenter = ApplyCardNextPresenter(this)

        tv_show_name = findViewById(R.id.tv_show_name)//姓名
        tv_show_sex = findViewById(R.id.tv_show_sex)//性别
        tv_show_country = findViewById(R.id.tv_show_country)//国籍
        tv_show_nation = findViewById(R.id.tv_show_nation)//民族

        tv_show_cardid = findViewById(R.id.tv_show_cardid)//身份证号
        tv_show_birthday = findViewById(R.id.tv_show_birthday)//出生日期
        tv_show_certType = findViewById(R.id.tv_show_certType)//证件类型
        tv_show_certValidity = findViewById(R.id.tv_show_certValidity)//证件有效期

        tv_show_phone = findViewById(R.id.tv_show_phone)//手机号
        tv_show_domicile = findViewById(R.id.tv_show_domicile)//户籍
        tv_show_address = findViewById(R.id.tv_show_address)//通讯地址
        tv_show_people_state = findViewById(R.id.tv_show_people_state)//人员状态
        tv_show_number_quality = findViewById(R.id.tv_show_number_quality)//号码性质
        tv_show_phone_state = findViewById(R.id.tv_show_phone_state)//号码状态

        tv_show_link_phone = findViewById(R.id.tv_show_link_phone)//紧急联系人
        tv_show_trade = findViewById(R.id.tv_show_trade)//行业类别
        tv_show_occupation = findViewById(R.id.tv_show_occupation)//职业
        tv_show_distinctCode = findViewById(R.id.tv_show_distinctCode)//区域代码
        tv_show_card_category = findViewById(R.id.tv_show_card_category)//卡种
        tv_show_service_bank = findViewById(R.id.tv_show_service_bank)//服务银行
        tv_show_cardAddress = findViewById(R.id.tv_show_cardAddress)//卡片邮寄地址(人员所在地)

        img_show_card_back_bitmap = findViewById(R.id.img_show_card_back_bitmap)//图片1
        img_show_card_right_bitmap = findViewById(R.id.img_show_card_right_bitmap)//图片2
        img_show_card_selfie_bitmap = findViewById(R.id.img_show_card_selfie_bitmap)//图片3

        // Must come after all the findViewById calls. initdata writes to the lateinit fields, and
        // reading one before it is assigned throws UninitializedPropertyAccessException.
        initdata()
    }

    /**
     * Created in initView and used only by applySubmit.
     */
    var presenter: ApplyCardNextPresenter? = null

    /**
     * Holds both display strings (show_*) and the coded values that applySubmit sends. It is set
     * to null only after a successful submission.
     */
    var mParam: ApplyCardParam? = null
    /**
     * Returns the layout that initView's findViewById calls look up.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_apply_confirm
    }

    /**
     * These lateinit text views are assigned only in initView, so touching one before initView
     * ends throws.
     */
    private lateinit var tv_show_name: TextView//姓名
    private lateinit var tv_show_sex: TextView//性别
    private lateinit var tv_show_country: TextView//国籍
    private lateinit var tv_show_nation: TextView//民族

    private lateinit var tv_show_cardid: TextView//身份证号
    private lateinit var tv_show_birthday: TextView//出生日期
    private lateinit var tv_show_certType: TextView// 证件类型
    private lateinit var tv_show_certValidity: TextView//证件有效期

    private lateinit var tv_show_phone: TextView//手机号
    private lateinit var tv_show_domicile: TextView//户籍
    private lateinit var tv_show_address: TextView//通讯地址

    private lateinit var tv_show_people_state: TextView//人员状态
    private lateinit var tv_show_number_quality: TextView//号码性质
    private lateinit var tv_show_phone_state: TextView//号码状态

    private lateinit var tv_show_link_phone: TextView//紧急联系人
    private lateinit var tv_show_trade: TextView//行业类别
    private lateinit var tv_show_occupation: TextView//职业

    private lateinit var tv_show_distinctCode: TextView//区域代码
    private lateinit var tv_show_card_category: TextView//卡种
    private lateinit var tv_show_service_bank: TextView//所属服务银行
    private lateinit var tv_show_cardAddress: TextView//卡片邮寄地址（人员所在地址）

    /**
     * Unlike the text views, these are nullable, so every later call uses ?. and skips the call
     * when the view was not found.
     */
    var img_show_card_back_bitmap: ImageView? = null//图片1
    var img_show_card_right_bitmap: ImageView? = null//图片2
    var img_show_card_selfie_bitmap: ImageView? = null//图片3

    /**
     * Repairs the bitmaps first, so the image views get the fallback images rather than a null or
     * recycled bitmap. Any null text field is shown as an empty string.
     */
    private fun initdata() {

        doWithParam()

        tv_show_name.setText(mParam?.show_name ?: "")
        tv_show_sex.setText(mParam!!.show_sex ?: "")
        tv_show_country.setText(mParam!!.show_country ?: "")
        tv_show_nation.setText(mParam!!.show_nation ?: "")

        tv_show_cardid.setText(mParam!!.show_cardid ?: "")
        tv_show_birthday.setText(mParam!!.show_birthday ?: "")
        tv_show_certType.setText(mParam!!.show_certType ?: "")
        tv_show_certValidity.setText(mParam!!.show_certValidity ?: "")

        tv_show_phone.setText(mParam!!.show_phone ?: "")
        tv_show_domicile.setText(mParam!!.show_domicile ?: "")
        tv_show_address.setText(mParam!!.show_address ?: "")
        tv_show_people_state.setText(mParam!!.show_people_state ?: "")
        tv_show_number_quality.setText(mParam!!.show_number_quality ?: "")
        tv_show_phone_state.setText(mParam!!.show_phone_state ?: "")

        tv_show_link_phone.setText(mParam!!.show_link_phone ?: "")
        tv_show_trade.setText(mParam!!.show_trade ?: "")
        tv_show_occupation.setText(mParam!!.show_occupation ?: "")

        tv_show_distinctCode.setText(mParam!!.show_distinctCode ?: "")//区域代码
        tv_show_card_category.setText(mParam!!.show_card_category ?: "")//卡种
        tv_show_service_bank.setText(mParam!!.show_service_bank ?: "")//所属银行
        tv_show_cardAddress.setText(mParam!!.show_cardAddress ?: "")//卡片邮寄地址（人员所在地）


        // A bitmap can still be null after doWithParam if ApplyPreviewBuilder had none. In that
        // case the image view keeps its layout default.
        if (mParam!!.show_card_back_bitmap != null) {
            img_show_card_back_bitmap?.setImageBitmap(mParam!!.show_card_back_bitmap)//国徽面
        }
        if (mParam!!.show_card_right_bitmap != null) {
            img_show_card_right_bitmap?.setImageBitmap(mParam!!.show_card_right_bitmap)//头像面
        }
        if (mParam!!.show_card_selfie_bitmap != null) {
            img_show_card_selfie_bitmap?.setImageBitmap(mParam!!.show_card_selfie_bitmap)//自拍照
        }

        // Each tap passes its position as a String extra: "1" for the emblem side, "2" for the
        // portrait side and "0" for the selfie. The numbers do not follow on-screen order, so
        // changing one means matching whatever ApplyShowImageActivity expects.
        img_show_card_back_bitmap?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(this@ApplyShowActivity, ApplyShowImageActivity::class.java)
                        intent.putExtra("position", "1")//国徽面
                        this@ApplyShowActivity.startActivity(intent)
                    }
                }
        )
        img_show_card_right_bitmap?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(this@ApplyShowActivity, ApplyShowImageActivity::class.java)
                        intent.putExtra("position", "2")//头像面
                        this@ApplyShowActivity.startActivity(intent)
                    }
                }
        )
        img_show_card_selfie_bitmap?.setOnClickListener(
                object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val intent = Intent(this@ApplyShowActivity, ApplyShowImageActivity::class.java)
                        intent.putExtra("position", "0")//自拍照
                        this@ApplyShowActivity.startActivity(intent)
                    }
                }
        )
    }



    /**
     * Sends the coded fields, not the show_* display text, as positional strings. Any null becomes
     * "", and five slots are always sent as "". All the arguments are strings, so an argument
     * moved to the wrong slot still compiles; the order must match ApplyCardSend's parameter list.
     * The loading dialog stays up until a presenter callback dismisses it.
     */
    fun applySubmit(view: View) {
        showLoadingDialog()
        presenter?.ApplyCardSend(
                mParam!!.guojicode ?: "",
                mParam!!.certType ?: "",
                mParam!!.certValidity ?: "",
                mParam!!.sfzh ?: "",//身份证号
                mParam!!.xm ?: "",
                mParam!!.sexcode ?: "",
                mParam!!.nationcode ?: "",
                mParam!!.birthday ?: "",
                mParam!!.personStatus ?: "",
                mParam!!.accountProties ?: "",
                mParam!!.domicile ?: "",//户口登记地
                mParam!!.phone ?: "",//紧急联系人电话
                mParam!!.mobile ?: "",//手机号
                mParam!!.address ?: "",//通讯地址
                ""
                , ""
                , ""
                , ""
                , mParam!!.bankCode ?: ""//服务银行代码
                , mParam!!.photoBuzId ?: ""
                , mParam!!.picupId ?: ""
                , mParam!!.picdownId ?: ""
                , "",
                mParam!!.personType ?: "",
                mParam!!.distinctCode ?: "",//区域代码
                mParam!!.addrOrgCode ?: "",//户籍登记地的行政区域代码
                mParam!!.cardType ?: "",//卡种代码
                mParam!!.cardAddressShort ?: "",//卡片邮寄地址 地址简码
                mParam!!.occupation ?: "",//职业代码
                mParam!!.trade ?: "",//行业类别代码
                mParam!!.phoneType ?: "",//号码性质代码
                mParam!!.applyWay ?: "",//申办方式代码
                mParam!!.bankName ?: ""//所属服务银行名称
        )
    }

    /**
     * This screen makes no dictionary requests, so these interface callbacks are left empty.
     */
    override fun onIndustrySuccess(entity: ApplyInformationDicListEntity) {
    }

    override fun onIndustryFailed() {
    }

    override fun onOccupationSuccess(entity: ApplyInformationDicListEntity) {
    }

    override fun onOccupationFailed() {
    }

    override fun onPeopleSuccess(entity: ApplyInformationDicListEntity) {
    }

    override fun onPeopleFailed() {
    }

    override fun onResidenceSuccess(entity: ApplyInformationDicListEntity) {
    }

    override fun onResidenceFailed() {
    }

    override fun onPhonetypeSuccess(entity: ApplyInformationDicListEntity) {
    }

    override fun onPhonetypeFailed() {
    }

    /**
     * Closes the dialog opened in applySubmit and shows a network-error toast. mParam is kept, so
     * the user can submit again.
     */
    override fun onApplyCardFailed() {
        dismissLoadingDialog()
        ToastUtils.showGravityShortToast(this, getString(R.string.register_tip_network_error2))
    }

    /**
     * Either result closes the dialog first. On success only this activity's reference is cleared,
     * and Const.mApplyCardParam still points to the object. The activity finishes after starting
     * ApplySuccessActivity, so Back does not return to the preview. On a rejected result the
     * server message is shown and the screen stays open for another try.
     */
    override fun onApplyCardSendSuccess(entity: ApplyCardSendEntity) {
        dismissLoadingDialog()
        if (entity.isSuccess) {
            mParam = null
            ToastUtils.showGravityShortToast(this, entity.message)
            startActivity(Intent(this, ApplySuccessActivity::class.java))
            finish()
        } else {
            ToastUtils.showGravityShortToast(this, entity.message)
        }
    }

    /**
     * A recycled bitmap cannot be drawn, so any such image is replaced before initdata hands it to
     * an ImageView. All three builder bitmaps are fetched up front, even when none of them is
     * needed.
     */
    private fun doWithParam() {
        // 预览图为空或已被回收时，改用构建器中保存的图片

        val sfzNationalBitmap = ApplyPreviewBuilder.getSFZNationalBitmap()
        val sfzPeopleBitmap = ApplyPreviewBuilder.getSFZPeopleBitmap()
        val picPeoplePBitmap = ApplyPreviewBuilder.getPicPeoplePBitmap()

        val show_card_back_bitmap = mParam!!.show_card_back_bitmap//国徽面 正
        // Using isRecycled() inside the || is safe, because the null test short-circuits first.
        if (show_card_back_bitmap == null || show_card_back_bitmap.isRecycled()) {//反
            LogUtil.e(">>>>>>>>>>> 国徽面是nul 或者 被回收了")
            mParam!!.show_card_back_bitmap = sfzNationalBitmap
        }
        val show_card_right_bitmap = mParam!!.show_card_right_bitmap//头像面 正
        if (show_card_right_bitmap == null || show_card_right_bitmap.isRecycled()) {//反
            LogUtil.e(">>>>>>>>>>> 头像面是nul 或者 被回收了")
            mParam!!.show_card_right_bitmap = sfzPeopleBitmap
        }
        val show_card_selfie_bitmap = mParam!!.show_card_selfie_bitmap//自拍照 正
        if (show_card_selfie_bitmap == null || show_card_selfie_bitmap.isRecycled()) {//反
            LogUtil.e(">>>>>>>>>>> 自拍照是nul 或者 被回收了")
            // Only the selfie fallback is rotated by -90 degrees before use; the two card-side
            // fallbacks are used as the builder stores them. The rotated result is written back
            // into the shared param, so later readers get the rotated bitmap.
            mParam!!.show_card_selfie_bitmap = RotateImage.rotateBitmap(picPeoplePBitmap, -90f)
        }
    }
}

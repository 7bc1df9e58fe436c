/*
 * Shows identity-card data already held in the shared Const.mApplyCardParam, lets the user correct
 * gender, nation, validity date, birth date and address, and checks them before opening
 * PhotoStandardActivity. onCreate binds the views, fills them through showContent, builds a fixed
 * two-entry gender list and asks ApplyCardNationPresenter for the nation list, which comes back
 * through onSuccess or onFailed. Picks made in FilterItemActivity return through onActivityResult,
 * and date picks return through the picker callbacks; each writes the chosen name or date into
 * mParam as well as into its label. onClick turns the names back into codes, checks every field
 * and copies the labels into the show_* fields before nextStep compares the card with the login
 * account. checkCanApply chains two server checks, canApply and then checkCertValidity, and that
 * chain also ends at PhotoStandardActivity.
 */
package com.pritator.jc.register.ui.apply

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bigkoo.pickerview.TimePickerView
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.bean.param.register.ApplyCardParam
import com.pritator.jc.base.utils.BaseRegexUtil
import com.pritator.jc.base.utils.PickerViewUtils
import com.pritator.jc.base.utils.TimeMyUtils
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.ClearEditText
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.bean.ApplyInformationDicListEntity
import com.pritator.jc.register.bean.param.CheckCardValidityParam
import com.pritator.jc.register.bean.param.IdNameParam
import com.pritator.jc.register.bean.param.receive.ReplyBaseResultBean
import com.pritator.jc.register.mvp.ApplyCardNationPresenter
import com.pritator.jc.register.mvp.IApplyNationView
import com.pritator.jc.register.network.common.ApiConfig
import com.pritator.jc.register.network.request.CardApplyRequestImpl
import com.pritator.jc.register.network.subscribers.ProgressSubscriber
import com.pritator.jc.register.network.subscribers.SubscriberResultListener
import com.pritator.jc.register.ui.apply_card.FilterItemActivity
import com.pritator.jc.register.ui.base.MyBaseActivity
import com.pritator.jc.register.util.constant.Const
import com.pritator.jc.register.util.ui.dialog.DialogUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Implements IApplyNationView so the presenter can hand the nation list back through onSuccess and
 * onFailed.
 */
open class ApplyOneActivity2 : MyBaseActivity(), View.OnClickListener, IApplyNationView {
    private var tv_apply_address: TextView? = null
    private var tv_apply_birth: TextView? = null
    private var tv_apply_idcardno: TextView? = null
    private var tv_apply_name: TextView? = null
    private var tv_apply_nation: TextView? = null
    private var tv_apply_sex: TextView? = null
    private var tv_apply_state: TextView? = null
    private var tv_apply_validthru: TextView? = null
    private var tv_apply_phone: ClearEditText? = null
    private var tv_apply_postal: ClearEditText? = null
    private var tv_card_type: TextView? = null
    /**
     * Points at the same object as Const.mApplyCardParam, so every write here is also seen through
     * Const by later screens.
     */
    var mParam: ApplyCardParam? = null
    private lateinit var presenter: ApplyCardNationPresenter
    /**
     * Filled in onCreate with two fixed entries: code "1" for 男 and code "2" for 女.
     */
    private var genderList = ArrayList<ApplyInformationDicListEntity.Bean>()
    /**
     * Empty until onSuccess delivers the server's nation dictionary. onClick needs it to turn a
     * nation name into a code.
     */
    private var nationList = ArrayList<ApplyInformationDicListEntity.Bean>()
    private val dialogListener = DialogInterface.OnClickListener { dialog, which -> showToast("onClick()") }
    /**
     * Validity date in dashed yyyy-MM-dd form. It sets the picker's starting date and is compared
     * with nowdate in onClick.
     */
    private var validthruLimit: String? = ""
    /**
     * Today's date as year-month-day with no zero padding, so the fifth of March gives month 3 and
     * day 5.
     */
    private var nowdate = ""
    /**
     * Birth date in dashed form, used to set the birth picker's starting date.
     */
    private var birthDay: String? = ""
    private var mTimePvValidthru: TimePickerView? = null
    private var birthDayLimit: TimePickerView? = null
    /**
     * Gender and nation codes, refreshed from mParam.sexcode and mParam.nationcode on each
     * onClick.
     */
    private var str_gender: String? = ""
    private var str_nationcode: String? = ""
    /**
     * Login name and ID number are read once when the activity is constructed. nextStep compares
     * the recognised card data against them.
     */
    private var name: String? = JinLinApp.accountName
    private var numberText: String? = JinLinApp.sfzh
    var flagnext = false

    override fun getLayoutId(): Int {
        return R.layout.activity_register_card_apply_one2
    }

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle("信息填写")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mParam must be set before showContent and before the date parsing below, since both read
        // it.
        mParam = Const.mApplyCardParam
        init()
        // showContent may cut certValidity down to the part after a dash, and the 8-character
        // check below runs on that result.
        showContent()

        findViewById<Button>(R.id.btn_apply_one_next).setOnClickListener(this)
        presenter = ApplyCardNationPresenter(this)
        //初始化性别
        val male = ApplyInformationDicListEntity.Bean()
        male.code = "1"
        male.name = "男"
        genderList.add(male)
        val female = ApplyInformationDicListEntity.Bean()
        female.code = "2"
        female.name = "女"
        genderList.add(female)
        // The picker opens with request code 265 and filter type 10.
        tv_apply_sex?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (genderList.size > 0) {
                    val intent = Intent(this@ApplyOneActivity2, FilterItemActivity::class.java)
                    intent.putExtra(ApiConfig.FILTER_SELECT, 10)
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, genderList)
                    this@ApplyOneActivity2.startActivityForResult(intent, 265)
                }
            }
        })

        tv_apply_nation?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // When the list is still empty, a tap only starts the fetch. The user has to tap
                // again after onSuccess fills the list.
                if (nationList.size > 0) {
                    val intent = Intent(this@ApplyOneActivity2, FilterItemActivity::class.java)
                    intent.putExtra(ApiConfig.FILTER_SELECT, 11)
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, nationList)
                    this@ApplyOneActivity2.startActivityForResult(intent, 272)
                } else {
                    //否则激活网络请求
                    showLoadingDialog()
                    presenter.getNation("PARAM_NATION")
                }
            }
        })
        nowdate = (Calendar.getInstance()[Calendar.YEAR]).toString() + "-" + (Calendar.getInstance()[Calendar.MONTH] + 1) + "-" + Calendar.getInstance()[Calendar.DATE]
        // An 8-character value is read as yyyyMMdd and sliced at 4 and 6 into year, month and day.
        // Anything else falls back to today.
        var validthruTimes = mParam?.certValidity
        if (validthruTimes != null && validthruTimes.length == 8) {
            val year = validthruTimes.substring(0, 4)
            val month = validthruTimes.substring(4, 6)
            val day = validthruTimes.substring(6, 8)
            validthruLimit = "$year-$month-$day"
            Log.d("日期", validthruLimit + "")
        } else {
            validthruLimit = nowdate
            Log.d("日期2", validthruLimit + "")
        }
        var birth = emptyList<String>()
        try {
            // A null birthday throws at !! and is swallowed, so birth stays empty and the birth
            // date falls back to today.
            birth = mParam?.birthday!!.split("-")
        } catch (e: Exception) {
        }
        // Only a value with exactly three dash-separated parts is kept. It is rebuilt unchanged.
        if (birth.size == 3) {
            birthDay = birth[0] + "-" + birth[1] + "-" + birth[2]
            Log.d("日期3", birthDay + "")
        } else {
            birthDay = nowdate
            Log.d("日期4", birthDay + "")
        }
        tv_apply_validthru?.setOnClickListener {
            // The picker is built once on first tap and reused. Each later tap only resets its
            // shown date to validthruLimit.
            if (mTimePvValidthru == null) {
                //时间选择器
                val startDate = Calendar.getInstance()
                // Calendar's indexed set takes year, month and day. Month 0 is January, so the
                // range starts on January 1, 1950, and 11 at the end date is December.
                startDate[1950, 0] = 1
                val endDate = Calendar.getInstance()
                endDate[Calendar.getInstance()[Calendar.YEAR] + 100, 11] = 31
                mTimePvValidthru = PickerViewUtils.createTimePickerView(this@ApplyOneActivity2,
                        TimePickerView.OnTimeSelectListener { date, v ->
                            validthruLimit = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                            // The validity label and mParam.certValidity take yyyyMMdd with no
                            // separators, matching the "yyyyMMdd" check in onClick. validthruLimit
                            // keeps the dashed form for the comparison and for reopening the
                            // picker.
                            tv_apply_validthru!!.text = validthruLimit!!.split("-")[0] + validthruLimit!!.split("-")[1] + validthruLimit!!.split("-")[2]
                            if (mParam != null)
                                mParam!!.certValidity = tv_apply_validthru!!.text.toString()
                        }, startDate, endDate, true, true, true, false, false, false)
            }
            if (validthruLimit != null) {
                val timeLimit = validthruLimit!!.split("-")
                val calendar = Calendar.getInstance()
                // Calendar months are 0-based, hence the -1. Throws if validthruLimit does not
                // split into three numeric parts.
                calendar[Integer.parseInt(timeLimit[0]), Integer.parseInt(timeLimit[1]) - 1] = Integer.parseInt(timeLimit[2])
                mTimePvValidthru!!.setDate(calendar)
            } else {
                mTimePvValidthru!!.setDate(Calendar.getInstance())
            }
            mTimePvValidthru!!.show()
        }
        // Built lazily and reused in the same way as the validity picker, but the label and
        // mParam.birthday keep the dashed yyyy-MM-dd form that onClick checks.
        tv_apply_birth!!.setOnClickListener {
            if (birthDayLimit == null) {
                //时间选择器
                val startDate = Calendar.getInstance()
                startDate[1950, 0] = 1//年-月-日
                val endDate = Calendar.getInstance()
                endDate[Calendar.getInstance()[Calendar.YEAR] + 100, 11] = 31
                birthDayLimit = PickerViewUtils.createTimePickerView(this@ApplyOneActivity2,
                        TimePickerView.OnTimeSelectListener { date, v ->
                            birthDay = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)
                            tv_apply_birth!!.text = birthDay!!.split("-")[0] + "-" + birthDay!!.split("-")[1] + "-" + birthDay!!.split("-")[2]
                            if (mParam != null)
                                mParam!!.birthday = tv_apply_birth!!.text.toString()
                        }, startDate, endDate, true, true, true, false, false, false)
            }
            if (birthDay != null) {
                val timeLimit = birthDay!!.split("-")
                val calendar = Calendar.getInstance()
                calendar[Integer.parseInt(timeLimit[0]), Integer.parseInt(timeLimit[1]) - 1] = Integer.parseInt(timeLimit[2])
                birthDayLimit!!.setDate(calendar)
            } else {
                birthDayLimit!!.setDate(Calendar.getInstance())
            }
            birthDayLimit!!.show()
        }
        // Loads the nation list up front, so the nation tap can usually open the picker straight
        // away.
        presenter.getNation("PARAM_NATION")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches on the result code, not the request code. 265 is read as a gender pick and 272
        // as a nation pick, and any other result is ignored.
        if (resultCode == 265) {
            // data is forced non-null, and the extra must be an ApplyInformationDicListEntity.Bean
            // or the cast throws.
            val entity = data!!.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA) as ApplyInformationDicListEntity.Bean
            str_gender = entity.code
            if (mParam != null)
                // Only the name goes into mParam. onClick later finds the code again by matching
                // this name against genderList.
                mParam!!.sex = entity.name
            tv_apply_sex!!.text = entity.name
            Log.d("性别code", str_gender ?: "null")
        } else if (resultCode == 272) {
            val entity = data!!.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA) as ApplyInformationDicListEntity.Bean
            str_nationcode = entity.code
            if (mParam != null)
                mParam!!.nation = entity.name
            tv_apply_nation!!.text = entity.name
            Log.d("民族code", str_nationcode ?: "null")
        }
    }

    private fun init() {
        tv_apply_birth = findViewById(R.id.tv_apply_birth)
        tv_apply_idcardno = findViewById(R.id.tv_apply_idcardno)
        tv_apply_name = findViewById(R.id.tv_apply_name)
        tv_apply_nation = findViewById(R.id.tv_apply_nation)
        tv_apply_sex = findViewById(R.id.tv_apply_sex)
        tv_apply_validthru = findViewById(R.id.tv_apply_validthru)
        tv_apply_address = findViewById(R.id.tv_apply_address)
        tv_apply_state = findViewById(R.id.tv_apply_state)
        tv_apply_phone = findViewById(R.id.tv_apply_phone)
        tv_apply_postal = findViewById(R.id.tv_apply_postal)
        tv_card_type = findViewById(R.id.tv_card_type)
    }

    /**
     * Returns early when mParam is null and leaves every label as laid out.
     */
    private fun showContent() {
        if (mParam == null) return
        tv_apply_birth!!.text = mParam!!.birthday ?: ""//出生日期
        tv_apply_idcardno!!.text = mParam!!.sfzh ?: ""//身份证号
        tv_apply_name!!.text = mParam!!.xm ?: ""//姓名
        tv_apply_nation!!.text = mParam!!.nation ?: ""//民族
        tv_apply_sex!!.text = mParam!!.sex ?: ""//性别
        // A value such as "A-B" shows and keeps only "B". A value with no dash blanks the label
        // but leaves certValidity as it was.
        if (mParam!!.certValidity != null && (mParam!!.certValidity!!.split("-").size > 1)) {
            tv_apply_validthru!!.text = mParam!!.certValidity!!.split("-")[1]//有效期，证书有效期
            if (mParam != null)
                mParam!!.certValidity = mParam!!.certValidity!!.split("-")[1]
        } else {
            tv_apply_validthru!!.text = ""
        }
        tv_apply_address!!.text = mParam!!.domicile ?: ""//地址
        tv_apply_state!!.text = mParam!!.guoji ?: ""//国籍
        // Appends 族 when it is missing, so the label and mParam.nation both carry it. onClick
        // later matches that exact name against nationList.
        if (!TextUtils.isEmpty(mParam!!.nation) && !mParam!!.nation!!.contains("族")) {
            mParam!!.nation = (mParam!!.nation ?: "") + "族"
            tv_apply_nation!!.text = mParam!!.nation ?: ""
        }
    }

    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(mParam?.sex)) {
            // The loop does not break, so if two entries share the name, the last one's code wins.
            // If no name matches, sexcode keeps its earlier value.
            for (i in genderList.indices) {
                if (genderList[i].name == mParam?.sex) {
                    if (mParam != null)
                    mParam!!.sexcode = genderList[i].code
                    str_gender = mParam?.sexcode
                }
            }
        }

        if (!TextUtils.isEmpty(mParam?.nation)) {
            for (i in nationList.indices) {
                if (nationList[i].name == mParam?.nation) {
                    if (mParam != null)
                    mParam!!.nationcode = nationList[i].code
                    str_nationcode = mParam?.nationcode
                }
            }
        }
        // The address is taken from the label before checking, so the domicile check below sees
        // what is on screen.
        if (mParam != null)
        mParam!!.domicile = tv_apply_address!!.text.toString().trim()

        // Overwrites the codes set in onActivityResult, so the codes come only from mParam. With a
        // null mParam both end up null and the gender check fails first.
        str_gender = mParam?.sexcode
        str_nationcode = mParam?.nationcode
        var validthru = mParam?.certValidity
        var birthday = mParam?.birthday
        Log.d("code性别", str_gender ?: "null")
        Log.d("code民族", str_nationcode ?: "null")
        Log.d("code有效期", "${validthru}--validthruLimit--${validthruLimit}")
        Log.d("code出生日期", birthday ?: "null")
        if (TextUtils.isEmpty(str_gender)) {
            ToastUtils.showGravityShortToast(this, "请选择性别")
            return
        }
        if (TextUtils.isEmpty(str_nationcode)) {
            ToastUtils.showGravityShortToast(this, "请选择民族")
            return
        }
        if (TextUtils.isEmpty(validthru)) {
            ToastUtils.showGravityShortToast(this, "请选择身份证有效期")
            return
        }else if(!TimeMyUtils.compareData(validthruLimit,nowdate)){
            ToastUtils.showGravityShortToast(this, "身份证有效期必须大于当前时间")
            return
        }
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showGravityShortToast(this, "请选择出生日期")
            return
        }else if(TimeMyUtils.compareData(birthday,nowdate)){
            ToastUtils.showGravityShortToast(this, "出生日期必须小于当前时间")
            return
        }
        // The validity date must use the undashed form written by the validity picker or the
        // 8-character source value. The dashed birth date is checked against its own pattern
        // below.
        if (!isValidDate(validthru, "yyyyMMdd")) {
            ToastUtils.showGravityShortToast(this, "请检查有效期日期格式")
            return
        }
        if (!isValidDate(birthday, "yyyy-MM-dd")) {
            ToastUtils.showGravityShortToast(this, "请检查出生日期格式")
            return
        }
        // If mParam is null, domicile reads as null and this check returns. mParam is therefore
        // non-null past this point, which the !! accesses below rely on.
        if (TextUtils.isEmpty(mParam?.domicile)) {
            ToastUtils.showGravityShortToast(this, "请输入户口地址")
            return
        }
        // Every card label must be non-blank. A blank one means the recognised data is incomplete,
        // whatever the user picked.
        if (TextUtils.isEmpty(tv_apply_birth!!.text.toString().trim()) || TextUtils.isEmpty(tv_apply_idcardno!!.text.toString().trim())
                || TextUtils.isEmpty(tv_apply_name!!.text.toString().trim()) || TextUtils.isEmpty(tv_apply_nation!!.text.toString().trim())
                || TextUtils.isEmpty(tv_apply_sex!!.text.toString().trim()) || TextUtils.isEmpty(tv_apply_state!!.text.toString().trim())
                || TextUtils.isEmpty(tv_apply_validthru!!.text.toString().trim())) {
            showToast("身份证信息缺失，请重新拍照识别")
            return
        }
        val cardAddress = tv_apply_address!!.text.toString()
        val cardAddressNoBlank = cardAddress.trim()
        if (!TextUtils.isEmpty(cardAddressNoBlank)) {
            if (tv_apply_address!!.text.toString().trim().length == 0) {
                showToast("请填写您的地址信息")
                return
            }
            // The show_* fields take the trimmed label texts, including the phone, postal address
            // and card type fields.
            mParam!!.show_name = tv_apply_name!!.text.toString().trim()
            mParam!!.show_sex = tv_apply_sex!!.text.toString().trim()
            mParam!!.show_country = tv_apply_state!!.text.toString().trim()
            mParam!!.show_nation = tv_apply_nation!!.text.toString().trim()
            mParam!!.show_cardid = tv_apply_idcardno!!.text.toString().trim()
            mParam!!.show_birthday = tv_apply_birth!!.text.toString().trim()
            mParam!!.show_certValidity = tv_apply_validthru!!.text.toString().trim()
            mParam!!.show_phone = tv_apply_phone!!.text.toString().trim()
            mParam!!.show_domicile = tv_apply_address!!.text.toString().trim()
            mParam!!.show_address = tv_apply_postal!!.text.toString().trim()
            mParam!!.show_certType = tv_card_type!!.text.toString().trim()
            nextStep()
            return
        }
        showToast("身份证信息缺失，请重新拍照识别")
    }

    /**
     * Sends name and ID number with channel code "App". A successful result moves on to
     * checkCertValidity, and a failure shows failedDialog with the error text.
     */
    private fun checkCanApply() {
        val param = IdNameParam()
        param.sfzh = mParam?.sfzh
        param.xm = mParam?.xm
        param.channelcode = "App"
        CardApplyRequestImpl.getInstance().canApply(param, ProgressSubscriber(
                this, object : SubscriberResultListener<ReplyBaseResultBean<Any>>() {
            override fun onNext(result: ReplyBaseResultBean<Any>) {
                canApplyResult(result)
            }

            override fun onErr(e: Throwable?) {
                failedDialog(e?.toString() ?: "")
            }
        }))
    }

    /**
     * A null result shows the network-error dialog. A failed result shows the server message, or
     * tip_no_can_apply when the message is empty.
     */
    private fun canApplyResult(result: Any?) {
        if (result == null) {
            DialogUtils.showDialog(this, R.string.register_tip_network_error, null)
        } else {
            val baseResultBean = result as ReplyBaseResultBean<*>?
            if (baseResultBean!!.isSuccess) {
                checkCertValidity()
            } else {
                failedDialog(if (TextUtils.isEmpty(baseResultBean.message)) getString(R.string.tip_no_can_apply) else baseResultBean.message)
            }
        }
    }

    /**
     * Second server check, sent with the same name and ID number. Its result is handled in
     * checkResult.
     */
    private fun checkCertValidity() {
        val param = CheckCardValidityParam()
        param.sfzh = mParam?.sfzh
        param.xm = mParam?.xm
        CardApplyRequestImpl.getInstance().checkCertValidity(param, ProgressSubscriber(this, object : SubscriberResultListener<ReplyBaseResultBean<Any>>() {
            override fun onNext(result: ReplyBaseResultBean<Any>) {
                checkResult(result)
            }

            override fun onErr(e: Throwable?) {
                failedDialog(e?.toString() ?: "")
            }
        }))
    }

    /**
     * On success, stores the address again and opens PhotoStandardActivity. On failure, shows the
     * server message or tip_no_check_cert_validity.
     */
    private fun checkResult(result: Any?) {
        if (result == null) {
            DialogUtils.showDialog(this, R.string.register_tip_network_error, null)
        } else {
            val baseResultBean = result as ReplyBaseResultBean<*>?
            if (baseResultBean!!.isSuccess) {
                if (mParam != null)
                mParam!!.domicile = tv_apply_address!!.text.toString().trim()
                myStartActivity(PhotoStandardActivity::class.java)
            } else {
                failedDialog(if (TextUtils.isEmpty(baseResultBean.message)) getString(R.string.tip_no_check_cert_validity) else baseResultBean.message)
            }
        }
    }

    private fun nextStep() {
        Log.d("姓名身份证", "$name--${mParam?.xm}-身份证-$numberText---${mParam?.sfzh}")

        // The names are compared only when both sides are known. A null on either side skips this
        // check.
        if (name != null && mParam?.xm != null && name != mParam?.xm) {
            showToast("识别的姓名和登录信息不一致")
            return
        }
        // When either ID number is null, nothing below runs: there is no toast and no navigation,
        // so the tap appears to do nothing.
        if (numberText != null && mParam?.sfzh != null) {
            if (numberText != mParam?.sfzh) {
                showToast("识别的身份证号和登录信息不一致")
                return
            }
            // Only when istype is 2 are a valid mobile number and a non-empty postal address
            // required.
            if (JinLinApp.istype == 2) {
                if (!BaseRegexUtil.isMobile(tv_apply_phone!!.text!!.toString().trim())) {
                    ToastUtils.showGravityShortToast(this, "请输入正确的手机号码")
                    return
                } else {
                    // Mobile and address are written to mParam before the postal emptiness check,
                    // so an empty address is stored even when that check stops the flow.
                    mParam?.mobile = tv_apply_phone!!.text!!.toString().trim()
                    mParam?.address = tv_apply_postal!!.text!!.toString().trim()
                    if (TextUtils.isEmpty(tv_apply_postal?.text)) {
                        ToastUtils.showGravityShortToast(this, this.getString(R.string.address_postal_hint))
                        return
                    }
                }
            }
            myStartActivity(PhotoStandardActivity::class.java)
        }
    }


    /**
     * Loading-dialog dismissal runs for every result, including the fetch from onCreate. A result
     * without data leaves the old list untouched.
     */
    override fun onSuccess(entity: ApplyInformationDicListEntity) {
        dismissLoadingDialog()
        if (entity.isSuccess && entity.data != null) {
            // A second successful fetch replaces the entries instead of adding them again.
            nationList.clear()
            nationList.addAll(entity.data!!)
        }
    }

    /**
     * On failure the nation list stays as it was, so it may still be empty.
     */
    override fun onFailed() {
        dismissLoadingDialog()
    }

    // 判断字符串是否是一个合法的日期格式
    fun isValidDate(str: String?, pattern: String): Boolean {
        // SimpleDateFormat.parse(String) only needs a valid leading part of str, so trailing text
        // does not make the result false. A null str raises NullPointerException rather than
        // ParseException, which onClick avoids by checking for empty values first.
        var convertSuccess = true
        val format = SimpleDateFormat(pattern)
        try {
            // 设置lenient为false.
            // 否则SimpleDateFormat会比较宽松地验证日期，比如2007/02/29会被接受，并转换成2007/03/01
            format.isLenient = false
            format.parse(str)
        } catch (e: ParseException) {
            // 抛出ParseException说明格式不对
            convertSuccess = false
        }

        return convertSuccess
    }
}

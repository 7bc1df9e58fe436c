/*
 * Keeps five option rows keyed by list types 5 to 9. Each row holds a dictionary group id, its
 * loaded options and the user's pick. On start every row asks the presenter for its options. A tap
 * on a loaded row opens FilterItemActivity with that list, and the chosen Bean comes back through
 * onActivityResult. nextStepConfirm writes into the shared Const.mApplyCardParam only after every
 * row has a pick and the contact phone passes its check.
 */
package com.pritator.jc.register.ui.apply_card

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.pritator.jc.base.utils.BaseRegexUtil
import com.pritator.jc.base.widget.ClearEditText
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.bean.ApplyCardSendEntity
import com.pritator.jc.register.bean.ApplyInformationDicListEntity
import com.pritator.jc.register.mvp.ApplyCardNextPresenter
import com.pritator.jc.register.mvp.IApplyCardInfomationNextView
import com.pritator.jc.register.network.common.ApiConfig
import com.pritator.jc.register.ui.base.MyBaseActivity
import com.pritator.jc.register.util.constant.Const
import java.io.Serializable

/**
 * 办卡第三步：人员类型、户口性质、号码性质、行业类别、职业和紧急联系人电话，写入 Const 的申请参数后进入预览
 */
class ApplyCardInfoMationActivityNext : MyBaseActivity(), IApplyCardInfomationNextView {

    private lateinit var presenter: ApplyCardNextPresenter
    private lateinit var et_link_phone: ClearEditText

    // 列表类型 -> 选项行：字典分组、列表、显示选中项的文字、选中项
    private inner class Row(val groupId: String, val textId: Int, val hintId: Int) {
        /**
         * Empty until a successful load; while it is empty, a tap reloads instead of opening the
         * picker.
         */
        var list: List<ApplyInformationDicListEntity.Bean> = ArrayList()
        var picked: ApplyInformationDicListEntity.Bean? = null
        /**
         * Looked up through the activity on each access, so it works only after the layout has
         * been set.
         */
        val text: TextView get() = findViewById(textId)
    }

    /**
     * The insertion order 5 to 9 sets the order of the first loads and of the missing-pick check.
     */
    private val rows = linkedMapOf(
            5 to Row("PERSONTYPE", R.id.tv_people_type_filter, R.string.card_people_type_hint),
            6 to Row("RESIDENCETYPE", R.id.tv_residence_filter, R.string.card_residence_hint),
            7 to Row("PHONETYPE", R.id.tv_phone_type_filter, R.string.card_phone_type_hint),
            8 to Row("TRADE", R.id.tv_trade_filter, R.string.card_trade_hint),
            9 to Row("OCCUPATION", R.id.tv_occupation_filter, R.string.card_occupation_hint))

    override fun getLayoutId() = R.layout.activity_apply_card_next

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.card_apply_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        presenter = ApplyCardNextPresenter(this)
        et_link_phone = findViewById(R.id.et_link_phone)
        for ((select, row) in rows) {
            row.text.setOnClickListener {
                if (row.list.isNotEmpty()) {
                    val intent = Intent(this, FilterItemActivity::class.java)
                    intent.putExtra(ApiConfig.FILTER_SELECT, select)
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, row.list as Serializable)
                    // The request code is 255 plus the type, for example 262 for type 7.
                    startActivityForResult(intent, 255 + select)
                } else {
                    showLoadingDialog()
                    load(select)
                }
            }
            load(select)
        }
    }

    private fun load(select: Int) {
        // A select that is not a key of rows throws here. Each type's presenter call must pair
        // with a success callback that passes the same type to loaded.
        val groupId = rows[select]!!.groupId
        when (select) {
            5 -> presenter.GetPeopleType(groupId)
            6 -> presenter.ResidenceType(groupId)
            7 -> presenter.PhoneType(groupId)
            8 -> presenter.industry(groupId)
            9 -> presenter.Occupation(groupId)
        }
    }

    // 结果码 260-264 对应列表类型 5-9
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The row is found from the result code, not the request code: 263 minus 255 gives row 8.
        // A cancelled result (0), or any code outside 260 to 264, finds no row and returns.
        val row = rows[resultCode - 255] ?: return
        // A result code in that range must carry a Bean under FILTER_SELECT_DATA; a missing intent
        // or another type throws here.
        val entity = data!!.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA) as ApplyInformationDicListEntity.Bean
        row.picked = entity
        row.text.text = entity.name
    }

    fun nextStepConfirm(view: View) {
        val param = Const.mApplyCardParam ?: return
        for (row in rows.values) {
            if (row.picked == null) {
                showToast(getString(row.hintId))
                return
            }
        }
        val linkPhone = et_link_phone.text.toString().trim()
        // This runs only after every row has a pick and before any field is written, so a failed
        // check leaves the param untouched.
        if (!BaseRegexUtil.isMobile(linkPhone)) {
            showToast(getString(R.string.card_link_phone_hint))
            return
        }
        // Each picked Bean's code fills a request field and its name fills the show_ field named
        // here. The !! calls hold because the loop above returned on any null pick.
        param.personType = rows[5]!!.picked!!.code
        param.show_people_state = rows[5]!!.picked!!.name
        param.accountProties = rows[6]!!.picked!!.code
        param.show_phone_state = rows[6]!!.picked!!.name
        param.phoneType = rows[7]!!.picked!!.code
        param.show_number_quality = rows[7]!!.picked!!.name
        param.trade = rows[8]!!.picked!!.code
        param.show_trade = rows[8]!!.picked!!.name
        param.occupation = rows[9]!!.picked!!.code
        param.show_occupation = rows[9]!!.picked!!.name
        param.phone = linkPhone
        param.show_link_phone = linkPhone
        // The next page gets no extras; the values reach it only through the shared param object
        // updated above.
        myStartActivity(ApplyShowActivity::class.java)
    }

    private fun loaded(select: Int, entity: ApplyInformationDicListEntity) {
        dismissLoadingDialog()
        // A failed or empty answer leaves the list as it was, so the next tap on that row loads
        // again.
        if (entity.isSuccess && entity.data != null) {
            rows[select]!!.list = entity.data
        }
    }

    override fun onPeopleSuccess(entity: ApplyInformationDicListEntity) = loaded(5, entity)

    override fun onResidenceSuccess(entity: ApplyInformationDicListEntity) = loaded(6, entity)

    override fun onPhonetypeSuccess(entity: ApplyInformationDicListEntity) = loaded(7, entity)

    override fun onIndustrySuccess(entity: ApplyInformationDicListEntity) = loaded(8, entity)

    override fun onOccupationSuccess(entity: ApplyInformationDicListEntity) = loaded(9, entity)

    override fun onPeopleFailed() = dismissLoadingDialog()

    override fun onResidenceFailed() = dismissLoadingDialog()

    override fun onPhonetypeFailed() = dismissLoadingDialog()

    override fun onIndustryFailed() = dismissLoadingDialog()

    override fun onOccupationFailed() = dismissLoadingDialog()

    // 本页不提交申请
    override fun onApplyCardSendSuccess(entity: ApplyCardSendEntity) {
    }

    override fun onApplyCardFailed() {
    }
}

/*
 * Queries injury-affirmation records for the logged-in user over a date range and lists them.
 * Dates come from two picker dialogs or from getRecentData, which sets the range to the last three
 * or six months and queries at once. getData validates the range and sends it through
 * InjureAffirmPresenter. Replies replace the contents of beans, the list shared with the adapter.
 * The presenter's pending request is cancelled before each new query and on destroy.
 */
package com.pritator.jc.insurance.ui.pension.injure

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.TimePickerView
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.PickerViewUtils
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.adapter.person.injure.InjureAffirmAdapter
import com.pritator.jc.insurance.bean.param.person.injure.InjuryAffirmParam
import com.pritator.jc.insurance.bean.person.injure.InjuryAffirmEntity
import com.pritator.jc.insurance.mvp.person.injure.IInjureAffirmView
import com.pritator.jc.insurance.mvp.person.injure.InjureAffirmPresenter
import com.pritator.jc.login.utils.LoginStatusManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 工伤认定查询：登录用户在开始、结束日期之间的认定记录；可选日期后查询，或直接查前三个月、前半年
 */
@Route(path = "/insurance/InjureInsuranceActivity")
class InjureInsuranceActivity : BaseActivity(), IInjureAffirmView {

    /**
     * One formatter serves both the date fields and the kssj/jssj request values, so what the user
     * sees is exactly what is sent.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Both stay null until picked or set by getRecentData; getData refuses to query while either
     * is missing.
     */
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    /**
     * The adapter is built over this same list, so replies mutate it in place and then notify the
     * adapter instead of replacing it.
     */
    private val beans = mutableListOf<InjuryAffirmEntity.DataBean>()
    private var adapter: InjureAffirmAdapter? = null
    private var presenter: InjureAffirmPresenter? = null

    override fun getLayoutId(): Int = R.layout.activity_insurance_injure_affirm

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.insurance_injure)
    }

    override fun initView(savedInstanceState: Bundle?) {
        presenter = InjureAffirmPresenter(this)
        val list = findViewById<RecyclerView>(R.id.rv_injure_list)
        list.layoutManager = LinearLayoutManager(this)
        adapter = InjureAffirmAdapter(beans)
        list.adapter = adapter
        findViewById<View>(R.id.tv_start_time).setOnClickListener { showStartTimePick() }
        findViewById<View>(R.id.tv_end_time).setOnClickListener { showEndTimePick() }
        findViewById<View>(R.id.tv_three_month).setOnClickListener { getThreeMonthData() }
        findViewById<View>(R.id.tv_half_year).setOnClickListener { getHalfAYearData() }
        findViewById<View>(R.id.btn_query).setOnClickListener { getData() }
    }

    override fun getData() {
        val start = startDate
        val end = endDate
        if (start == null || end == null) {
            ToastUtils.showGravityShortToast(this, getString(R.string.insurance_injure_choose_time))
            return
        }
        // A start later than the end is rejected; equal instants pass.
        if (start.after(end)) {
            ToastUtils.showGravityShortToast(this, getString(R.string.insurance_injure_time_error))
            return
        }
        val user = LoginStatusManager.getInstance().loginInfo
        showLoadingDialogCanCancelable()
        // The presenter's pending request is cancelled before each new one is sent.
        presenter?.cancelTag()
        presenter?.getInjuryAffirm(InjuryAffirmParam(xm = user?.accountName, sfzh = user?.sfzh,
                kssj = format.format(start.time), jssj = format.format(end.time)))
    }

    override fun getThreeMonthData() {
        getRecentData(3)
    }

    override fun getHalfAYearData() {
        getRecentData(6)
    }

    /** 结束日期为今天，开始日期为 months 个月前，然后查询 */
    private fun getRecentData(months: Int) {
        endDate = Calendar.getInstance()
        // Example: getRecentData(3) sets the end to now and the start to now minus three months at
        // the same time of day. Calendar clamps the day, so day 31 lands on the last day of a
        // shorter target month.
        startDate = Calendar.getInstance().apply { add(Calendar.MONTH, -months) }
        // The fields are updated before the query so they show the range being sent.
        showDates()
        getData()
    }

    override fun showStartTimePick() {
        showTimePick(startDate) { startDate = it }
    }

    override fun showEndTimePick() {
        showTimePick(endDate) { endDate = it }
    }

    /** 可选 1990-01-01 到今天 */
    private fun showTimePick(current: Calendar?, picked: (Calendar) -> Unit) {
        // The picker range runs from January 1, 1990 (at the current time of day) to now, so
        // future dates cannot be chosen.
        val first = Calendar.getInstance().apply { set(1990, Calendar.JANUARY, 1) }
        val picker = PickerViewUtils.createTimePickerView(this, TimePickerView.OnTimeSelectListener { date, _ ->
            picked(Calendar.getInstance().apply { time = date })
            showDates()
        }, first, Calendar.getInstance(), true, true, true, false, false, false)
        // The dialog opens on the current choice, or on today when none is set yet.
        picker.setDate(current ?: Calendar.getInstance())
        picker.show()
    }

    private fun showDates() {
        findViewById<TextView>(R.id.tv_start_time).text = startDate?.let { format.format(it.time) }
        findViewById<TextView>(R.id.tv_end_time).text = endDate?.let { format.format(it.time) }
    }

    override fun onFetchDataSucceed(entity: InjuryAffirmEntity) {
        dismissLoadingDialog()
        // Rows are cleared on every reply, so a failed query leaves an empty list along with the
        // server message.
        beans.clear()
        if (entity.isSuccess && entity.data != null) {
            beans.addAll(entity.data!!)
        } else {
            ToastUtils.showGravityShortToast(this, entity.message)
        }
        adapter?.notifyDataSetChanged()
    }

    override fun onFetchDataFail() {
        dismissLoadingDialog()
        // On network failure the previous rows stay as they were.
        ToastUtils.showGravityShortToast(this, getString(R.string.base_request_error))
    }

    override fun onDestroy() {
        presenter?.cancelTag()
        super.onDestroy()
    }
}

/*
 * Lets the user find a service point in three picks, each made in FilterItemActivity: a district,
 * then a point inside it, then a map app to navigate there. The district list is fetched at start,
 * and each district choice fetches that district's points through InsuranceListPresenter. Replies
 * land in onFetchDataSucceed and picks come back in onActivityResult. The picked point's wddz
 * address is shown, then passed URI-encoded to the chosen map app.
 */
package com.pritator.jc.insurance.ui.medical

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.bean.MapIntentEntity
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.DistrictEntity
import com.pritator.jc.insurance.bean.InsuranceBaseEntity
import com.pritator.jc.insurance.bean.ServiceBankEntity
import com.pritator.jc.insurance.bean.param.ServiceBankParam
import com.pritator.jc.insurance.bean.param.person.InsuranceBaseParam
import com.pritator.jc.insurance.common.InsuranceApi
import com.pritator.jc.insurance.mvp.IInsuranceListView
import com.pritator.jc.insurance.mvp.InsuranceListPresenter
import java.io.Serializable

/**
 * 社保服务网点：选区县（FilterItemActivity 模式 2），再选区县内的服务网点（模式 1），显示网点地址；
 * 导航时选地图应用（模式 3），用它打开网点地址
 */
@Route(path = "/insurance/SocialSecurityAddressActivity", priority = 1)
class SocialSecurityAddressActivity : BaseActivity(), IInsuranceListView {

    private var presenter: InsuranceListPresenter? = null
    /**
     * Null until the district reply arrives with data; pick does nothing while it is null or
     * empty.
     */
    private var districtList: ArrayList<DistrictEntity.DistrictBean>? = null
    /**
     * Null until the chosen district's points arrive, and cleared on each new district choice, so
     * meanwhile the bank button asks for a district first.
     */
    private var bankList: ArrayList<ServiceBankEntity.BankBean>? = null
    /**
     * The picked point; navigation reads its wddz.
     */
    private var bank: ServiceBankEntity.BankBean? = null

    override fun getLayoutId(): Int = R.layout.activity_social_security_address

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.insurance_social_security_address)
    }

    override fun initView(savedInstanceState: Bundle?) {
        presenter = InsuranceListPresenter(this)
        findViewById<View>(R.id.tv_district).setOnClickListener { pick(2, districtList) }
        findViewById<View>(R.id.tv_bank).setOnClickListener {
            if (bankList == null) {
                ToastUtils.showGravityShortToast(this, getString(R.string.insurance_choose_district_first))
            } else {
                pick(1, bankList)
            }
        }
        findViewById<View>(R.id.tv_navigation).setOnClickListener { pickMap() }
        presenter?.getData(InsuranceBaseParam(), InsuranceApi.DISTRICT, DistrictEntity::class.java)
    }

    private fun pick(mode: Int, list: ArrayList<*>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        // The mode doubles as the request code, and the list travels as a Serializable extra,
        // which an ArrayList is.
        startActivityForResult(Intent(this, FilterItemActivity::class.java)
                .putExtra("filter_select", mode).putExtra("filter_list_data", list as Serializable), mode)
    }

    /** 可选的地图应用，各带打开网点地址的 intent 地址 */
    private fun pickMap() {
        val address = bank?.wddz
        if (address.isNullOrEmpty()) {
            ToastUtils.showGravityShortToast(this, getString(R.string.insurance_choose_bank_first))
            return
        }
        // Uri.encode percent-encodes the address so it fits into each query string, e.g. a space
        // becomes %20.
        val place = Uri.encode(address)
        pick(3, arrayListOf(
                MapIntentEntity(getString(R.string.insurance_map_baidu), "baidumap://map/geocoder?src=$packageName&address=$place"),
                MapIntentEntity(getString(R.string.insurance_map_gaode), "androidamap://keywordNavi?sourceApplication=$packageName&keyword=$place&style=2"),
                MapIntentEntity(getString(R.string.insurance_map_tencent), "qqmap://map/search?keyword=$place&referer=$packageName")))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Dispatch is by result code, not request code. Going by the extras each branch reads,
        // 256, 257 and 258 answer modes 1, 2 and 3 (result = 255 + mode). Any other code, such as
        // a cancelled pick returning RESULT_CANCELED, changes nothing.
        when (resultCode) {
            257 -> {
                val district = data?.getSerializableExtra("filter_select_data") as DistrictEntity.DistrictBean
                findViewById<TextView>(R.id.tv_district).text = district.qxmc
                // A new district invalidates the earlier point, so the point list, the choice and
                // the shown text are cleared before that district's points are requested.
                bankList = null
                bank = null
                findViewById<TextView>(R.id.tv_bank).text = null
                findViewById<TextView>(R.id.tv_address).text = null
                presenter?.getData(ServiceBankParam(qxdm = district.qxdm), InsuranceApi.SERVICE_BANK, ServiceBankEntity::class.java)
            }
            256 -> {
                bank = data?.getSerializableExtra("filter_select_data") as ServiceBankEntity.BankBean
                findViewById<TextView>(R.id.tv_bank).text = bank?.wdmc
                findViewById<TextView>(R.id.tv_address).text = bank?.wddz
            }
            258 -> {
                // Map picks come back under a different extra key than the other two.
                val map = data?.getSerializableExtra("filter_select_string_data") as MapIntentEntity
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(map.intentUri)))
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showGravityShortToast(this, getString(R.string.insurance_map_not_installed))
                }
            }
        }
    }

    override fun <T> onFetchDataSucceed(result: T) {
        // A failed business reply only shows its message and leaves both lists as they were.
        if (result is InsuranceBaseEntity && !result.isSuccess) {
            ToastUtils.showGravityShortToast(this, result.message)
        } else if (result is DistrictEntity) {
            // Copied into an ArrayList because pick takes one to send as an extra; null data keeps
            // the list null.
            districtList = result.data?.let { ArrayList(it) }
        } else if (result is ServiceBankEntity) {
            bankList = result.data?.let { ArrayList(it) }
        }
    }

    override fun onFetchDataFail() {
        ToastUtils.showGravityShortToast(this, getString(R.string.base_request_error))
    }

    /**
     * Nothing to do here, because views are updated directly in onActivityResult.
     */
    override fun updateView() {
    }

    override fun onDestroy() {
        // Requests tagged with both API paths are cancelled before the activity goes away.
        presenter?.cancelTAG(InsuranceApi.DISTRICT)
        presenter?.cancelTAG(InsuranceApi.SERVICE_BANK)
        super.onDestroy()
    }
}

/*
 * Fills one service card view: it sets the card title's text and colour and its two title icons,
 * then shows a two-column grid of business entries built from four resource arrays (icons, titles,
 * tips, routes). A click on an entry is routed by the route string at the clicked position. An
 * empty route shows a toast, and two route prefixes navigate through ARouter's green channel.
 * "CheckPwd_Card" opens a password check page whose next path depends on the position.
 * "/mainSelect" routes switch tabs on the hosting activity, and any other route is a plain ARouter
 * navigation.
 */
package com.pritator.jc.service.tools

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.CommonTools
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.service.R
import com.pritator.jc.service.adapter.ServiceBusinessAdapters

/**
 *
 * Description：Item 各种资源加载
 * @param businessTitleResId 标题名称
 * @param titleColorResId 标题文字颜色
 * @param leftIconResId 标题左侧图标
 * @param rightResId 标题右侧图标
 * @param serviceBusinessIconsResId 业务图标
 * @param serviceBusinessTitles 业务标题
 * @param serviceBusinessTipsResId 业务描述
 * @param serviceBusinessRouters 业务跳转路由
 **/
fun loadItemContent(
    context: Context?,
    serviceItemView: View,
    businessTitleResId: Int,
    titleColorResId: Int,
    leftIconResId: Int,
    rightResId: Int,
    serviceBusinessIconsResId: Int,
    serviceBusinessTitles: Int,
    serviceBusinessTipsResId: Int,
    serviceBusinessRouters: Int
) {
    val businessNameTV = serviceItemView.findViewById<TextView>(R.id.tv_service_business_name)
    businessNameTV.text = context?.getString(businessTitleResId)
    // The context must be non-null: the `!!` here throws otherwise, and every later call uses it
    // as non-null.
    businessNameTV.setTextColor(context!!.resources.getColor(titleColorResId))
    val leftIconIV = serviceItemView.findViewById<ImageView>(R.id.iv_service_title_left)
    leftIconIV.setImageResource(leftIconResId)
    val rightIconIV = serviceItemView.findViewById<ImageView>(R.id.iv_service_title_right)
    rightIconIV.setImageResource(rightResId)
    // 获取彩色图
    val serviceBusinessIconsArray =
        CommonTools.getArrayDrawable(context, serviceBusinessIconsResId)
    // The click handler indexes routes and titles by the same adapter position as the icons, so
    // the four arrays are expected to line up entry by entry.
    val serviceBusinessTitlesArray = context.resources.getStringArray(serviceBusinessTitles)
    val serviceBusinessTipsArray = context.resources.getStringArray(serviceBusinessTipsResId)
    val serviceBusinessRoutersArray = context.resources.getStringArray(serviceBusinessRouters)
    val gv = serviceItemView.findViewById<RecyclerView>(R.id.gv_service_business)
    // Two columns per row, so for example five entries fill three rows, with the last row holding
    // one cell.
    gv.layoutManager = GridLayoutManager(context, 2)
    val adapter = ServiceBusinessAdapters(
        context,
        serviceBusinessIconsArray,
        serviceBusinessTitlesArray,
        serviceBusinessTipsArray,
        serviceBusinessRoutersArray
    )
    gv.adapter = adapter
    adapter.setOnItemClickListener(object : ServiceBusinessAdapters.OnItemClickListener {
        override fun onItemClick(view: View, position: Int) {
            // Entries with a blank route show the shared string resource as a toast instead of
            // navigating.
            if (serviceBusinessRoutersArray[position].isNullOrEmpty()) {
                ToastUtils.showGravityShortToast(
                    context,
                    context.getString(R.string.base_tip_functional_development)
                )
            } else if (serviceBusinessRoutersArray[position].startsWith("/ConvenienceService") ||
                serviceBusinessRoutersArray[position].startsWith("/insurance/EmploymentActivity")
            ) {
                // The green channel makes ARouter skip its interceptors for these two route
                // families.
                ARouter.getInstance().build(serviceBusinessRoutersArray[position])
                    .greenChannel()
                    .navigation()
            } else if (serviceBusinessRoutersArray[position] == "CheckPwd_Card") {
                Log.d("需要密码社保卡业务==点击", "" + serviceBusinessRoutersArray[position])
                // The follow-on screen is chosen by the entry's index, not by its route. For
                // example, index 2 opens CheckPwdActivity with nextPath
                // "/card/ReportLossActivity". This route at any index other than 1, 2, 3 or 8 does
                // nothing.
                when (position) {
                    1 ->
                        // 激活社保卡
                        ARouter.getInstance().build("/card/CheckPwdActivity")
                            .withString("titleName", serviceBusinessTitlesArray[position])
                            .withString("nextPath", "/card/CardActivationActivity")
                            .navigation()
                    2 ->
                        // 挂失社保卡
                        ARouter.getInstance().build("/card/CheckPwdActivity")
                            .withString("titleName", serviceBusinessTitlesArray[position])
                            .withString("nextPath", "/card/ReportLossActivity")
                            .navigation()
                    3 ->
                        // 挂失解除
                        ARouter.getInstance().build("/card/CheckPwdActivity")
                            .withString("titleName", serviceBusinessTitlesArray[position])
                            .withString("nextPath", "/card/ReleaseLossActivity")
                            .navigation()
                    8 ->
                        //指定就医医院备案
                        ARouter.getInstance().build("/card/CheckPwdActivity")
                            .withString("titleName", serviceBusinessTitlesArray[position])
                            .withString(
                                "nextPath",
                                "/insurance/DesignatedHospitalActivity")
                            .navigation()
                }
            } else if (serviceBusinessRoutersArray[position] == "CheckPwd_SS") {
                // This route only logs the title and does not navigate.
                Log.d("需要密码人社业务==点击", "" + serviceBusinessTitlesArray[position])
            } else {
                if (serviceBusinessRoutersArray[position].startsWith("/mainSelect")) {
                    // This cast needs the context to be a BaseActivity, and any other Context
                    // throws ClassCastException before a path is matched.
                    val basePage = context as BaseActivity
                    when (val path = serviceBusinessRoutersArray[position]) {
                        "/mainSelect/radioButton_1_tab_1" -> {
                            // Only the two listed paths call myPerformClick, with (1, 1) or (1,
                            // 2), and only while the activity is not finishing. Other
                            // "/mainSelect" paths are ignored.
                            if (basePage != null &&
                                !basePage.isFinishing
                            ) {
                                if (basePage is BaseActivity) {
                                    basePage.myPerformClick(1, 1)
                                }
                            }
                        }
                        "/mainSelect/radioButton_1_tab_2" -> {
                            if (basePage != null && !basePage.isFinishing) {
                                if (basePage is BaseActivity) {
                                    basePage.myPerformClick(1, 2)
                                }
                            }
                        }
                        else -> {
                        }
                    }
                } else {
                    // 一般业务 直接跳转
                    Log.d("不需要登录密码==点击", "" + serviceBusinessRoutersArray[position])
                    // This is a normal navigation, so unlike the green channel branch, ARouter
                    // interceptors apply here.
                    ARouter.getInstance().build(serviceBusinessRoutersArray[position]).navigation()
                }
            }
        }
    })
}

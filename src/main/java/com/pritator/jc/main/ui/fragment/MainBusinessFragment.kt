/*
 * Lays out the home screen's common functions as a paged grid. initView splits the resource icon
 * and title arrays into pages of mPageSize entries, one GridView per page inside a MyViewPager,
 * and builds a row of indicator images kept in step with the selected page. The page-change
 * listener records mCurrentPageIndex. The shared item-click listener uses that index to turn a
 * per-page position into a global index, then routes through ARouter or the host BaseActivity's
 * myPerformClick.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.CommonTools
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.MyViewPager
import com.pritator.jc.main.R
import com.pritator.jc.main.adpater.GridViewAdapter
import com.pritator.jc.main.cycle.ViewPagerAdapter

/**
 * 首页常用功能
 */
class MainBusinessFragment : BaseFragment() {

    /**
     * Index of the page last reported by onPageSelected; it starts at 0 to match the first page
     * shown.
     */
    private var mCurrentPageIndex = 0
    /**
     * Items per grid page, used both to count pages and to offset click positions; GridViewAdapter
     * receives the same value.
     */
    private val mPageSize = 12

    /**
     * One listener shared by every page's GridView; it relies on mCurrentPageIndex being the page
     * that was tapped.
     */
    private var pagingItemClick: AdapterView.OnItemClickListener = object : AdapterView.OnItemClickListener{
        override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            //计算此刻点击的位置
            val selectPosition = mCurrentPageIndex*mPageSize+position
            LogUtil.e("TAGTAG","selectPosition = $selectPosition" )
            // Example: position 2 on page 1 gives 1*12+2 = 14, which matches no branch and falls
            // to the empty else.
            when (selectPosition) {
                0 -> {//社保卡服务
                    ARouter.getInstance().build("/main/MainNormalFunctionListActivity")
                        .withString("titleName",resources.getString(R.string.main_ssc)).navigation()
                }
                1 ->{//电子社保卡

                    // Unlike position 0, this route is built with greenChannel, so ARouter skips
                    // its interceptors for it.
                    ARouter.getInstance().build("/main/MainNormalFunctionListActivity")
                        .greenChannel()
                        .withString("titleName",resources.getString(R.string.main_electronic_social_security_card)).navigation()
                }
                2 ->{
                    ARouter.getInstance().build("/insurance/EmploymentActivity").greenChannel().navigation()
                }
                3 -> {//社会保险
                    ARouter.getInstance().build("/main/MainNormalFunctionListActivity").greenChannel()
                        .withString("titleName",resources.getString(R.string.main_social_insurance)).navigation()
                }
                4 -> {//医疗保险
                    ARouter.getInstance().build("/main/MainNormalFunctionListActivity").greenChannel()
                        .withString("titleName",resources.getString(R.string.main_medical_insurance)).navigation()
                }
                5 -> {//新农合补助资金
                    // Bail out if the host is detached or finishing; return leaves only this
                    // onItemClick call.
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    // Delegation happens only when the host is a BaseActivity; otherwise the tap
                    // does nothing.
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).myPerformClick(1, 1)
                    }
                }
                6 -> {//新农合医疗费报销
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).myPerformClick(1, 4)
                    }
                }
                7 -> {//新农合个人信息
                    if (activity == null || activity!!.isFinishing) {
                        return
                    }
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).myPerformClick(1, 2)
                    }
                }
                8 -> {//天气预报
                    ARouter.getInstance().build("/ConvenienceService/WeatherActivity").greenChannel().navigation()
                }
                9 -> {//食品看世界
                    ARouter.getInstance().build("/ConvenienceService/FineFoodActivity").greenChannel().navigation()
                }
                10 -> {//实时路况
                    ARouter.getInstance().build("/ConvenienceService/TravelGuideActivity").greenChannel().navigation()
                }
                11 -> {//理财产品
                    ARouter.getInstance().build("/ConvenienceService/FinancialActivity").greenChannel().navigation()
                } else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
       return  R.layout.fragment_main_business_grid
    }

    override fun initView(savedInstanceState: Bundle?) {
        // context!! throws if the fragment is not attached; the icon array length alone decides
        // the page count.
        val icons = CommonTools.getArrayDrawable(context!!,R.array.arr_main_business_icon2)
        val titles = resources.getStringArray(R.array.arr_main_business_name2)
        // Example: 12 icons give ceil(12/12.0) = 1 page, 13 give 2, and an empty array gives 0
        // pages and no grids.
        val totalPage = Math.ceil(icons.size * 1.0 / mPageSize).toInt()// 总的页数
        val views: MutableList<GridView> = ArrayList()
        for (i in 0 until totalPage) {
            val gridView = LayoutInflater.from(context).inflate(R.layout.layout_main_business_grid_view,null,false) as GridView
            //每一页的Adapter，传入的是该页的position
            val adapter = GridViewAdapter(context!!, icons, titles, i, mPageSize)
            gridView.adapter = adapter
            gridView.onItemClickListener = pagingItemClick
            views.add(gridView)
        }

        // No listener is passed, so ViewPagerAdapter sets no click handler on the grids; taps
        // reach only pagingItemClick.
        requireView().findViewById<MyViewPager>(R.id.viewPager_main_business).adapter = ViewPagerAdapter(views)

        // One indicator image per page; the first starts with the select drawable to match page 0.
        val ivPoints = arrayOfNulls<ImageView>(totalPage)
        for (i in 0 until totalPage) {
            ivPoints[i] = ImageView(context)
            if (i == 0) {
                ivPoints[i]?.setImageResource(R.drawable.ic_long_line_select)
            } else {
                ivPoints[i]?.setImageResource(R.drawable.ic_long_lint_normal)
            }
            // Adds 10 px of top padding to each indicator.
            ivPoints[i]?.setPadding(0, 10, 0, 0)
            requireView().findViewById<LinearLayout>(R.id.ll_viewPager_main_business_points).addView(ivPoints[i])
        }

        // The indicator row is built and kept updated, but it is hidden here.
        requireView().findViewById<LinearLayout>(R.id.ll_viewPager_main_business_points).visibility = View.GONE
        requireView().findViewById<MyViewPager>(R.id.viewPager_main_business).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener(){
            //只监听了onPageSelected，在每次滑动结束后均会调用
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // This must update before taps on the new page, since pagingItemClick reads it to
                // offset positions.
                mCurrentPageIndex = position
                // Re-marks every indicator so that only the selected page uses the select
                // drawable.
                for (i in 0 until totalPage) {
                    if (i == position) {
                        ivPoints[i]?.setImageResource(R.drawable.ic_long_line_select)
                    } else {
                        ivPoints[i]?.setImageResource(R.drawable.ic_long_lint_normal)
                    }
                }
            }
        })
    }
}

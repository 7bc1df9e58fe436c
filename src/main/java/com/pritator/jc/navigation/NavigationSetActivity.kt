/*
 * Runs a bottom navigation bar: a radio group of four section tabs plus a central home button, all
 * switching fragments in one container. Subclasses supply the home fragment and the section
 * fragments, and initView maps the radio ids to list entries 0 to 3. showFragment adds each
 * fragment once, records it in fragmentRecord, hides every recorded fragment and then shows the
 * chosen one. The home button's behaviour depends on two flags: isShowMainFragment, which any
 * section tab clears, and isLoginIn, which only loginInStatusChange sets. When the home fragment
 * is already showing and the user is logged out, the button opens the login screen.
 */
package com.pritator.jc.navigation

import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.base.BaseTopTabLayoutFragment
import com.pritator.jc.base.utils.log.LogUtil

/**
 * 主页面设置基类
 */
abstract class NavigationSetActivity : BaseActivity() {

    /**
     * Set whenever the home fragment is shown and cleared by any section tab; mainClickListener
     * reads it to choose between returning home and opening login.
     */
    private var isShowMainFragment = true   // 是否展示默认的首页主页面
    private var isLoginIn = false           // 默认是未登录状态
    /**
     * Every fragment already added to the container; showFragment checks membership to decide
     * whether to add or only show.
     */
    private val fragmentRecord: HashSet<Fragment> by lazy {
        HashSet<Fragment>()
    }

    abstract fun navigationMainFragment(): Fragment            // Fragment
    /**
     * Called again on every use here; a non-empty list needs at least four entries, because
     * indices 0 to 3 are read.
     */
    abstract fun navigationShowFragment(): MutableList<Fragment>        // 展示的主内容

    override fun getLayoutId(): Int = R.layout.activity_navigation_set

    private var timeInternal: Long = 0
    private fun isCanClicK():Boolean{
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        showFragment(navigationMainFragment())
        if(navigationShowFragment().isNotEmpty()) {
            val fragmentSparseArray = SparseArray<Fragment>()
            fragmentSparseArray.append(R.id.rb_government_affairs, navigationShowFragment()[0])       // 政务
            fragmentSparseArray.append(R.id.rb_information, navigationShowFragment()[1])              // 资讯
            fragmentSparseArray.append(R.id.rb_service, navigationShowFragment()[2])                  // 服务
            fragmentSparseArray.append(R.id.rb_mine, navigationShowFragment()[3])                     // 我的

            findViewById<RadioGroup>(R.id.rg_navigation).setOnCheckedChangeListener { _, i ->
                /** 其他按钮的点击事件 **/
                if (isCanClicK() && i !=R.id.rb_main)
                {
                    isShowMainFragment = false
                    showFragment(fragmentSparseArray[i])
                }
            }
        }

        /** 中间部分的总体点击事件 **/
        findViewById<LinearLayout>(R.id.ll_navigation_main).setOnClickListener {
            if(isCanClicK())
            {
                mainClickListener()
            }
        }
    }


     /**
      * Runs the same click listener as a real tap, so the login/home rules below apply.
      */
     fun mainPerformClick(){
         LogUtil.e(">>>>>>>>>>>>>>>>>>>> 展示主页")
        findViewById<LinearLayout>(R.id.ll_navigation_main).performClick()
    }

    /**
     * 【中间】部分总体的点击事件
     * 1. 【已登录】
     *      若此时其他栏目被选中
     *         将【主】按钮恢复为选中状态，同时显示【home】界面
     *      若此时已显示【home】界面
     *         不进行任何操作
     * 2. 【未登录】
     *      若此时已显示【home】界面，则
     *         进入【登录】页面
     *      若此时其他栏目被选中
     *         将【主】按钮恢复为选中状态，同时显示【home】界面
     */
    private fun mainClickListener(){
        // Checking rb_main first deselects the current section tab; the radio listener ignores
        // rb_main, so the fragment switch happens only in the branches below.
        mainClickReductionRadioButton()
        if(isLoginIn)                       // 已登录
        {
            if(!isShowMainFragment)
            {
                isShowMainFragment = true
                showFragment(navigationMainFragment())
            }
            // 若已登录状态下点击了按钮，则啥操作啥都不用
        }
        else                                // 未登录
        {
            // Example: logged out with the Service tab showing, the first tap returns home and a
            // second tap opens login.
            if(isShowMainFragment)
            {
                ARouter.getInstance().build("/login/UserLoginActivity").navigation()
            }
            else {
                isShowMainFragment = true
                showFragment(navigationMainFragment())
            }
        }
    }

    /**
     * 将【主】按钮恢复为【选中】状态
     */
    private fun mainClickReductionRadioButton(){
        findViewById<RadioButton>(R.id.rb_main).isChecked = true
    }

    /**
     * 登录状态的改变
     * @param loginInStatus
     */
    fun loginInStatusChange(loginInStatus:Boolean) {
        // Stored for mainClickListener; only the button's look changes here, and the visible
        // fragment stays as it is.
        isLoginIn = loginInStatus
        if(loginInStatus)                       // 已登录
        {
            findViewById<LinearLayout>(R.id.ll_navigation_main).background = resources.getDrawable(R.drawable.ic_home_page_background)
            findViewById<TextView>(R.id.tv_navigation_main_text).text = getString(R.string.home_page)
        }
        else                                    // 未登录
        {
            findViewById<LinearLayout>(R.id.ll_navigation_main).background = resources.getDrawable(R.drawable.bg_home_main)
            findViewById<TextView>(R.id.tv_navigation_main_text).text = getString(R.string.login_in)
        }
    }


    /**
     * 展示内容
     * @param f
     */
    private fun showFragment(f:Fragment) {
        val transaction = this.supportFragmentManager.beginTransaction()
        // Adds the fragment only on its first use; adding an already-added fragment to a
        // FragmentManager throws IllegalStateException.
        if(!fragmentRecord.contains(f)){
            transaction.add(R.id.fl_main_content,f)
            fragmentRecord.add(f)
        }
        // This also hides f, but the show that follows wins, so exactly the chosen fragment stays
        // visible.
        for (fragment in fragmentRecord) {
            transaction.hide(fragment)              // hide
        }
        transaction.show(f)
        // Allows the switch after the activity's state has been saved, at the cost that the change
        // may not survive a state restore.
        transaction.commitAllowingStateLoss()
    }

    /** 若有需要，则直接切换到【资讯】并选中指定的tab **/
    override fun myPerformClick(checkInt: Int,tabInt:Int) {
        // Only checkInt 1 is handled. Checking rb_information fires the radio listener, which
        // shows fragment 1; setSelectTab runs 50 ms later on the main looper. The size check
        // guards index 1, and the cast assumes that entry is a BaseTopTabLayoutFragment.
        if (1 == checkInt) {
            findViewById<RadioGroup>(R.id.rg_navigation).check(R.id.rb_information)
            Handler().postDelayed({
                if (this.navigationShowFragment().size > 2) {
                    (this.navigationShowFragment()[1] as BaseTopTabLayoutFragment).setSelectTab(tabInt)
                }
            }, 50L)
        }
    }
}

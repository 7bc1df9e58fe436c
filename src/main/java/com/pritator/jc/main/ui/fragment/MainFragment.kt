/*
 * Hosts the home page. On each resume it swaps the child fragment in fl_main_login_status between
 * the logged-in and not-logged-in variants, following the current LoginStatusManager state. Once
 * the activity exists, it loads the farmer banner and wires four tap targets to ARouter routes.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.ShowPicUtil
import com.pritator.jc.base.widget.SingleClickListener
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.main.R

class MainFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_main
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a login or logout done on another screen shows when the
        // user returns.
        changeState()
    }

    fun changeState() {
        if (LoginStatusManager.getInstance().isLogin()) {
            // commitAllowingStateLoss lets the replace go through even after the state was saved,
            // but the change can then be lost if the system restores the fragment.
            childFragmentManager.beginTransaction().replace(
                R.id.fl_main_login_status,
                MainLoginFragment2()
            ).commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction().replace(
                R.id.fl_main_login_status,
                MainNotLoginFragment2()
            ).commitAllowingStateLoss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ShowPicUtil.showPic(activity!!, requireView().findViewById(R.id.mainFragmentIVFarmer), R.drawable.main_bg_farmer, R.drawable.main_bg_farmer)

        //二维码付款
        requireView().findViewById<LinearLayout>(R.id.viewQRCodePay).setOnClickListener {
            ARouter.getInstance().build("/card/FirstShowGetStatusInfoActivity").navigation()
        }

        //保险二维码
        requireView().findViewById<LinearLayout>(R.id.llLeft).setOnClickListener {
            ARouter.getInstance().build("/insurance/FirstStepQRShowActivity").navigation()
        }

        //我的消息
        requireView().findViewById<LinearLayout>(R.id.llRight).setOnClickListener {
            ARouter.getInstance().build("/user/MyNewsActivity").navigation()
        }

        //农民版
        requireView().findViewById<ImageView>(R.id.mainFragmentIVFarmer).setOnClickListener(object :
            SingleClickListener() {
            override fun onSingleClick(v: View?) {
                // greenChannel makes ARouter skip its interceptors for this route, unlike the
                // three routes above.
                ARouter.getInstance().build("/ConvenienceService/FarmersActivity").greenChannel().navigation()
            }
        })
    }
}

/*
 * Runs as the main screen behind route /app/MainActivity and hands its NavigationSetActivity
 * parent one home fragment and four tab fragments. It re-reads the login state on every onResume.
 * Whenever a network becomes available, it posts a NetWorkChangeEvent to EventBus. The network
 * callback is registered in initView and unregistered in onDestroy.
 */
package com.pritator.jc

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.event.NetWorkChangeEvent
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.main.ui.fragment.MainFragment
import com.pritator.jc.mine.fragment.InformationFragment
import com.pritator.jc.mine.fragment.MineFragment
import com.pritator.jc.navigation.NavigationSetActivity
import com.pritator.jc.service.fragment.GovernmentAffairsFragment
import com.pritator.jc.service.fragment.ServiceFragment

import org.greenrobot.eventbus.EventBus

/**
 * 启动页面：首页加底部导航栏
 */
@Route(path = "/app/MainActivity")
class MainActivity : NavigationSetActivity() {

    /**
     * Created on first use and shared by navigationMainFragment and the logout callback, so both
     * refer to the same instance.
     */
    private val mainFragment by lazy { MainFragment() }

    // 底部导航栏的四个栏目（政务、资讯、服务、我的）
    private val showFragments by lazy {
        // The logout callback is attached while the list is built. It marks the user as logged
        // out, calls mainPerformClick and then calls mainFragment.changeState, in that order.
        mutableListOf<Fragment>(GovernmentAffairsFragment(), InformationFragment(), ServiceFragment(), MineFragment().apply {
            onLoginOut = {
                loginInStatusChange(false)
                mainPerformClick()
                mainFragment.changeState()
            }
        })
    }

    // 网络恢复时通知各页面
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // ConnectivityManager calls this on its own thread, not the main thread, and calls it once
        // for each network that becomes available, so several events can arrive in a row.
        override fun onAvailable(network: Network) {
            EventBus.getDefault().post(NetWorkChangeEvent())
        }
    }

    override fun navigationMainFragment(): Fragment = mainFragment

    override fun navigationShowFragment(): MutableList<Fragment> = showFragments

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers for a default NetworkRequest. The same callback object is needed in onDestroy
        // to unregister it.
        connectivityManager().registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
    }

    override fun onResume() {
        super.onResume()
        // The state is re-read on each resume, so a login or logout done in another screen shows
        // when the user returns here.
        loginInStatusChange(LoginStatusManager.getInstance().isLogin())
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, so the callback stops posting events once the
        // screen is gone.
        connectivityManager().unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    private fun connectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

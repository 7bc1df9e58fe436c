/*
 * Shows the top view of the main page for a signed-out user: a BannerLayout fed by a
 * LocalDataAdapter. The adapter is created with the fragment and attached to the recycler view in
 * initView. The lifecycle overrides only log under the TAGTAG tag, except onDestroy, which also
 * clears BannerLayout's last banner tag when the user is logged in.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle

import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.lib.banner.BannerLayout
import com.pritator.jc.base.lib.banner.adapter.LocalDataAdapter
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.main.R

/**
 * 主页: 非登录状态最顶部VIew
 */
class MainNotLoginFragment2 : BaseFragment() {
    /**
     * Created together with the fragment instance, so every run of initView hands this same
     * adapter to setAdapter.
     */
    var adapter: LocalDataAdapter = LocalDataAdapter(activity)

    override fun getLayoutId(): Int {
        return R.layout.fragment_not_login_main_top2
    }

    override fun initView(savedInstanceState: Bundle?) {
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  initView")
        LogUtil.e("TAGTAG", adapter)
        if (adapter == null) {
            LogUtil.e("TAGTAG", "adapter == null")
            adapter = LocalDataAdapter(activity)
        }
        requireView().findViewById<BannerLayout>(R.id.recycler).setAdapter(adapter)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  onResume")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  onPause")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  onStop")
    }

    override fun onStart() {
        super.onStart()
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  onStart")
    }

    override fun onDestroy() {
        // 已登录时清除上次记录的Banner标记
        if (LoginStatusManager.getInstance().isLogin()) {
            BannerLayout.clearLastBannerTag()
        }
        super.onDestroy()
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogUtil.e("TAGTAG", ">>>>>>>>>>>>>>>>>>> MainNotLoginFragment2  onDestroyView")
    }


}

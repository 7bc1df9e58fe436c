/*
 * Shows the signed-in account at the top of the main page. On view setup, and again on each
 * UpdatePicAndNOEvent, updateSurface reads LoginStatusManager's loginInfo and writes the name,
 * sfzh, card number and card picture into views of fragment_login_main_top. The fragment registers
 * with the default EventBus in onActivityCreated and unregisters in onDestroy, so events posted
 * between those two calls trigger a refresh.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.event.UpdatePicAndNOEvent
import com.pritator.jc.base.utils.BitmapUtils
import com.pritator.jc.base.utils.JavaStringTool
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.login.utils.LoginStatusManager
import com.pritator.jc.main.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页: 登录状态 - 最顶部VIew
 */
class MainLoginFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_main_top
    }

    override fun initView(savedInstanceState: Bundle?) {
        updateSurface()
    }

    private fun updateSurface() {
        // When loginInfo is null nothing is written, so the views keep whatever they showed
        // before.
        val loginResultEntity = LoginStatusManager.getInstance().loginInfo
        if (loginResultEntity != null) {
            val tvMainCardName = requireView().findViewById<TextView>(R.id.tv_main_card_name)
            tvMainCardName.text = JavaStringTool.replaceName(loginResultEntity.accountName)

            val tvMainSsNum = requireView().findViewById<TextView>(R.id.tv_main_ss_num)
            tvMainSsNum.text = JavaStringTool.replaceIdNum(loginResultEntity.sfzh)

            val tvMainCardNum = requireView().findViewById<TextView>(R.id.tv_main_card_num)
            tvMainCardNum.text = loginResultEntity.cardNo

            val cardpic = loginResultEntity.cardPic
            // A null or empty cardPic leaves the avatar image as it was instead of clearing it.
            if (!cardpic.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.iv_login_card_avatar)
                        .setImageBitmap(BitmapUtils.stringToBitmap(loginResultEntity.cardPic))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isRegistered guard prevents a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }


    /**
     * MAIN thread mode delivers the event on the UI thread, where updateSurface must run because
     * it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun UpdatePicAndNO(event: UpdatePicAndNOEvent) {
        LogUtil.e(">>>>>>>>>>>> MainLoginFragment 更新实名认证的信息")
        updateSurface()
    }


}

/*
 * Shows a flipping marquee on the home page with one fixed entry about the electronic social
 * security card, and opens that card's application route when its row is tapped. It registers with
 * EventBus on resume and unregisters on destroy, so it can receive the HotInfoEvent that
 * MainCycleFragment posts, delivered on the main thread.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.gongwen.marqueen.MarqueeView
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.event.HotInfoEvent
import com.pritator.jc.main.R
import com.pritator.jc.main.bean.HotInfoEntity
import com.pritator.jc.main.marquee.HotInfoMF

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainHotInfoFragment : BaseFragment() {

    private var hotInfoId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_hot_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //获取需要循环的数据
        val mInfoList: MutableList<HotInfoEntity> = arrayListOf(
            HotInfoEntity("电子社保卡申请", "电子社保卡与实体卡一样。", "")
        )

        //创建循环对象，需要传上下文，所以只能在动态代码中new出来
        val marqueeFactory = HotInfoMF(context!!)

        // 设置填充数据
        marqueeFactory.setData(mInfoList)
        val marqueeView = mView?.findViewById<View>(R.id.mv_main_hot_info) as MarqueeView<LinearLayout, HotInfoEntity>
        // 设置进出动画
        marqueeView.setInAndOutAnim(R.anim.in_bottom, R.anim.out_top)
        // 设置适配器
        marqueeView.setMarqueeFactory(marqueeFactory)
        marqueeView.startFlipping()

        //点击
        requireView().findViewById<LinearLayout>(R.id.llContent1).setOnClickListener {
            clickListener()
        }
    }

    private fun clickListener() {
        //电子社保卡申请
        ARouter.getInstance().build("/electronic/ElectronicCardIssueActivity").navigation()

    }

    override fun onResume() {
        super.onResume()

        // The guard prevents a second register on repeated resumes, which EventBus rejects with an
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun urlInfoChange(event: HotInfoEvent) {


    }
}

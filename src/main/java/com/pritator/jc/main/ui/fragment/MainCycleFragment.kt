/*
 * Shows the home screen's image carousel and fills it from a carousel list fetched once from the
 * server. initView builds five ImageViews from local drawables, with wrap copies at both ends, and
 * hands them to the CycleViewPagerFragment found in the layout. getPicUrl runs after a delayed
 * resume or on a network-change event. surfaceUpdate maps the answer into picHashMap, swaps in
 * remote images and posts a HotInfoEvent, and the click listener reads the same picHashMap to
 * choose a route. isGetPicUrlSuccess and isInfoIsGetting are read and written on the main thread
 * by both entry points, and they keep requests from repeating or overlapping.
 */
package com.pritator.jc.main.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.event.HotInfoEvent
import com.pritator.jc.base.event.NetWorkChangeEvent
import com.pritator.jc.base.listener.OkGoRequestCallback
import com.pritator.jc.base.utils.OkGoManager
import com.pritator.jc.base.utils.ShowPicUtil
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.main.R
import com.pritator.jc.main.bean.CarouselPicEntity
import com.pritator.jc.main.cycle.CycleViewPagerFragment
import com.pritator.jc.main.cycle.ImageCycleViewListener
import com.pritator.jc.main.cycle.ViewFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainCycleFragment : BaseFragment() {

    /**
     * These are local placeholders: banner 01 for page 1, 02 for page 2 and 03 for page 3, the
     * bank page. Page 3 keeps its local image because surfaceUpdate never loads a remote picture
     * for position 3.
     */
    private val imageResIds = intArrayOf(R.drawable.ic_banner_01, R.drawable.ic_banner_02, R.drawable.ic_banner_03)

    // 轮播图片View对象数组
    private val views = arrayListOf<ImageView>()
    // cycleViewPager对象
    private lateinit var cycleViewPager: CycleViewPagerFragment

    /**
     * imageView0 and imageView4 are the wrap copies: imageView0 repeats page 1 after the last page
     * and imageView4 repeats page 3 before the first, so each pair must show the same picture.
     */
    private var imageView0: ImageView? = null
    private var imageView1: ImageView? = null
    private var imageView2: ImageView? = null
    private var imageView3: ImageView? = null
    private var imageView4: ImageView? = null

    /**
     * The first success callback sets this whatever the answer holds, after which getPicUrl
     * returns at once; isInfoIsGetting is true only while a request is in flight.
     */
    private var isGetPicUrlSuccess = false
    private var isInfoIsGetting = false

    /**
     * Holds the time of the last delayed fetch scheduled by onResume, so another is not scheduled
     * within 2000 ms.
     */
    private var timeInternal = 0L

    /**
     * Maps a carousel page number to the server entry shown there; surfaceUpdate fills it once and
     * the click listener reads it.
     */
    private var picHashMap = hashMapOf<Int, CarouselPicEntity.PicBean>()

    private val bankPosition = 3

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_cycle_image
    }


    override fun initView(savedInstanceState: Bundle?) {
        cycleViewPager =
            childFragmentManager.findFragmentById(R.id.fm_main_cycle_image) as CycleViewPagerFragment
        imageView0 = ViewFactory.getImageView(context!!, imageResIds[0])
        imageView1 = ViewFactory.getImageView(context!!, imageResIds[0])
        imageView2 = ViewFactory.getImageView(context!!, imageResIds[1])
        imageView3 = ViewFactory.getImageView(context!!, imageResIds[2])
        imageView4 = ViewFactory.getImageView(context!!, imageResIds[2])


        // 首尾各多加一个ImageView，用于循环
        views.apply {
            // This order puts pages 1 to 3 at indexes 1 to 3, with the end copies at indexes 0 and
            // 4.
            add(imageView4!!)
            add(imageView1!!)
            add(imageView2!!)
            add(imageView3!!)
            add(imageView0!!)
        }

        // 设置循环，在加载数据前调用
        cycleViewPager.apply {
            setCycle(true)
            // 加载数据
            setCycleData(views, mAdCycleViewListener)


            // 设置轮播
            setWheel(true)
            // 设置轮播时间
            setCycleTime(5000)
            // 设置圆点指示图标组居中显示
            setIndicatorCenter()
        }
    }


    override fun onResume() {
        super.onResume()
        // onResume runs on every return to the screen, so the guard keeps EventBus from throwing
        // on a second register; the subscription lasts until onDestroy, so network events also
        // arrive while paused.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        LogUtil.e(">>>>>>>>>> MainCycleFragment onResume()")
        if (!isGetPicUrlSuccess) {
            // Example: resuming at t=10000 schedules a fetch for 12000, and resuming again at
            // 11500 schedules nothing. Resuming at 12100 schedules another, which getPicUrl drops
            // if the first already succeeded or is still running.
            if (System.currentTimeMillis() - timeInternal > 2000) {
                timeInternal = System.currentTimeMillis()
                Handler().postDelayed({
                    getPicUrl()
                }, 2000)
            }
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 每个图片监听类
     */
    private val mAdCycleViewListener = object : ImageCycleViewListener {
        override fun onImageClick(position: Int, imageView: View) {
            cycleViewPager.isCycle()
            // The bank page opens its fixed route before the map lookup, so a bank entry stored
            // under key 3 is never used for navigation.
            if (position == bankPosition) {
                //银行网点
                ARouter.getInstance().build("/card/BankAddressActivity").navigation()
                return
            }
            // Pages without a server entry, such as the other pages before the list arrives, do
            // nothing on click.
            if (picHashMap.containsKey(position)) {
                val picBean = picHashMap[position]
                LogUtil.e(picBean?.clickHref)
                if (picHashMap[position] != null) {
                    //跳转页面,传递id
                    val requestNewsID = (picHashMap[position]!!).newsId
                    ARouter.getInstance()
                        .build("/government/GovernmentDetailActivity")
                        .withString("id", requestNewsID)
                        .greenChannel()
                        .navigation()
                }
            }
        }
    }


    /**
     * Retries the fetch whenever connectivity changes; getPicUrl's flags make this a no-op once
     * the list has arrived.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun afterNetWorkChange(event: NetWorkChangeEvent) {
        LogUtil.e("MainCycleFragment 拿取轮播图片")
        getPicUrl()
    }

    private fun getPicUrl() {
        if (isGetPicUrlSuccess) {
            return
        }
        if (isInfoIsGetting) {
            return
        }
        // Both callbacks clear this, so a failed request lets the next resume or network event try
        // again.
        isInfoIsGetting = true
        OkGoManager.getInstance().okGoRequestManageForGet<CarouselPicEntity>(
            OkGoManager.getServerAddress() + "//sisp/iface/cssp/getCarouselList", CarouselPicEntity::class.java,
            object : OkGoRequestCallback<CarouselPicEntity> {
                override fun onError(throwable: Throwable?) {
                    isInfoIsGetting = false
                    LogUtil.e(">>>>>>>>>>> MainCycleFragment  onError >>>>>>>>>>>")
                    LogUtil.e(throwable)
                }

                override fun onSuccess(t: CarouselPicEntity) {
                    isInfoIsGetting = false
                    if (!isGetPicUrlSuccess) {
                        isGetPicUrlSuccess = true
                        if (t.isSuccess()) {
                            if (!t.data.isNullOrEmpty()) {
                                surfaceUpdate(t.data!!)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun surfaceUpdate(picData: List<CarouselPicEntity.PicBean>) {
        // Trace: entries with position "2" and both clickHref and newsId go to keys 1, 2, then 4
        // (3 is skipped), then 5. A "2" entry missing either field takes key 3, and a later one
        // overwrites an earlier one. Entries with position "1" only post their newsId to the hot
        // info subscribers, and other positions are ignored.
        var normalPosition = 1
        for (item in picData) {
            if (!item.position.isNullOrEmpty() && item.position!! == "1") {
                if (item.newsId != null) {
                    //更新热点信息
                    EventBus.getDefault().post(HotInfoEvent(item.newsId!!))
                }
                continue
            }
            if (!item.position.isNullOrEmpty() && item.position!! == "2") {
                if (item.clickHref.isNullOrEmpty() || item.newsId.isNullOrEmpty()) {
                    //银行
                    picHashMap[bankPosition] = item
                    continue
                } else {
                    if (normalPosition == bankPosition) {
                        normalPosition += 1
                    }
                    picHashMap[normalPosition] = item
                    normalPosition += 1
                }

            }
        }

        // Only keys 1 and 2 change images, and key 1 fills both page 1 and its wrap copy. Key 3
        // and keys 4 and up keep the local drawables.
        for ((position, value) in picHashMap) {
            when (position) {
                1 -> {
                    showPic(imageView0!!, value)
                    showPic(imageView1!!, value)
                }
                2 -> {
                    showPic(imageView2!!, value)
                }

                else -> {
                    continue
                }
            }
        }
    }

    private fun showPic(imageView: ImageView, value: CarouselPicEntity.PicBean) {
        // carouselPicUrl is treated as a path on the same host as the list request. An answer that
        // arrives after the fragment has left its activity shows nothing.
        ShowPicUtil.showPic(activity ?: return, imageView, OkGoManager.getServerAddress() + value.carouselPicUrl)
    }


}

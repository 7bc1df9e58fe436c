/*
 * onCreateView must run before setCycleData or setIndicatorCenter, since the views are lateinit.
 * setCycle must come before setCycleData because the indicator count and the start page depend on
 * it. The page listener keeps currentPosition in step with the pager, and the wheel runnable reads
 * it to advance. One main-thread Handler both posts that runnable and performs the jump off the
 * copy pages.
 */
package com.pritator.jc.main.cycle

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.pritator.jc.main.R

/**
 * 图片轮播：ViewPager 加指示点。
 * 循环时数据为 [末页副本, 1..n, 首页副本]，滑到副本页即跳到对应的真实页；轮播时每隔 time 毫秒翻一页
 */
class CycleViewPagerFragment : Fragment() {

    private lateinit var viewPager: ViewPager
    private lateinit var indicatorLayout: LinearLayout
    private val imageViews = arrayListOf<ImageView>()
    private var indicators = arrayOf<ImageView>()

    private var isCycle = false
    private var isWheel = false
    private var time = 5000
    private var currentPosition = 0
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself every time milliseconds while scheduled, and only waits if there are fewer
     * than two images. For example, 3 images in cycle mode give 5 pages, and from page 3 it moves
     * to page 4, the first-image copy, which the listener then turns into page 1.
     */
    private val wheelRunnable = object : Runnable {
        override fun run() {
            if (isWheel && imageViews.size > 1) {
                viewPager.currentItem = (currentPosition + 1) % imageViews.size
            }
            handler.postDelayed(this, time.toLong())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.main_fragment_cycle_view_pager, container, false)
        viewPager = view.findViewById(R.id.vp_cycle_view_pager)
        indicatorLayout = view.findViewById(R.id.ll_cycle_indicator)
        return view
    }

    fun setCycle(cycle: Boolean) {
        isCycle = cycle
    }

    fun isCycle(): Boolean = isCycle

    fun setWheel(wheel: Boolean) {
        isWheel = wheel
        // Removing first keeps a repeated setWheel(true) from scheduling a second copy of the
        // runnable.
        handler.removeCallbacks(wheelRunnable)
        if (wheel) {
            handler.postDelayed(wheelRunnable, time.toLong())
        }
    }

    /**
     * time is read on every repost, so a change takes effect from the next delay.
     */
    fun setCycleTime(time: Int) {
        this.time = time
    }

    fun setIndicatorCenter() {
        (indicatorLayout.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        indicatorLayout.requestLayout()
    }

    fun setCycleData(views: List<ImageView>, listener: ImageCycleViewListener?) {
        imageViews.clear()
        imageViews.addAll(views)
        // 循环时首尾两页是副本，不计指示点
        val count = if (isCycle) views.size - 2 else views.size
        indicatorLayout.removeAllViews()
        // With 5 views in cycle mode there are 3 indicators; in cycle mode, fewer than 3 views
        // give none.
        indicators = Array(maxOf(count, 0)) {
            val point = ImageView(context)
            point.setPadding(5, 0, 5, 0)
            indicatorLayout.addView(point)
            point
        }
        viewPager.adapter = ViewPagerAdapter(imageViews, 0, listener)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                currentPosition = position
                if (isCycle && imageViews.size > 2 && (position == 0 || position == imageViews.size - 1)) {
                    // Page 0 copies the last image, so it jumps to size - 2; the last page copies
                    // the first image, so it jumps to 1. The jump is posted so it runs after this
                    // callback, and the unanimated jump fires onPageSelected again for the real
                    // page, which sets the indicator.
                    val real = if (position == 0) imageViews.size - 2 else 1
                    handler.post { viewPager.setCurrentItem(real, false) }
                    return
                }
                setIndicator(if (isCycle) position - 1 else position)
            }
        })
        currentPosition = if (isCycle && imageViews.size > 2) 1 else 0
        viewPager.setCurrentItem(currentPosition, false)
        setIndicator(if (isCycle) currentPosition - 1 else currentPosition)
    }

    private fun setIndicator(selected: Int) {
        for ((i, point) in indicators.withIndex()) {
            point.setImageResource(if (i == selected) R.drawable.ic_long_line_select else R.drawable.ic_long_lint_normal)
        }
    }

    override fun onDestroy() {
        handler.removeCallbacks(wheelRunnable)
        super.onDestroy()
    }
}

/*
 * Shows an auto-playing horizontal banner: a RecyclerView with a PagerSnapHelper inside this
 * frame. While the view is attached, a Runnable steps the page every 4 seconds, and a scroll
 * listener stores the settled page in lastBannerTag. lastBannerTag lives in the companion, so all
 * instances share it and setAdapter restores it.
 */
package com.pritator.jc.base.lib.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向轮播：RecyclerView 按页滑动并自动播放。
 * 当前页记在 lastBannerTag 中，重新创建时从上次的页继续
 */
class BannerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    private val autoPlay = object : Runnable {
        override fun run() {
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 1) {
                // Wraps back to the start: with 3 items and lastBannerTag 2, the next page is (2 +
                // 1) % 3, which is 0.
                lastBannerTag = (lastBannerTag + 1) % count
                recyclerView.smoothScrollToPosition(lastBannerTag)
            }
            // Reposts even with 0 or 1 items, so play starts once more items arrive, and
            // onDetachedFromWindow stops the loop.
            postDelayed(this, AUTO_PLAY_DURATION)
        }
    }

    init {
        recyclerView.layoutManager = layoutManager
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val position = layoutManager.findFirstCompletelyVisibleItemPosition()
                // findFirstCompletelyVisibleItemPosition returns -1 while no page is fully
                // visible, so only a settled page is saved.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= 0) {
                    lastBannerTag = position
                }
            }
        })
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
        val count = adapter?.itemCount ?: 0
        // Skips the restore when the saved page is past the new item count, as with a shorter
        // adapter or a null one.
        if (lastBannerTag < count) {
            recyclerView.scrollToPosition(lastBannerTag)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Playback starts here rather than in init, so no step runs while the view is off screen.
        postDelayed(autoPlay, AUTO_PLAY_DURATION)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(autoPlay)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val AUTO_PLAY_DURATION = 4000L

        // 上次显示的页
        private var lastBannerTag = 0

        @JvmStatic
        fun clearLastBannerTag() {
            lastBannerTag = 0
        }
    }
}

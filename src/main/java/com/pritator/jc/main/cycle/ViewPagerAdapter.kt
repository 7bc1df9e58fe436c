/*
 * Serves a fixed list of prebuilt views as ViewPager pages. instantiateItem adds the view at a
 * position to the container and, when a listener was given, makes a click on it report that
 * position; destroyItem removes the view again.
 */
package com.pritator.jc.main.cycle

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

//ImageCycleView 所用的适配器
class ViewPagerAdapter  /**
 * 初始化Adapter
 */
(private val mImageViews: List<View>, private val mCurrentPosition: Int = 0, private val mImageCycleViewListener: ImageCycleViewListener? = null) : PagerAdapter() {

    override fun getCount(): Int {
        return mImageViews.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = mImageViews[position]
        if (mImageCycleViewListener != null) {
            view.setOnClickListener { v ->
                //点击
                mImageCycleViewListener.onImageClick(position, v)
            }
        }
        container.addView(view)
        return view
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE tells the ViewPager that no page keeps its place, so notifyDataSetChanged
        // destroys and re-instantiates every page.
        return PagerAdapter.POSITION_NONE
    }

    // Pages are the views themselves, so identity with the object returned by instantiateItem
    // is enough.
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }
}

/*
 * Adapter for one page of a paged grid. icons and titles are parallel arrays shared by every page,
 * and each item maps to index page * pageSize + position.
 */
package com.pritator.jc.main.adpater

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pritator.jc.main.R

/**
 * 分页宫格中一页的适配器：显示第 page 页的 pageSize 项
 */
class GridViewAdapter(
    private val context: Context,
    private val icons: IntArray,
    private val titles: Array<String>,
    private val page: Int,
    private val pageSize: Int
) : BaseAdapter() {

    /**
     * With 10 titles and pageSize 8, page 0 shows 8 items and page 1 shows 2; page 2 would get -6,
     * which is clamped to 0.
     */
    override fun getCount(): Int = maxOf(0, minOf(pageSize, titles.size - page * pageSize))

    override fun getItem(position: Int): Any = titles[page * pageSize + position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_main_business_grid, parent, false)
        val index = page * pageSize + position
        // icons must be at least as long as titles.
        view.findViewById<ImageView>(R.id.iv_main_business_icon).setImageResource(icons[index])
        view.findViewById<TextView>(R.id.tv_main_business_title).text = titles[index]
        return view
    }
}

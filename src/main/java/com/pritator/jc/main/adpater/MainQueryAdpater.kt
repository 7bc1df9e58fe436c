/*
 * Three parallel arrays drive the rows; titles alone sets the count, so icons and comments need at
 * least as many entries.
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
 * 首页查询列表：图标、名称和说明
 */
class MainQueryAdpater(
    private val context: Context?,
    private val icons: IntArray,
    private val titles: Array<String>,
    private val comments: Array<String>
) : BaseAdapter() {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Any = titles[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Rows reuse convertView when one is given. A null context falls back to the parent's
        // context, so context and parent must not both be null.
        val view = convertView ?: LayoutInflater.from(context ?: parent!!.context).inflate(R.layout.item_main_query, parent, false)
        view.findViewById<ImageView>(R.id.iv_main_query_icon).setImageResource(icons[position])
        view.findViewById<TextView>(R.id.tv_main_query_title).text = titles[position]
        view.findViewById<TextView>(R.id.tv_main_query_tip).text = comments[position]
        return view
    }
}

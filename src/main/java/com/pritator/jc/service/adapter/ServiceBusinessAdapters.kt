/*
 * Binds parallel arrays by position. The item count comes from titles alone, while icons and tips
 * are read at the same index, so each needs at least as many entries as titles or binding throws.
 * Clicks go to an optional listener set through setOnItemClickListener, and the index it receives
 * is meant for picking the route.
 */
package com.pritator.jc.service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pritator.jc.service.R

/**
 * 业务列表：每项图标、标题、描述，点击交给 OnItemClickListener（按位置取路由）
 */
class ServiceBusinessAdapters(
    private val context: Context,
    private val icons: IntArray,
    private val titles: Array<String>,
    private val tips: Array<String>,
    routers: Array<String>
) : RecyclerView.Adapter<ServiceBusinessAdapters.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = titles.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_business, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<ImageView>(R.id.iv_item_service_business_icon).setImageResource(icons[position])
        holder.itemView.findViewById<TextView>(R.id.tv_item_service_business_title).text = titles[position]
        holder.itemView.findViewById<TextView>(R.id.tv_item_service_business_tip).text = tips[position]
        // Each bind replaces the click listener. The position is read at click time, not bind
        // time, so it follows moves; with no listener set, a click does nothing.
        holder.itemView.setOnClickListener { onItemClickListener?.onItemClick(it, holder.adapterPosition) }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

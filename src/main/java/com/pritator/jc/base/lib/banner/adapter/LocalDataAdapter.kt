/*
 * Supplies the banner with two bundled drawables, each shown full size in a plain ImageView.
 */
package com.pritator.jc.base.lib.banner.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

import com.pritator.jc.base.R

/**
 * 轮播的本地图片
 */
class LocalDataAdapter(private val context: Context?) : RecyclerView.Adapter<LocalDataAdapter.PicHolder>() {

    private val pics = intArrayOf(R.drawable.base_banner_local_01, R.drawable.base_banner_local_02)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PicHolder {
        // A null context falls back to the parent's context.
        val imageView = ImageView(context ?: parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)
        // FIT_XY stretches the image to the banner's size, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return PicHolder(imageView)
    }

    override fun onBindViewHolder(holder: PicHolder, position: Int) {
        // position always stays below pics.size because getItemCount returns that size.
        holder.imageView.setImageResource(pics[position])
    }

    override fun getItemCount(): Int = pics.size

    class PicHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
}

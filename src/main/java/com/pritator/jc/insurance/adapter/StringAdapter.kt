/*
 * Shows a list of MapIntentEntity choices as filter rows, putting each entry's name into the
 * single tv_filter_item view.
 */
package com.pritator.jc.insurance.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.base.bean.MapIntentEntity
import com.pritator.jc.insurance.R

class StringAdapter(data: MutableList<MapIntentEntity>?) :
        BaseQuickAdapter<MapIntentEntity, BaseViewHolder>(R.layout.item_filter_view, data) {
    override fun convert(helper: BaseViewHolder?, item: MapIntentEntity?) {
        // A null item or holder leaves a recycled row with its earlier text.
        if (item == null || helper == null) {
            return
        }

        helper.getView<TextView>(R.id.tv_filter_item)?.text = item.name
    }
}

/*
 * Reads the options and the list type from the launching intent once, in initView. It binds the
 * options to a plain ListView and turns a tap into an activity result before finishing.
 */
package com.pritator.jc.register.ui.apply_card

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.register.R
import com.pritator.jc.register.network.common.ApiConfig
import com.pritator.jc.register.ui.base.MyBaseActivity
import java.io.Serializable

/**
 * 办卡流程的选择列表：FILTER_SELECT 为列表类型，选中的一项放在 FILTER_SELECT_DATA 中，
 * 以列表类型对应的结果码返回
 */
class FilterItemActivity : MyBaseActivity() {

    override fun getLayoutId() = R.layout.activity_register_filter_item

    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(R.string.register_filter_title)
    }

    override fun initView(savedInstanceState: Bundle?) {
        @Suppress("UNCHECKED_CAST")
        val list = intent.getSerializableExtra(ApiConfig.FILTER_LIST_DATA) as? List<Serializable> ?: emptyList()
        // Types 1 to 10 map to 255 plus the type, so 7 gives 262. Type 11 gives 272, and a missing
        // or unknown type gives null.
        val resultCode = RESULT_CODES[intent.getIntExtra(ApiConfig.FILTER_SELECT, 0)]
        val listView = findViewById<ListView>(R.id.lv_filter_list)
        // 列表项显示其名称（toString）
        listView.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list)
        listView.setOnItemClickListener { _, _, position, _ ->
            if (resultCode != null) {
                setResult(resultCode, Intent().putExtra(ApiConfig.FILTER_SELECT_DATA, list[position]))
            }
            finish()
        }
    }

    companion object {
        // 列表类型 -> 结果码：1 区域、2 服务银行、3 银行网点、4 卡种、5 人员类型、6 户口性质、
        // 7 号码性质、8 行业类别、9 职业、10 性别、11 民族
        private val RESULT_CODES = mapOf(1 to 256, 2 to 257, 3 to 258, 4 to 259, 5 to 260, 6 to 261,
                7 to 262, 8 to 263, 9 to 264, 10 to 265, 11 to 272)
    }
}

/*
 * Shows a full-window picker over a list passed in the launching intent and returns the chosen
 * item as the activity result. The int extra filter_select picks the mode: 1 is a bank list, 2 a
 * district list, and 3 a string list in a resized panel. The same value later decides which list
 * onItemClick reads and which result code it sets. A touch that reaches the activity, or any item
 * click, closes it through the overridden finish with a slide animation.
 */
package com.pritator.jc.insurance.ui.medical

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.bean.MapIntentEntity
import com.pritator.jc.base.utils.ScreenUtil
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.adapter.BankAdapter
import com.pritator.jc.insurance.adapter.DistrictAdapter
import com.pritator.jc.insurance.adapter.StringAdapter
import com.pritator.jc.insurance.bean.DistrictEntity
import com.pritator.jc.insurance.bean.ServiceBankEntity

class FilterItemActivity : BaseActivity() ,BaseQuickAdapter.OnItemClickListener{


    /**
     * Only the list matching whatSelect is filled in initView; the other two stay null, and
     * onItemClick reads only its own mode's list.
     */
    private var serviceBankList: List<ServiceBankEntity.BankBean>? = null
    private var districtList: List<DistrictEntity.DistrictBean>? = null
    private var MapList: MutableList<MapIntentEntity>? = null

    /**
     * Defaults to 0 when the extra is missing; with 0 or any value outside 1..3 no adapter is
     * attached, so the list stays empty.
     */
    private var whatSelect = 0


    override fun getLayoutId(): Int {
        return R.layout.dialog_popwindow_fiter_view
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The window matches its parent in width and height, so touches outside the panel reach
        // onTouchEvent.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_filter_list_view)
        recyclerView.layoutManager = LinearLayoutManager(this)
        whatSelect = intent.getIntExtra("filter_select", 0)
        when (whatSelect) {
            1 ->{
                // The caller must put a serializable list of BankBean under filter_list_data for
                // mode 1.
                serviceBankList = intent.getSerializableExtra("filter_list_data") as List<ServiceBankEntity.BankBean>
                val adapter = BankAdapter(serviceBankList)

                val recyclerViewOther = findViewById<RecyclerView>(R.id.rv_filter_list_view)
                recyclerViewOther.adapter = adapter
                adapter.onItemClickListener = this
                adapter.loadMoreComplete()


            }
            2 -> {
                districtList = intent.getSerializableExtra("filter_list_data") as List<DistrictEntity.DistrictBean>
                val adapter = DistrictAdapter(districtList)

                val recyclerViewOther = findViewById<RecyclerView>(R.id.rv_filter_list_view)
                recyclerViewOther.adapter = adapter
                adapter.onItemClickListener = this
                adapter.loadMoreComplete()

            }
            3 ->{
                // Only mode 3 resizes the panel: pop_layout's height is set to ScreenUtil.dip2px
                // of 150, replacing the height from the layout file.
                val panelHeight = ScreenUtil.dip2px(JinLinApp.context, 150f)
                val popLayout = findViewById<LinearLayout>(R.id.pop_layout)
                val linearParams = popLayout.layoutParams
                linearParams.height = panelHeight
                popLayout.layoutParams = linearParams
                // Mode 3 expects an ArrayList of MapIntentEntity under the same filter_list_data
                // key.
                MapList = intent.getSerializableExtra("filter_list_data") as ArrayList<MapIntentEntity>
                val adapter = StringAdapter(MapList)

                val recyclerViewOther = findViewById<RecyclerView>(R.id.rv_filter_list_view)
                recyclerViewOther.adapter = adapter
                adapter.onItemClickListener = this
                adapter.loadMoreComplete()
            }
        }

        // Consume clicks on the popup body so they don't reach onTouchEvent and close it
        findViewById<LinearLayout>(R.id.pop_layout).setOnClickListener {

        }
    }




    /**
     * Receives only touches no child view consumed; because pop_layout consumes taps on the panel,
     * touches outside it close the screen without setting a result.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        finish()
        return true
    }

    /**
     * The slide animation is applied here, so both close paths, outside touch and item click,
     * share it.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
    }

    /**
     * Each branch checks the position against its list's size, with a null list counted as 0. Out
     * of range, no result is set, but the screen still closes below.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (whatSelect == 1){
            if (position >= 0 && position < (serviceBankList?.size ?: 0)){
                val intent = Intent()
                intent.putExtra("filter_select_data" , serviceBankList?.get(position))
                // Each mode has its own result code (256, 257 or 258); mode 3 also uses a
                // different extra key, filter_select_string_data.
                setResult(256 , intent)
            }
        } else if (whatSelect == 2){
            if (position >= 0 && position < (districtList?.size ?: 0)){
                val intent = Intent()
                intent.putExtra("filter_select_data" , districtList?.get(position))
                setResult(257 , intent)
            }
        }else if (whatSelect == 3){
            if (position >= 0 && position < (MapList?.size ?: 0)){
                val intent = Intent()
                intent.putExtra("filter_select_string_data" , MapList?.get(position))
                setResult(258 , intent)
            }
        }
        finish()
    }
}

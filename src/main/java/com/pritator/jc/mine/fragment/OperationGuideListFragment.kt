/*
 * Shows one paged notice list. getInfo marks a request as in flight and asks WebviewPresenter for
 * page pageno. onSuccess appends the rows, stores the total and advances the page, while onFailed
 * only clears the flag, so the same page is asked for again. The adapter's load-more hook calls
 * onLoadMoreRequested, which stops once the rows reach the reported total.
 */
package com.pritator.jc.mine.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.mine.R
import com.pritator.jc.mine.bean.WebviewDetailEntity
import com.pritator.jc.mine.bean.WebviewEntity
import com.pritator.jc.mine.mvp.IWebviewView
import com.pritator.jc.mine.mvp.WebviewPresenter

/**
 * 公告列表：按 code（或 groupId）分页加载，显示到最后一行时加载下一页，点击打开公告详情
 */
class OperationGuideListFragment : BaseFragment(), IWebviewView {

    private val presenter = WebviewPresenter(this)
    /**
     * The adapter draws this same list, so every change to it must be followed by a notify call.
     */
    val notices = ArrayList<WebviewEntity.NoticeBean>()
    // 下一次请求的页码
    private var pageno = 1
    /**
     * Reported total. It is zero before the first reply, so onLoadMoreRequested sends nothing
     * until a page has arrived.
     */
    private var count = 0
    /**
     * Keeps repeated load-more triggers from asking for the same page twice.
     */
    private var isLoading = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_operation_guide_list
    }

    private val adapter = object : BaseQuickAdapter<WebviewEntity.NoticeBean, BaseViewHolder>(R.layout.item_operation_guide_list, notices) {
        override fun convert(helper: BaseViewHolder, item: WebviewEntity.NoticeBean) {
            helper.getView<TextView>(R.id.tv_item_guide_title).text = item.title
            helper.getView<TextView>(R.id.tv_item_guide_time).text = item.time
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_operation_guide_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Opens the detail page with the tapped notice's id. greenChannel skips ARouter
        // interceptors.
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance()
                    .build("/government/GovernmentDetailActivity")
                    .withString("id", notices[position].id)
                    .greenChannel()
                    .navigation()
        }
        adapter.setOnLoadMoreListener({ onLoadMoreRequested() }, recyclerView)
        getInfo()
    }

    /**
     * 加载下一页，已全部加载或正在加载时不请求
     */
    fun onLoadMoreRequested() {
        // Example: with count 25 and 20 rows loaded, a third page is requested; at 25 rows nothing
        // is sent.
        if (!isLoading && notices.size < count) {
            getInfo()
        }
    }

    private fun getInfo() {
        isLoading = true
        // Missing arguments are sent as empty strings.
        presenter.getInfo(pageno, arguments?.getString(KEY_GROUP_ID) ?: "", arguments?.getString(KEY_CODE) ?: "")
    }

    override fun onSuccess(entity: WebviewEntity) {
        isLoading = false
        val data = entity.data
        // A reply that reports success but has no list is handled like an error and its message is
        // shown. pageno and count stay unchanged, so the next attempt repeats the same page.
        if (entity.isSuccess && data?.list != null) {
            notices.addAll(data.list)
            count = data.count
            // Advanced only after a good page. For example, after page 1 arrives, pageno becomes
            // 2.
            pageno++
            adapter.notifyDataSetChanged()
            // loadMoreEnd(true) hides the load-more footer. Otherwise the adapter waits for the
            // next scroll to the last row.
            if (notices.size >= count) adapter.loadMoreEnd(true) else adapter.loadMoreComplete()
        } else {
            context?.let { ToastUtils.showGravityShortToast(it, entity.message) }
        }
    }

    override fun onFailed() {
        isLoading = false
        // Completing the load-more state lets the next scroll to the bottom retry the same page.
        adapter.loadMoreComplete()
        context?.let { ToastUtils.showGravityShortToast(it, getString(R.string.base_request_error)) }
    }

    /**
     * This page only lists notices, so both detail callbacks are left empty.
     */
    override fun onDetailSuccess(entity: WebviewDetailEntity) {
    }

    override fun onDetailFailed() {
    }

    override fun onDestroyView() {
        // The pending list request is cancelled before the view is torn down.
        presenter.cancelInfoGet()
        super.onDestroyView()
    }

    companion object {
        const val KEY_GROUP_ID = "groupId"
        const val KEY_CODE = "_KEY_CODE_"

        @JvmStatic
        fun newInstance(groupId: String?, code: String?): OperationGuideListFragment {
            val fragment = OperationGuideListFragment()
            val bundle = Bundle()
            bundle.putString(KEY_GROUP_ID, groupId)
            bundle.putString(KEY_CODE, code)
            fragment.arguments = bundle
            return fragment
        }
    }
}

package com.pritator.jc.mine.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseFragment
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.mine.R
import com.pritator.jc.mine.bean.WebviewDetailEntity
import com.pritator.jc.mine.bean.WebviewEntity
import com.pritator.jc.mine.mvp.IWebviewView
import com.pritator.jc.mine.mvp.WebviewPresenter

/**
 * 公告列表：按 code（或 groupId）分页加载，滑到底部加载下一页，点击打开公告详情
 */
class OperationGuideListFragment : BaseFragment(), IWebviewView {

    private val presenter = WebviewPresenter(this)
    val notices = ArrayList<WebviewEntity.NoticeBean>()
    // 下一次请求的页码
    private var pageno = 1
    private var count = 0
    private var isLoading = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_operation_guide_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.rv_operation_guide_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = NoticeAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    onLoadMoreRequested()
                }
            }
        })
        getInfo()
    }

    /**
     * 加载下一页，已全部加载或正在加载时不请求
     */
    fun onLoadMoreRequested() {
        if (!isLoading && notices.size < count) {
            getInfo()
        }
    }

    private fun getInfo() {
        isLoading = true
        presenter.getInfo(pageno, arguments?.getString(KEY_GROUP_ID) ?: "", arguments?.getString(KEY_CODE) ?: "")
    }

    override fun onSuccess(entity: WebviewEntity) {
        isLoading = false
        val data = entity.data
        if (entity.isSuccess && data?.list != null) {
            notices.addAll(data.list)
            count = data.count
            pageno++
            view?.findViewById<RecyclerView>(R.id.rv_operation_guide_list)?.adapter?.notifyDataSetChanged()
        } else {
            context?.let { ToastUtils.showGravityShortToast(it, entity.message) }
        }
    }

    override fun onFailed() {
        isLoading = false
        context?.let { ToastUtils.showGravityShortToast(it, getString(R.string.base_request_error)) }
    }

    override fun onDetailSuccess(entity: WebviewDetailEntity) {
    }

    override fun onDetailFailed() {
    }

    override fun onDestroyView() {
        presenter.cancelInfoGet()
        super.onDestroyView()
    }

    private inner class NoticeAdapter : RecyclerView.Adapter<NoticeHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeHolder {
            return NoticeHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_operation_guide_list, parent, false))
        }

        override fun getItemCount(): Int = notices.size

        override fun onBindViewHolder(holder: NoticeHolder, position: Int) {
            val notice = notices[position]
            holder.itemView.findViewById<TextView>(R.id.tv_item_guide_title).text = notice.title
            holder.itemView.findViewById<TextView>(R.id.tv_item_guide_time).text = notice.time
            holder.itemView.setOnClickListener {
                ARouter.getInstance()
                        .build("/government/GovernmentDetailActivity")
                        .withString("id", notice.id)
                        .greenChannel()
                        .navigation()
            }
        }
    }

    private class NoticeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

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

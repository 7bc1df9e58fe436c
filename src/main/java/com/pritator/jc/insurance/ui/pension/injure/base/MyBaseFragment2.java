/*
 * Provides the plumbing for the paged insurance lists. It inflates the shared list layout, wires a
 * RecyclerView and an InsuranceListPresenter, tracks a refresh flag and builds paging parameters
 * from the row count. It also shows a cancellable loading dialog tied to a request tag and offers
 * checkIsCanNotLoadMore to decide whether more can load. Subclasses supply the row list, the
 * adapter and the requests. The presenter reports back through the IInsuranceListView callbacks,
 * where the dialog is closed and failures are toasted.
 */
package com.pritator.jc.insurance.ui.pension.injure.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritator.jc.base.JinLinApp;
import com.pritator.jc.base.base.BaseFragment;
import com.pritator.jc.base.dialog.LoadingProgressDialog;
import com.pritator.jc.base.utils.ToastUtils;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.bean.InsuranceBaseEntity;
import com.pritator.jc.insurance.bean.param.person.injure.IndustrialInjuryCommonParam02;
import com.pritator.jc.insurance.mvp.IInsuranceListView;
import com.pritator.jc.insurance.mvp.InsuranceListPresenter;
import com.pritator.jc.login.bean.UserLoginEntity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 社保分页列表的基类：视图建好后子类发出第一页请求（viewInflateComplete），
 * 滑到最后一条时加载下一页（onLoadMoreRequested），refreshData 从第一页重新查询。
 * beansList 是列表和 adapter 共用的数据，查询人取所在页面的 loginBean
 */
public abstract class MyBaseFragment2 extends BaseFragment implements IInsuranceListView, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Used both as the page size sent and as the divisor that turns the row count into the next
     * page number.
     */
    public static final int PAGE_SIZE = 10;

    protected InsuranceListPresenter presenter;
    protected List beansList;
    protected BaseQuickAdapter adapter;
    /**
     * A copy of the static MyBaseActivity.loginBean taken in initView; later assignments to the
     * static field do not reach it.
     */
    protected UserLoginEntity.LoginBean loginBean;
    // 子类不用时隐藏的两块查询条件区
    protected View llPartOne;
    protected View rlPartTwo;

    /**
     * Set by refreshData and cleared by onLoadMoreRequested and setListData.
     */
    private boolean refresh;
    private LoadingProgressDialog loadingDialog;

    /** 第一次显示时的准备（建好 beansList） */
    public abstract void fragmentFirstVisibleBiz();

    public abstract BaseQuickAdapter<Object, BaseViewHolder> setRecycleViewAdapter();

    public abstract void myInitView();

    /** 视图建好后调用，子类在此发出第一次请求 */
    public abstract void viewInflateComplete();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_insurance_base_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The order matters. fragmentFirstVisibleBiz runs before setRecycleViewAdapter, so the
        // adapter is built over the prepared beansList. The adapter and load-more listener are in
        // place before viewInflateComplete sends the first request, whose reply updates them.
        super.initView(savedInstanceState);
        presenter = new InsuranceListPresenter(this);
        loginBean = MyBaseActivity.loginBean;
        llPartOne = mView.findViewById(R.id.ll_part_one);
        rlPartTwo = mView.findViewById(R.id.rl_part_two);
        fragmentFirstVisibleBiz();
        myInitView();
        RecyclerView recyclerView = mView.findViewById(R.id.rv_insurance_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<Object, BaseViewHolder> listAdapter = setRecycleViewAdapter();
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnLoadMoreListener(this, recyclerView);
        viewInflateComplete();
    }

    /** 重新从第一页查询，子类先调用本方法再清空列表、发请求 */
    public void refreshData() {
        // Only sets the flag; clearing rows and sending the request are left to the caller.
        refresh = true;
    }

    @Override
    public void onLoadMoreRequested() {
        refresh = false;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void clearList() {
        if (beansList != null) {
            beansList.clear();
        }
        if (adapter != null) {
            // Hands the adapter the emptied list so its display follows.
            adapter.setNewData(beansList);
        }
    }

    /** 列表显示 list 的全部数据 */
    @SuppressWarnings("unchecked")
    public void setListData(boolean isRefresh, List list) {
        // Compared by identity: the adapter's data is replaced only when it holds a different list
        // object.
        if (adapter != null && adapter.getData() != list) {
            adapter.setNewData(list);
        }
        refresh = false;
    }

    /** 已取到 count 条（服务端的总数）时不再加载更多，否则可继续加载下一页 */
    public void checkIsCanNotLoadMore(int count) {
        if (adapter == null) {
            return;
        }
        // Example: a count of 25 with 20 rows lets another page load; 25 rows, or no list at all,
        // ends loading.
        if (beansList == null || beansList.size() >= count) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /** 分页公共参数：当前登录用户（未登录时为空），页码按已取到的条数计算 */
    public IndustrialInjuryCommonParam02 getIndustrialInjuryCommonParam02() {
        IndustrialInjuryCommonParam02 param = new IndustrialInjuryCommonParam02();
        param.setDeviceid(JinLinApp.getMDeviceId());
        param.setTokenid(JinLinApp.getMTokenId());
        param.setXm(loginBean == null ? null : loginBean.getAccountName());
        param.setSfzh(loginBean == null ? null : loginBean.getSfzh());
        // The page number is rows / 10 + 1 in integer division: 0 rows ask for page 1, 10 for page
        // 2, and 15 also for page 2.
        param.setPageno((beansList == null ? 0 : beansList.size()) / PAGE_SIZE + 1);
        param.setPagesize(PAGE_SIZE);
        return param;
    }

    /** 可取消的加载框，取消时同时取消以 tag 标记的请求 */
    public void showDialogCanCancel(final String tag) {
        // Any previous dialog is closed first so only one is showing; without an attached activity
        // none is shown.
        dismissDialog();
        if (getActivity() == null) {
            return;
        }
        loadingDialog = new LoadingProgressDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setDialogTip(getString(R.string.base_loading))
                .build();
        // Cancelling the dialog, e.g. with back, also cancels the request under tag.
        loadingDialog.setOnCancelListener(dialog -> {
            if (presenter != null) {
                presenter.cancelTAG(tag);
            }
        });
        loadingDialog.show();
    }

    private void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** 显示应答中服务端的提示 */
    public <T> void showToast(T result) {
        // Replies that are not an InsuranceBaseEntity are ignored.
        if (result instanceof InsuranceBaseEntity && getActivity() != null) {
            ToastUtils.INSTANCE.showGravityShortToast(getActivity(), ((InsuranceBaseEntity) result).getMessage());
        }
    }

    @Override
    public <T> void onFetchDataSucceed(T result) {
        dismissDialog();
    }

    @Override
    public void onFetchDataFail() {
        dismissDialog();
        // Completing the load-more state after a failure lets the list request more again on a
        // later scroll.
        if (adapter != null) {
            adapter.loadMoreComplete();
        }
        if (getActivity() != null) {
            ToastUtils.INSTANCE.showGravityShortToast(getActivity(), getString(R.string.base_request_error));
        }
    }

    @Override
    public void updateView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is closed with the view so it does not outlive it.
        dismissDialog();
        super.onDestroyView();
    }
}

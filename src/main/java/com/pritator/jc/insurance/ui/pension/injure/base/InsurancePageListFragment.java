/*
 * Turns MyBaseFragment2 into a generic paged list, configured through its factory method with a
 * query path, a reply class and an adapter factory. The first page is requested when the view is
 * ready. Each load-more request asks for the next page, computed from how many rows are already
 * held. Rows from each successful page are appended to beansList, and loading stops once that list
 * reaches the reply's count or a reply fails.
 */
package com.pritator.jc.insurance.ui.pension.injure.base;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritator.jc.insurance.bean.InsurancePageEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 社保分页列表：以 path 查询（应答为 entityClass），由 adapterMaker 建的 adapter 显示，
 * 滑到最后一条时加载下一页，取到服务端的总条数为止
 */
public class InsurancePageListFragment extends MyBaseFragment2 {

    public interface AdapterMaker {
        /**
         * Receives the fragment's beansList, so the adapter and the fragment share one row list;
         * the raw List lets any adapter constructor taking a List be passed as a reference.
         */
        BaseQuickAdapter make(List beans);
    }

    private String path;
    private Class<? extends InsurancePageEntity> entityClass;
    private AdapterMaker adapterMaker;

    public static InsurancePageListFragment of(String path, Class<? extends InsurancePageEntity> entityClass, AdapterMaker adapterMaker) {
        InsurancePageListFragment fragment = new InsurancePageListFragment();
        fragment.path = path;
        fragment.entityClass = entityClass;
        fragment.adapterMaker = adapterMaker;
        return fragment;
    }

    @Override
    public void fragmentFirstVisibleBiz() {
        // Created only once per fragment instance, so a repeated call keeps rows already loaded.
        if (beansList == null) {
            beansList = new ArrayList<>();
        }
    }

    @NotNull
    @Override
    @SuppressWarnings("unchecked")
    public BaseQuickAdapter<Object, BaseViewHolder> setRecycleViewAdapter() {
        if (adapter == null) {
            adapter = adapterMaker.make(beansList);
        }
        return adapter;
    }

    @Override
    public void myInitView() {
        llPartOne.setVisibility(View.GONE);
        rlPartTwo.setVisibility(View.GONE);
    }

    @Override
    public void viewInflateComplete() {
        sendRequest();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        sendRequest();
    }

    private void sendRequest() {
        showDialogCanCancel(path);
        // Any earlier request under this path is cancelled first. The page number comes from the
        // current row count, e.g. 20 rows ask for page 3.
        presenter.cancelTAG(path);
        presenter.getData(getIndustrialInjuryCommonParam02(), path, entityClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void onFetchDataSucceed(T t) {
        super.onFetchDataSucceed(t);
        if (t instanceof InsurancePageEntity) {
            InsurancePageEntity entity = (InsurancePageEntity) t;
            if (entity.isSuccess() && entity.pageRows() != null) {
                beansList.addAll(entity.pageRows());
                setListData(isRefresh(), beansList);
                presenter.updateView();
                // Example: with a reported count of 25, after two pages 20 rows remain below it
                // and loading continues; after the third page, 25 reaches it and loading ends. A
                // null count is treated as 0 and ends loading after the first page.
                checkIsCanNotLoadMore(entity.pageCount() == null ? 0 : entity.pageCount());
            } else {
                // 失败或无数据：保留已有的行，不再加载更多，显示服务端的提示
                checkIsCanNotLoadMore(0);
                showToast(t);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.cancelTAG(path);
        }
        super.onDestroy();
    }
}

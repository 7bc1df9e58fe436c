/*
 * Fetches the logged-in user's basic insurance record from
 * "/sisp/iface/social/personalBasicInfoQuery" and shows it as a one-item list. viewInflateComplete
 * sends the first request. refreshData clears the list and resends, and onLoadMoreRequested
 * resends the same parameters. Every send first cancels any earlier request under the same path
 * tag. onFetchDataSucceed appends the returned record and ends load-more, or shows the server
 * message in a dialog that closes the host activity.
 */
package com.pritator.jc.insurance.ui.pension.old_age.fragment;

import android.content.DialogInterface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritator.jc.base.dialog.DialogUtils;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.insurance.adapter.person.aged.PensionQueryAdapter;
import com.pritator.jc.insurance.bean.param.person.InsuranceBaseParam;
import com.pritator.jc.insurance.bean.person.old_age.PensionQueryEntity;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseFragment2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PensionQueryFragment extends MyBaseFragment2 {

    @Override
    public void fragmentFirstVisibleBiz() {

        // beansList must exist before setRecycleViewAdapter hands it to the adapter and before
        // onFetchDataSucceed adds to it.
        if (beansList == null)
            beansList = new ArrayList<>();
        LogUtil.e("TAG", ">>>>>>>>>>>>>>>>>>>>. fragmentFirstVisibleBiz");
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Clearing first keeps a refresh from appending a second copy of the same record.
        clearList();
        sendDataForRecordList(getInsuranceBaseParam());
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // The parameters carry no page field, so this asks for the same record again.
        sendDataForRecordList(getInsuranceBaseParam());

    }

    @NotNull
    @Override
    public BaseQuickAdapter<Object, BaseViewHolder> setRecycleViewAdapter() {
        // The adapter is built once and then reused, so onFetchDataSucceed reaches the same
        // instance through this method.
        if (adapter == null)
            adapter = new PensionQueryAdapter(beansList);

        return adapter;
    }

    @Override
    public <T> void onFetchDataSucceed(T result) {
        super.onFetchDataSucceed(result);
        if (result instanceof PensionQueryEntity) {
            PensionQueryEntity entity = (PensionQueryEntity) result;
            if (entity.isSuccess() && entity.getData() != null) {
                // The response data is one record, which becomes a single list item.
                beansList.add(entity.getData());
                setListData(isRefresh(), beansList);
                presenter.updateView();
                // Passing true to loadMoreEnd in BaseQuickAdapter ends load-more and hides its end
                // footer, so the list stops asking for more after one answer.
                setRecycleViewAdapter().loadMoreEnd(true);
            } else if (null != result) {
                // Confirming the dialog dismisses it and then finishes the host activity, so a
                // failed query leaves the screen.
                DialogUtils.showDialog(getActivity(), -1, entity.getMessage() + "", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        if (null != getActivity()) {
                            getActivity().finish();
                        }
                    }
                });
            }
        }
        LogUtil.e("TAG", ">>>>>>>>>>>>>>>>>>>>>>>>onFetchDataSucceed =  " + result.toString());
    }

    @Override
    public void myInitView() {
        // Hides two parts of the base fragment layout that this record view does not use.
        if (null != llPartOne) {
            llPartOne.setVisibility(View.GONE);
        }
        if (null != rlPartTwo) {
            rlPartTwo.setVisibility(View.GONE);
        }
    }

    public void sendDataForRecordList(InsuranceBaseParam param) {
        if (null != presenter) {
            // The same path string is passed to showDialogCanCancel, to cancelTAG and to getData,
            // which ties the dialog and the request together.
            showDialogCanCancel("/sisp/iface/social/personalBasicInfoQuery");
            sendRequest(param);
        }
    }

    private void sendRequest(InsuranceBaseParam param) {
        if (null != presenter) {
            // Any earlier request tagged with this path is cancelled before the new one is sent.
            presenter.cancelTAG("/sisp/iface/social/personalBasicInfoQuery");
            presenter.getData(param, "/sisp/iface/social/personalBasicInfoQuery", PensionQueryEntity.class);
        }
    }

    @Override
    public void viewInflateComplete() {
        sendDataForRecordList(getInsuranceBaseParam());
    }

    @Override
    public void onDestroy() {
        // Pending requests for this path are cancelled before super.onDestroy runs.
        if (null != presenter) {
            presenter.cancelTAG("/sisp/iface/social/personalBasicInfoQuery");
        }
        super.onDestroy();
    }

    protected InsuranceBaseParam getInsuranceBaseParam() {
        InsuranceBaseParam param = new InsuranceBaseParam();
        // loginBean must be set before any send, because both fields are read from it with no null
        // check.
        param.setXm(loginBean.getAccountName());
        param.setSfzh(loginBean.getSfzh());
        return param;
    }
}

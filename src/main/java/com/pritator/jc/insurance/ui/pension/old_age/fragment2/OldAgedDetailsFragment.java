/*
 * Shows a paged list of payment-detail records fetched from the personalPayedDetailQuery endpoint,
 * using the presenter inherited from MyBaseFragment2. A request is sent when the view finishes
 * inflating, on each load-more, and after the list is cleared on refresh. Each request copies
 * identity, device, token and paging fields from the shared common parameters and adds the value
 * from getInsureType, which subclasses override. Returned records are appended to beansList, the
 * list the adapter is built over, and the returned count is passed to the load-more check.
 */
package com.pritator.jc.insurance.ui.pension.old_age.fragment2;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.insurance.adapter.person.aged.OldAgedDetailsAdapter;
import com.pritator.jc.insurance.bean.param.person.injure.IndustrialInjuryCommonParam02;
import com.pritator.jc.insurance.bean.param.person.old_age.OldAgedDetailsParam;
import com.pritator.jc.insurance.bean.person.old_age.OldAgedDetailsListEntity;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseFragment2;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 功能描述: 缴费明细
 */
public class OldAgedDetailsFragment extends MyBaseFragment2 {

    @Override
    public void fragmentFirstVisibleBiz() {
        // Creates beansList only when it is absent, so a list that already holds records is kept.
        if (beansList == null) {
            beansList = new ArrayList<>();
        }
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Clearing first means the next response replaces the shown records instead of adding to
        // them.
        clearList();
        sendDataForRecordList();

    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // There is no clearing here, so the next page's records are added after the ones already
        // in beansList.
        sendDataForRecordList();
    }

    @NotNull
    @Override
    public BaseQuickAdapter<Object, BaseViewHolder> setRecycleViewAdapter() {
        // The adapter is created once and the same instance is returned on later calls.
        if (adapter == null) {

            adapter = new OldAgedDetailsAdapter(beansList);

        }
        return adapter;
    }

    @Override
    public <T> void onFetchDataSucceed(T t) {
        super.onFetchDataSucceed(t);
        if (t instanceof OldAgedDetailsListEntity) {
            OldAgedDetailsListEntity oldAgedDetailsListEntity = (OldAgedDetailsListEntity) t;
            // Records are appended only when the response succeeded and both data and its list are
            // non-null; otherwise the current list is shown again, 0 is passed as the count, and a
            // toast is built from the response.
            if (oldAgedDetailsListEntity.isSuccess() && oldAgedDetailsListEntity.getData() != null && oldAgedDetailsListEntity.getData().getList() != null) {

                beansList.addAll(oldAgedDetailsListEntity.getData().getList());
                setListData(isRefresh(), beansList);
                presenter.updateView();
                Integer count = oldAgedDetailsListEntity.getData().getCount();
                // A null count skips checkIsCanNotLoadMore entirely.
                if (count != null) {
                    checkIsCanNotLoadMore(count);
                }
            } else {
                setListData(isRefresh(), beansList);
                checkIsCanNotLoadMore(0);
                showToast(t);
            }
        }
        // This is logged for every result type, including the ones this fragment ignores.
        LogUtil.e("TAG", ">>>>>>>>>>>>>>>>>>>>>>>>onFetchDataSucceed =  " + t.toString());
    }

    @Override
    public void myInitView() {
        // Hides both header sections of the base layout when they are present, leaving only the
        // list.
        if (llPartOne != null) {
            llPartOne.setVisibility(View.GONE);
        }
        if (rlPartTwo != null) {
            rlPartTwo.setVisibility(View.GONE);
        }

    }

    public void sendDataForRecordList() {
        // Shared fields are copied one by one into the endpoint-specific parameter; the subclass
        // changes only the insure type.
        IndustrialInjuryCommonParam02 param02 = getIndustrialInjuryCommonParam02();
        OldAgedDetailsParam param = new OldAgedDetailsParam();
        //基础
        param.setChannelcode(param02.getChannelcode());
        param.setDeviceid(param02.getDeviceid());
        param.setPageno(param02.getPageno());
        param.setPagesize(param02.getPagesize());
        param.setSfzh(param02.getSfzh());
        param.setXm(param02.getXm());
        param.setTokenid(param02.getTokenid());
        param.setInsureType(getInsureType());

        // The loading dialog is shown only when a request will really be sent.
        if (presenter != null) {
            showDialogCanCancel("/sisp/iface/social/personalPayedDetailQuery");
            sendRequest(param);
        }
    }


    public void sendRequest(OldAgedDetailsParam param) {
        if (presenter != null) {
            // Cancels any earlier call under this endpoint tag before issuing the new one, so
            // repeated refreshes or load-mores do not leave older calls pending.
            presenter.cancelTAG("/sisp/iface/social/personalPayedDetailQuery");
            presenter.getData(param, "/sisp/iface/social/personalPayedDetailQuery", OldAgedDetailsListEntity.class);
        }
    }

    //开始调用网络
    @Override
    public void viewInflateComplete() {
        // The first load starts here, once the view exists, not in fragmentFirstVisibleBiz.
        sendDataForRecordList();
    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps a late response from reaching a fragment that is
        // being torn down.
        cancelTag();
        super.onDestroy();
    }

    private void cancelTag() {
        if (presenter != null) {
            presenter.cancelTAG("/sisp/iface/social/personalPayedDetailQuery");
        }
    }

    /**
     * Sent as insureType; subclasses override it to query with the same endpoint and list
     * handling.
     */
    public String getInsureType() {
        return  "110";
    }
}

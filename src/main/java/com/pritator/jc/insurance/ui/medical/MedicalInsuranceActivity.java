/*
 * Builds a two-tab page on MyBaseTabsActivity by supplying a title string, a tab-name array and
 * the tab fragments. Each tab is a self-loading paged list, so the activity itself holds no state
 * and makes no requests.
 */
package com.pritator.jc.insurance.ui.medical;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalPaymentInfoAdapter;
import com.pritator.jc.insurance.adapter.MedicalReimbursementInfoAdapter;
import com.pritator.jc.insurance.bean.MedicalExpendReimbursementEnitity;
import com.pritator.jc.insurance.bean.MedicalPaymentInfoEntity;
import com.pritator.jc.insurance.common.InsuranceApi;
import com.pritator.jc.insurance.ui.pension.injure.base.InsurancePageListFragment;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseTabsActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 医疗保险：缴费明细、费用报销两个分页列表
 */
@Route(path = "/insurance/MedicalInsuranceActivity")
public class MedicalInsuranceActivity extends MyBaseTabsActivity {

    @Override
    protected int getTitleId() {
        return R.string.insurance_medical;
    }

    @Override
    protected int getTabNamesId() {
        return R.array.arr_insurance_medical_top_tab_name;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<Fragment> getTabFragments() {
        // Each call creates new fragments. Each fragment queries its InsuranceApi path, parses
        // replies into the given entity class, and builds its adapter from the constructor
        // reference over its own row list. That list has the raw List type, which is why unchecked
        // warnings are suppressed.
        return Arrays.asList(
                InsurancePageListFragment.of(InsuranceApi.MEDICAL_PAYMENT, MedicalPaymentInfoEntity.class, MedicalPaymentInfoAdapter::new),
                InsurancePageListFragment.of(InsuranceApi.MEDICAL_REIMBURSEMENT, MedicalExpendReimbursementEnitity.class, MedicalReimbursementInfoAdapter::new));
    }
}

/*
 * Supplies MyBaseTabsActivity with a title, a tab-name array and three fragments, one per tab, for
 * the BIRTH_PAYMENT, BIRTH_MEDICAL_ACCOUNTS and BIRTH_PROVIDES_SALARY queries. Every fragment
 * loads and pages its own data, so no request or state lives in the activity.
 */
package com.pritator.jc.insurance.ui.pension.birth;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.person.birth.BirthMedicalAccountsAdapter;
import com.pritator.jc.insurance.adapter.person.birth.BirthPaymentAdapter;
import com.pritator.jc.insurance.adapter.person.birth.BirthProvidesSalaryAdapter;
import com.pritator.jc.insurance.bean.person.birth.BirthMedicalAccountsEntity;
import com.pritator.jc.insurance.bean.person.birth.BirthPaymentRecordEntity;
import com.pritator.jc.insurance.bean.person.birth.BirthProvidesSalaryEntity;
import com.pritator.jc.insurance.common.InsuranceApi;
import com.pritator.jc.insurance.ui.pension.injure.base.InsurancePageListFragment;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseTabsActivity;

import java.util.Arrays;
import java.util.List;

/**
 * 生育保险：生育缴费、生育医疗费、生育津贴三个分页列表
 */
@Route(path = "/insurance/BirthInsuranceActivity")
public class BirthInsuranceActivity extends MyBaseTabsActivity {

    @Override
    protected int getTitleId() {
        return R.string.insurance_birth;
    }

    @Override
    protected int getTabNamesId() {
        return R.array.arr_insurance_birth_top_tab_name;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<Fragment> getTabFragments() {
        // Each entry pairs an InsuranceApi path with the class its paged reply is parsed into, and
        // with an adapter constructor the fragment calls once with its own row list. New fragment
        // instances are created on every call.
        return Arrays.asList(
                InsurancePageListFragment.of(InsuranceApi.BIRTH_PAYMENT, BirthPaymentRecordEntity.class, BirthPaymentAdapter::new),
                InsurancePageListFragment.of(InsuranceApi.BIRTH_MEDICAL_ACCOUNTS, BirthMedicalAccountsEntity.class, BirthMedicalAccountsAdapter::new),
                InsurancePageListFragment.of(InsuranceApi.BIRTH_PROVIDES_SALARY, BirthProvidesSalaryEntity.class, BirthProvidesSalaryAdapter::new));
    }
}

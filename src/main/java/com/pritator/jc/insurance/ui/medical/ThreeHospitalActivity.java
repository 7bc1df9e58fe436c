/*
 * Hosts one paged hospital list: the layout's fragment_container receives an
 * InsurancePageListFragment that queries THREE_HOSPITAL, parses MedicalHospitalEntity replies and
 * shows them with MedicalThreeHospitalAdapter, loading further pages as the user scrolls.
 */
package com.pritator.jc.insurance.ui.medical;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalThreeHospitalAdapter;
import com.pritator.jc.insurance.bean.MedicalHospitalEntity;
import com.pritator.jc.insurance.common.InsuranceApi;
import com.pritator.jc.insurance.ui.pension.injure.base.InsurancePageListFragment;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 三甲医院：分页的医院列表，不需登录
 */
@Route(path = "/insurance/ThreeHospitalsActivity", priority = 1)
public class ThreeHospitalActivity extends MyBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_injure;
    }

    @Override
    public void setTitleBar(@NotNull TitleBar mTitleBar) {
        mTitleBar.setTitle(R.string.insurance_three_hospital);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView(@Nullable Bundle savedInstanceState) {
        // The fragment's query user comes from the static MyBaseActivity.loginBean, which this
        // class never assigns; while it is null the request carries null xm and sfzh.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, InsurancePageListFragment.of(InsuranceApi.THREE_HOSPITAL,
                        MedicalHospitalEntity.class, MedicalThreeHospitalAdapter::new))
                .commit();
    }
}

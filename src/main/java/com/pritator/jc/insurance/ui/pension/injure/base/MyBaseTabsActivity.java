/*
 * Subclasses supply the title, the tab names and the pages. onCreate loads the saved user into
 * loginBean before the base onCreate runs, and onDestroy clears it again. initView connects the
 * gray tab bar fragment to a ViewPager that holds the subclass fragments. The tab names survive
 * setupWithViewPager because the bar is a TopTabLayout, which relabels tabs by position whenever
 * tabs are added.
 */
package com.pritator.jc.insurance.ui.pension.injure.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritator.jc.base.utils.DataCache2LocalFileHelper;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalInsuranceTabAdapter;
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment;
import com.pritator.jc.login.bean.UserLoginEntity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 顶部 tab 切换几个社保列表的页面：标题、tab 名字和各页 Fragment 由子类给出，
 * 查询人是本地保存的登录用户（"user_info"）
 */
public abstract class MyBaseTabsActivity extends MyBaseActivity {

    protected abstract int getTitleId();

    /**
     * String-array resource id; its entries label the tabs by position, so it should list one name
     * per fragment from getTabFragments, in the same order.
     */
    protected abstract int getTabNamesId();

    protected abstract List<Fragment> getTabFragments();

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_fragment_normal;
    }

    @Override
    public void setTitleBar(@NotNull TitleBar mTitleBar) {
        mTitleBar.setTitle(getTitleId());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 在 super.onCreate（其中建各页）之前取登录用户，各页查询时用
        loginBean = (UserLoginEntity.LoginBean) DataCache2LocalFileHelper.loadSerializedObject(this, "user_info");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        myTopTabLayoutGrayFragment topFragment = (myTopTabLayoutGrayFragment) getSupportFragmentManager().findFragmentById(R.id.fm_top_tab_title);
        // This must run before setupWithViewPager below, because it stores the names that the
        // rebuilt tabs take their labels from.
        topFragment.setTopTabNames(getResources().getStringArray(getTabNamesId()));
        ViewPager vp_top_tab_content = findViewById(R.id.vp_top_tab_content);
        // The fragments are copied into a new list so the adapter does not share the subclass's
        // list.
        List<Fragment> fragments = new ArrayList<>(getTabFragments());
        // 各页都保留，切换 tab 不重新查询
        vp_top_tab_content.setOffscreenPageLimit(fragments.size());
        vp_top_tab_content.setAdapter(new MedicalInsuranceTabAdapter(getSupportFragmentManager(), fragments));
        TabLayout tabLayout = topFragment.mView.findViewById(R.id.tl_top_tab);
        tabLayout.setupWithViewPager(vp_top_tab_content);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginBean = null;
    }
}

/*
 * Wraps PensionQueryFragment in the same top-tab and ViewPager layout that the tabbed screens use,
 * but with a single page and the tab strip hidden. The tab title fragment is looked up through the
 * child fragment manager because it is declared inside this fragment's own layout.
 */
package com.pritator.jc.insurance.ui.pension.old_age.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritator.jc.base.base.BaseFragment;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalInsuranceTabAdapter;
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * 顶部 tab 嵌套 fragment
 */

public class OldAgedQueryBusinessFragment extends BaseFragment {


    ViewPager vp_top_tab_content;


    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_fragment_normal;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FragmentManager childFragmentManager = getChildFragmentManager();
        final myTopTabLayoutGrayFragment fragment = (myTopTabLayoutGrayFragment) childFragmentManager.findFragmentById(R.id.fm_top_tab_title);
        //设置top_tab的名字数组
        fragment.setTopTabNames(getResources().getStringArray(R.array.arr_insurance_birth_top_tab_name));
        vp_top_tab_content = mView.findViewById(R.id.vp_top_tab_content);

        // With a single page there is no neighbour to retain; 1 is also the smallest limit
        // ViewPager accepts.
        vp_top_tab_content.setOffscreenPageLimit(1);
        if (null != fragment.mView) {
            // The strip is hidden because one page needs no tab switching.
            fragment.mView.setVisibility(View.GONE);
        }
        ArrayList<Fragment> objects = new ArrayList<>();
        objects.add(new PensionQueryFragment());
        // The child fragment manager nests the page fragment under this fragment rather than under
        // the host activity.
        MedicalInsuranceTabAdapter adapter = new MedicalInsuranceTabAdapter(getChildFragmentManager(), objects);
        vp_top_tab_content.setAdapter(adapter);
        TabLayout tabLayout = fragment.mView.findViewById(R.id.tl_top_tab);
        // The TabLayout is still linked to the pager even though it is hidden.
        tabLayout.setupWithViewPager(vp_top_tab_content);
    }
}

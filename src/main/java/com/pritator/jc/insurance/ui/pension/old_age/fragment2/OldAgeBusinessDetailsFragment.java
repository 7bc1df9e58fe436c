/*
 * Builds a tabbed screen of payment-detail lists. A title fragment in the layout gets its tab
 * names from a string array, and a ViewPager is filled with one or both list fragments, chosen by
 * the type given to setType. The type is read only in initView, so setType has to be called before
 * the view is built. The pager is then linked to the TabLayout inside the title fragment, and that
 * tab strip is hidden when there is only one page.
 */
package com.pritator.jc.insurance.ui.pension.old_age.fragment2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pritator.jc.base.base.BaseFragment;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalInsuranceTabAdapter;
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public class OldAgeBusinessDetailsFragment extends BaseFragment {

    ViewPager vp_top_tab_content;
    /**
     * The default of -1 matches neither 0 nor 1, so unless setType is called both pages are shown.
     */
    private int type = -1;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_fragment_normal;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        myTopTabLayoutGrayFragment topFragment = (myTopTabLayoutGrayFragment) getChildFragmentManager().findFragmentById(R.id.fm_top_tab_title);
        topFragment.setTopTabNames(getResources().getStringArray(R.array.arr_insurance_old_aged_top_tab_name));

        vp_top_tab_content = mView.findViewById(R.id.vp_top_tab_content);
        // A limit of 2 covers the largest case of two pages, so neither list is torn down when the
        // user switches tabs.
        vp_top_tab_content.setOffscreenPageLimit(2);

        //准备好切换的fragment
        ArrayList<Fragment> fragments = new ArrayList<>();

        // Example: type 0 gives only OldAgedDetailsFragment, type 1 gives only
        // UnemploymentFragment, and -1 or any other value gives both, in that order.
        if (type == 0) {
            fragments.add(new OldAgedDetailsFragment());
        } else if (type == 1) {
            fragments.add(new UnemploymentFragment());
        } else {
            fragments.add(new OldAgedDetailsFragment());
            fragments.add(new UnemploymentFragment());
        }
        MedicalInsuranceTabAdapter tabContentAdapter = new MedicalInsuranceTabAdapter(getChildFragmentManager(), fragments);
        vp_top_tab_content.setAdapter(tabContentAdapter);
        // This reads the title fragment's mView, which must already be set at this point;
        // setupWithViewPager keeps tab selection and page swipes in step.
        TabLayout tabLayout = topFragment.mView.findViewById(R.id.tl_top_tab);
        tabLayout.setupWithViewPager(vp_top_tab_content);
        // With a single page the tab strip serves no purpose, so it is hidden while the pager
        // still shows that page.
        if(fragments.size()==1){
            tabLayout.setVisibility(View.GONE);
        }


    }
}

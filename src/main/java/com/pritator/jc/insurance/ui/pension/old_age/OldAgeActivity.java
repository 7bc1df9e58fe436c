/*
 * Shows two tabbed web pages whose URLs come from the server. onCreate wires the tab strip of a
 * title fragment to a ViewPager holding two OldAgeWebFragment pages. It then calls
 * afterOnSceneResult, which requests the card info list. afterOnCallSuccess routes each returned
 * URL to one of the two pages by its num code. The two fragment fields are shared by setup, the
 * page listener and the response handler, so they must exist before the request is sent.
 */
package com.pritator.jc.insurance.ui.pension.old_age;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalInsuranceTabAdapter;
import com.pritator.jc.insurance.bean.person.old_age.OldAgeListEntity;
import com.pritator.jc.insurance.ui.pension.UrlGetBaseActivity;
import com.pritator.jc.insurance.widget.myTopTabLayoutGrayFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/insurance/OldAgeActivity", priority = 1)
public final class OldAgeActivity extends UrlGetBaseActivity {

    /**
     * Page 0 of the pager; receives the URLs whose num code is "6" or "3".
     */
    private OldAgeWebFragment oldAgeWebFragment1;
    /**
     * Page 1 of the pager; receives the URLs whose num code is "7" or "4".
     */
    private OldAgeWebFragment oldAgeWebFragment2;


    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_old_age;
    }

    @Override
    public void setTitleBar(@NotNull TitleBar mTitleBar) {
        mTitleBar.setTitle(R.string.insurance_old_age);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes that fm_top_tab_title in this layout holds a
        // myTopTabLayoutGrayFragment; its mView is read further down to find the TabLayout.
        final myTopTabLayoutGrayFragment fragment = (myTopTabLayoutGrayFragment) getSupportFragmentManager().findFragmentById(R.id.fm_top_tab_title);
        //设置top_tab的名字数组
        fragment.setTopTabNames(getResources().getStringArray(R.array.arr_insurance_old_age_top_tab_name));
        ViewPager vp_top_tab_content = findViewById(R.id.vp_top_tab_content);

        vp_top_tab_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                LogUtil.e("onPageSelected");
                LogUtil.e(position);

                // Keeps doWithOnKeyDownFragment on the fragment of the visible page: position 0
                // maps to the first page and any other position maps to the second.
                if (position == 0) {
                    doWithOnKeyDownFragment = oldAgeWebFragment1;
                } else {
                    doWithOnKeyDownFragment = oldAgeWebFragment2;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A limit of 2 covers both pages, so neither fragment is torn down while off screen, and a
        // URL loaded into the hidden page is still there when the user switches to it.
        vp_top_tab_content.setOffscreenPageLimit(2);
        ArrayList<Fragment> objects = new ArrayList<>();
        // Must run before afterOnSceneResult so that both fragment fields are set when the
        // response arrives.
        initAndAddFragment(objects);
        MedicalInsuranceTabAdapter adapter = new MedicalInsuranceTabAdapter(getSupportFragmentManager(), objects);
        vp_top_tab_content.setAdapter(adapter);
        TabLayout tabLayout = fragment.mView.findViewById(R.id.tl_top_tab);
        tabLayout.setupWithViewPager(vp_top_tab_content);
        afterOnSceneResult();
    }

    private void initAndAddFragment(ArrayList<Fragment> objects) {
        oldAgeWebFragment1 = new OldAgeWebFragment();
        oldAgeWebFragment2 = new OldAgeWebFragment();
        objects.add(oldAgeWebFragment1);
        objects.add(oldAgeWebFragment2);
        // ViewPager does not call onPageSelected for the initial page, so the first page's
        // fragment is chosen here.
        doWithOnKeyDownFragment = oldAgeWebFragment1;
    }

    @Override
    protected void afterOnSceneResult() {
        // The loading dialog stays up until afterOnCallSuccess dismisses it; the codes "6,7" sent
        // here are among the num values matched in that handler.
        showLoadingDialog();
        getData("6", "/sisp/iface/elecard/getEleCardInfo", "6,7",
                OldAgeListEntity.class);
    }


    @Override
    protected <T> void afterOnCallSuccess(T result, String mUrl) {
        // Dismissed before the type check, so the dialog closes whatever type the result has.
        dismissLoadingDialog();
        if (result instanceof OldAgeListEntity) {
            OldAgeListEntity entity = (OldAgeListEntity) result;

            LogUtil.e(entity);

            if (null != entity && entity.isSuccess() && entity.getData() != null) {

                List<OldAgeListEntity.DataBean> data = entity.getData();

                // Entries are matched by num in list order: "6" or "3" loads into the first page,
                // "7" or "4" into the second, and any other code is skipped; if two entries map to
                // the same page, both loadURL calls run, the later one last.
                for (OldAgeListEntity.DataBean bean : data) {
                    if (bean.getNum() != null && bean.getNum().equals("6")) {
                        if (null != oldAgeWebFragment1 && null != entity && entity.getData() != null) {
                            oldAgeWebFragment1.loadURL(bean.getUrl());
                        }
                    } else if (bean.getNum() != null && bean.getNum().equals("7")) {
                        if (null != oldAgeWebFragment2 && null != entity && entity.getData() != null) {
                            oldAgeWebFragment2.loadURL(bean.getUrl());
                        }
                    } else if (bean.getNum() != null && bean.getNum().equals("3")) {
                        if (null != oldAgeWebFragment1 && null != entity && entity.getData() != null) {
                            LogUtil.e(bean.getUrl());
                            oldAgeWebFragment1.loadURL(bean.getUrl());
                        }
                    } else if (bean.getNum() != null && bean.getNum().equals("4")) {
                        if (null != oldAgeWebFragment2 && null != entity && entity.getData() != null) {
                            LogUtil.e(bean.getUrl());
                            oldAgeWebFragment2.loadURL(bean.getUrl());
                        }
                    }
                }
            } else {
                // Reached when the call reports failure or carries no data; concatenating with ""
                // turns a null message into the text "null" rather than passing null.
                showErrorMsgDialog("" + entity.getMessage());
            }
        }
    }
}

/*
 * An activity, reached through its router path, that shows a single web page inside a ViewPager
 * and loads into it a URL fetched from the getEleCardInfo endpoint. onCreate builds the pager with
 * one OldAgeWebFragment, assigns that fragment to the base class's doWithOnKeyDownFragment field,
 * and then calls afterOnSceneResult to start the request. When the response arrives, the fragment
 * is given the URL of each entry whose num is "8" or "5". A failed response, or one without data,
 * shows an error dialog with the server message instead.
 */
package com.pritator.jc.insurance.ui.pension.social_insurance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.adapter.MedicalInsuranceTabAdapter;
import com.pritator.jc.insurance.bean.person.old_age.OldAgeListEntity;
import com.pritator.jc.insurance.ui.pension.UrlGetBaseActivity;
import com.pritator.jc.insurance.ui.pension.old_age.OldAgeWebFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/insurance/SocialSecurityPaymentDetails", priority = 1)
public class SocialSecurityPaymentDetailsActivity extends UrlGetBaseActivity {

    /**
     * Kept in a field so afterOnCallSuccess can pass it the URL once the response arrives.
     */
    private OldAgeWebFragment oldAgeWebFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_social_security_payment_details;
    }

    @Override
    public void setTitleBar(@NotNull TitleBar titleBar) {
        titleBar.setTitle(R.string.insurance_social_security_payment_details);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewPager vp_top_tab_content = findViewById(R.id.vp_top_tab_content);
        // There is only one page, so a limit of 1 already keeps every page attached.
        vp_top_tab_content.setOffscreenPageLimit(1);

        //准备好切换的fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        initAndAddFragment(fragments);

        MedicalInsuranceTabAdapter tabContentAdapter = new MedicalInsuranceTabAdapter(getSupportFragmentManager(), fragments);
        vp_top_tab_content.setAdapter(tabContentAdapter);
        // Called after the adapter is set, so oldAgeWebFragment exists before any response reaches
        // afterOnCallSuccess.
        afterOnSceneResult();
    }

    private void initAndAddFragment(ArrayList<Fragment> fragments) {
        oldAgeWebFragment = new OldAgeWebFragment();
        fragments.add(oldAgeWebFragment);
        // This is the same instance the pager shows, so base-class handling through
        // doWithOnKeyDownFragment acts on the fragment that is displayed.
        doWithOnKeyDownFragment = oldAgeWebFragment;

    }

    @Override
    protected void afterOnSceneResult() {
        showLoadingDialog();
        // The dialog shown here is dismissed at the top of afterOnCallSuccess, before the result
        // type is checked.
        getData("8","/sisp/iface/elecard/getEleCardInfo","8",OldAgeListEntity.class);
    }

    @Override
    protected <T> void afterOnCallSuccess(T t, String method) {
        dismissLoadingDialog();
        if(t instanceof OldAgeListEntity){
            OldAgeListEntity oldAgeListEntity = (OldAgeListEntity) t;
            if (oldAgeListEntity != null && oldAgeListEntity.isSuccess() && oldAgeListEntity.getData() != null ) {
                List<OldAgeListEntity.DataBean> data = oldAgeListEntity.getData();
                // Entries are walked in list order and each match makes its own loadURL call;
                // entries with a null num or any other num are ignored.
                for (OldAgeListEntity.DataBean dataBean : data) {
                    if(dataBean.getNum() != null && dataBean.getNum().equals("8")){
                        if(oldAgeWebFragment != null && oldAgeListEntity != null && oldAgeListEntity.getData() != null){
                            oldAgeWebFragment.loadURL(dataBean.getUrl());
                        }
                    }else if(dataBean.getNum() != null && dataBean.getNum().equals("5")){
                        if(oldAgeWebFragment != null && oldAgeListEntity != null && oldAgeListEntity.getData() != null){
                            oldAgeWebFragment.loadURL(dataBean.getUrl());
                        }
                    }

                }

            }else {
                // The empty-string prefix turns a null message into the text "null" instead of
                // passing null.
                showErrorMsgDialog(""+oldAgeListEntity.getMessage());
            }

        }
    }
}

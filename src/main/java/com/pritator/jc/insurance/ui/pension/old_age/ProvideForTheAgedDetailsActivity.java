/*
 * Hosts a business-details fragment whose mode and screen title follow the string extra KEY_TYPE:
 * "0" selects old-age, "1" selects unemployment, and anything else, including a missing extra,
 * shows a generic title. The logged-in user is read from the local cache file "user_info" in
 * onCreate and cleared in onDestroy.
 */
package com.pritator.jc.insurance.ui.pension.old_age;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritator.jc.base.utils.DataCache2LocalFileHelper;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseActivity;
import com.pritator.jc.insurance.ui.pension.old_age.fragment2.OldAgeBusinessDetailsFragment;
import com.pritator.jc.login.bean.UserLoginEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/insurance/ProvideForTheAgedDetailsActivity")
public class ProvideForTheAgedDetailsActivity extends MyBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_injure;
    }

    @Override
    public void setTitleBar(@NotNull TitleBar mTitleBar) {
        super.setTitleBar(mTitleBar);
        // The extra is read here and again in initView, and both must agree; the null checks send
        // a missing extra to the generic title.
        String type = getIntent().getStringExtra("KEY_TYPE");
        if (null != type && type.equals("0")) {
            mTitleBar.setTitle(R.string.base_old_age_query_details);
        } else if (null != type && type.equals("1")) {
            mTitleBar.setTitle(R.string.base_unemployment_query_details);
        } else {
            mTitleBar.setTitle(R.string.service_ss_business_title_12);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        OldAgeBusinessDetailsFragment oldAge = new OldAgeBusinessDetailsFragment();

        //标记 基本养老 0 ;  失业 1
        String type = getIntent().getStringExtra("KEY_TYPE");
        // When KEY_TYPE is neither "0" nor "1", setType is never called and the fragment keeps
        // whatever type it starts with.
        if (null != type && type.equals("0")) {
            oldAge.setType(0);
        } else if (null != type && type.equals("1")) {
            oldAge.setType(1);
        }

        // A new fragment instance is added into fragment_container each time initView runs.
        getSupportFragmentManager()
                .beginTransaction().add(R.id.fragment_container, oldAge)
                .commit();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the object cached under "user_info" to be a UserLoginEntity.LoginBean.
        loginBean = (UserLoginEntity.LoginBean) DataCache2LocalFileHelper.loadSerializedObject(this, "user_info");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the cached user once the activity is destroyed.
        loginBean = null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

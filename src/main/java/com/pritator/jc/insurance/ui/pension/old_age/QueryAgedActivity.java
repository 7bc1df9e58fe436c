/*
 * Hosts OldAgedQueryBusinessFragment under a title taken from the titleName extra. A default
 * string is used when that extra is missing or empty. Like the details screen, it loads the cached
 * login bean from "user_info" in onCreate and clears it in onDestroy.
 */
package com.pritator.jc.insurance.ui.pension.old_age;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pritator.jc.base.utils.DataCache2LocalFileHelper;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.ui.pension.injure.base.MyBaseActivity;
import com.pritator.jc.insurance.ui.pension.old_age.fragment.OldAgedQueryBusinessFragment;
import com.pritator.jc.login.bean.UserLoginEntity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/insurance/QueryAgedActivity")
public class QueryAgedActivity extends MyBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_injure;
    }

    @Override
    public void setTitleBar(@NotNull TitleBar mTitleBar) {
        super.setTitleBar(mTitleBar);
        String titleName = getIntent().getStringExtra("titleName");
        // TextUtils.isEmpty is true for both null and "", so either case falls back to the default
        // title.
        if (TextUtils.isEmpty(titleName)){
            mTitleBar.setTitle(R.string.service_ss_business_title_01);
        }else {
            mTitleBar.setTitle(titleName);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        OldAgedQueryBusinessFragment oldAgedQueryBusinessFragment = new OldAgedQueryBusinessFragment();
        // Each initView call creates a new query fragment and adds it into fragment_container.
        getSupportFragmentManager()
                .beginTransaction().add(R.id.fragment_container, oldAgedQueryBusinessFragment)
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
        // Releases the cached user when the screen goes away.
        loginBean = null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}

package com.pritator.jc.insurance.ui.pension.injure.base;

import com.pritator.jc.base.base.BaseActivity;
import com.pritator.jc.login.bean.UserLoginEntity;

/**
 * 社保查询页基类：子类的布局带 fragment_container，在其中放查询的 Fragment；
 * 子类在 onCreate 中从本地恢复登录用户 loginBean，供其中的 Fragment 查询使用
 */
public abstract class MyBaseActivity extends BaseActivity {

    public static UserLoginEntity.LoginBean loginBean;
}

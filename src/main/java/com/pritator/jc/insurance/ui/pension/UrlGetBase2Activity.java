/*
 * Adds a one-time SignNo fetch to UrlGetBaseActivity. The first onResume at which oldAgePresenter
 * is set shows the loading dialog and asks the presenter for the logged-in user's SignNo, with
 * answers arriving through the IQRShowView callbacks. A usable value is written to preferences
 * under TAG_SIGN_NO before the subclass hook runs. A business failure or a request failure closes
 * the page through myFinish.
 */
package com.pritator.jc.insurance.ui.pension;

import android.text.TextUtils;

import com.pritator.jc.base.utils.PreferenceUtil;
import com.pritator.jc.base.utils.ToastUtils;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.bean.SignNoEntity;
import com.pritator.jc.insurance.mvp.electronic_card.IQRShowView;
import com.pritator.jc.insurance.mvp.electronic_card.QRShowPresenter;
import com.pritator.jc.login.bean.UserLoginEntity;
import com.pritator.jc.login.utils.LoginStatusManager;

/**
 * 先取电子社保卡签发号的业务页：子类在 super.onCreate 之后设置 oldAgePresenter，页面显示后取一次签发号，
 * 保存为 TAG_SIGN_NO 后执行 afterGetSignNoSuccess；取不到时提示并关闭页面
 */
public abstract class UrlGetBase2Activity extends UrlGetBaseActivity implements IQRShowView {

    public static final String TAG_SIGN_NO = "TAG_SIGN_NO";

    protected QRShowPresenter oldAgePresenter;

    /**
     * Set before the request is sent, so later resumes (such as returning from another screen) do
     * not ask again. A resume with oldAgePresenter still null leaves it false, so the next resume
     * asks.
     */
    private boolean signNoAsked;

    protected abstract void afterGetSignNoSuccess();

    @Override
    protected void onResume() {
        super.onResume();
        if (!signNoAsked && oldAgePresenter != null) {
            signNoAsked = true;
            showLoadingDialog();
            UserLoginEntity.LoginBean user = LoginStatusManager.getInstance().getLoginInfo();
            oldAgePresenter.getSignNo(user == null ? null : user.getSfzh(), user == null ? null : user.getAccountName());
        }
    }

    @Override
    public void onGetSignNo(SignNoEntity entity) {
        dismissLoadingDialog();
        // A reply counts only if it succeeded and carries a non-empty SignNo. A success with an
        // empty SignNo still shows the server message and closes the page.
        if (entity.isSuccess() && entity.getData() != null && !TextUtils.isEmpty(entity.getData().getSignNo())) {
            PreferenceUtil.put(this, TAG_SIGN_NO, entity.getData().getSignNo());
            afterGetSignNoSuccess();
        } else {
            ToastUtils.INSTANCE.showGravityShortToast(this, entity.getMessage());
            myFinish();
        }
    }

    @Override
    public void onGetSignNoFail() {
        ToastUtils.INSTANCE.showGravityShortToast(this, getString(R.string.base_request_error));
        myFinish();
    }

    @Override
    protected void onDestroy() {
        if (oldAgePresenter != null) {
            oldAgePresenter.cancelTag();
        }
        super.onDestroy();
    }
}

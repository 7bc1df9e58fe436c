/*
 * Sends the logged-in user's identity plus the num list to a given path through OkGoManager and
 * hands the parsed reply to the subclass via afterOnCallSuccess. Network errors show a dialog
 * whose confirm button closes the page. Key presses go to doWithOnKeyDownFragment first, and the
 * last requested path doubles as the cancel tag used in onDestroy.
 */
package com.pritator.jc.insurance.ui.pension;

import android.view.KeyEvent;

import com.pritator.jc.base.base.BaseActivity;
import com.pritator.jc.base.dialog.DialogUtils;
import com.pritator.jc.base.listener.OkGoRequestCallback;
import com.pritator.jc.base.utils.OkGoManager;
import com.pritator.jc.base.utils.log.LogUtil;
import com.pritator.jc.insurance.R;
import com.pritator.jc.insurance.bean.param.EleCardInfoParam;
import com.pritator.jc.insurance.ui.pension.old_age.OldAgeWebFragment;
import com.pritator.jc.login.bean.UserLoginEntity;
import com.pritator.jc.login.utils.LoginStatusManager;

/**
 * 社保网页业务的基类：按编号为登录用户取业务网址（getData），应答交给 afterOnCallSuccess；
 * 返回键先交给当前显示的网页（doWithOnKeyDownFragment）
 */
public abstract class UrlGetBaseActivity extends BaseActivity {

    protected OldAgeWebFragment doWithOnKeyDownFragment;

    /**
     * Only the path of the latest getData call is kept; null means no request was sent, and
     * onDestroy then skips cancelling.
     */
    private String requestPath;

    /**
     * 取业务网址：num 为逗号分隔的编号，tag 标记本次请求（写入日志）
     */
    protected <T> void getData(String tag, final String path, String num, Class<T> clazz) {
        LogUtil.e(tag);
        UserLoginEntity.LoginBean user = LoginStatusManager.getInstance().getLoginInfo();
        // Without a logged-in user the identity fields go out as null; "App" is always the first
        // field.
        EleCardInfoParam param = new EleCardInfoParam("App", user == null ? null : user.getSfzh(),
                user == null ? null : user.getAccountName(), num);
        requestPath = path;
        OkGoManager.getInstance().okGoRequestManage(path, param, clazz, new OkGoRequestCallback<T>() {
            @Override
            public void onSuccess(T t) {
                // Unlike onError, this callback does not dismiss the loading dialog, so
                // afterOnCallSuccess decides when it closes, including for business failures.
                afterOnCallSuccess(t, path);
            }

            @Override
            public void onError(Throwable throwable) {
                dismissLoadingDialog();
                showErrorMsgDialog(getString(R.string.base_request_error));
            }
        });
    }

    /**
     * 请求的应答（成功或业务失败）
     */
    protected abstract <T> void afterOnCallSuccess(T t, String path);

    /**
     * 场景完成后（如校验通过）继续的业务
     */
    protected abstract void afterOnSceneResult();

    /**
     * 提示错误，确定后关闭页面
     */
    protected void showErrorMsgDialog(String msg) {
        // No dialog is shown once the page is finishing, so a late error does not open one on a
        // closing activity.
        if (!isFinishing()) {
            DialogUtils.showDialog(this, -1, msg, (dialog, which) -> myFinish());
        }
    }

    protected void myFinish() {
        dismissLoadingDialog();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the fragment reports the key as handled, the activity's default handling, such as
        // closing on back, is skipped.
        if (doWithOnKeyDownFragment != null && doWithOnKeyDownFragment.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (requestPath != null) {
            OkGoManager.getInstance().myCancelTag(requestPath);
        }
        super.onDestroy();
    }
}

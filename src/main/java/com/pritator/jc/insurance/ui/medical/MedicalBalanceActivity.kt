/*
 * Shows the logged-in user's name and ID number, both passed through JavaStringTool, and asks
 * MedicalBasicPresenter for the medical account balance while a cancelable loading dialog is
 * shown. The presenter reports back through onMedicalBasic or onMedicalBasicFail, and each of them
 * dismisses the dialog. The presenter's cancelTag runs in onDestroy.
 */
package com.pritator.jc.insurance.ui.medical

import android.os.Bundle
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.JavaStringTool
import com.pritator.jc.base.utils.ToastUtils
import com.pritator.jc.insurance.R
import com.pritator.jc.insurance.bean.MedicalBalanceEntity
import com.pritator.jc.insurance.mvp.IMedicalBalanceView
import com.pritator.jc.insurance.mvp.MedicalBasicPresenter
import com.pritator.jc.login.utils.LoginStatusManager

@Route(path = "/insurance/MedicalBalanceActivity")
class MedicalBalanceActivity : BaseActivity() , IMedicalBalanceView {

    override fun getLayoutId(): Int {
        return R.layout.activity_medical_balance
    }

    private var presenter: MedicalBasicPresenter? = null

    override fun initView(savedInstanceState: Bundle?) {
        requestMedicalBasic()
    }

    private fun requestMedicalBasic(){
        showLoadingDialogCanCancelable()
        presenter = MedicalBasicPresenter(this)
        // When loginInfo is null, the run branch dismisses the dialog and returns, so nothing is
        // displayed or requested.
        LoginStatusManager.getInstance().loginInfo?.let {
            findViewById<TextView>(R.id.tv_medical_name).text = JavaStringTool.replaceName(it.accountName)
            findViewById<TextView>(R.id.tv_medical_id_num).text = JavaStringTool.replaceIdNum(it.sfzh)
            // sfzh is asserted non-null here, while accountName is passed as is.
            presenter?.getMedicalBasic(it.sfzh!!, it.accountName)
        }?:run {
            this@MedicalBalanceActivity.dismissLoadingDialog()
            return
        }
    }

    override fun onMedicalBasic(entity: MedicalBalanceEntity) {
        dismissLoadingDialog()
        // A delivered response can still carry a failure flag; then its message is toasted and the
        // balance field stays unchanged.
        if (entity.isSuccess) {
            findViewById<TextView>(R.id.tv_medical_balance).text = entity.data?.grybzhye
        } else{
            ToastUtils.showGravityShortToast(this, entity.message)
        }
    }

    override fun onMedicalBasicFail() {
        this.dismissLoadingDialog()
        ToastUtils.showGravityShortToast(this, this.resources.getString(R.string.base_request_error))
    }

    /**
     * cancelTag runs before the base teardown; the null-safe call covers a destroy before initView
     * created the presenter.
     */
    override fun onDestroy() {
        presenter?.cancelTag()
        super.onDestroy()
    }

}

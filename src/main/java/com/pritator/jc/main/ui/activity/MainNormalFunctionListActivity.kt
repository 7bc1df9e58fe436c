/*
 * Builds a screen with one row per service in a category, where the category is chosen by the
 * injected titleName, and makes each row open another ARouter route when tapped. initView compares
 * titleName with a fixed set of string resources to pick a text array and a matching icon array.
 * It then creates one OnClickItemView per text entry, appends it to normalFunctionListLL, and
 * passes it with its position to that category's wiring method. Each wiring method maps positions
 * to routes, news lists or a placeholder action. The social-insurance category reopens this same
 * route with a sub-category title, so these screens nest. setTitleBar and initView both read
 * titleName, so it has to be set before either runs.
 */
package com.pritator.jc.main.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pritator.jc.base.base.BaseActivity
import com.pritator.jc.base.utils.CommonTools
import com.pritator.jc.base.utils.log.LogUtil
import com.pritator.jc.base.widget.SingleClickListener
import com.pritator.jc.base.widget.TitleBar
import com.pritator.jc.base.widget.diy.OnClickItemView
import com.pritator.jc.main.R

import kotlin.jvm.JvmField

/**
 * socialInsuranceFunction builds this same path to open nested instances for the sub-categories.
 */
@Route(path = "/main/MainNormalFunctionListActivity", priority = 1)
class MainNormalFunctionListActivity : BaseActivity() {

    /**
     * This layout has to contain the LinearLayout normalFunctionListLL, which initView appends
     * rows to.
     */
    override fun getLayoutId(): Int {
        return R.layout.main_activity_normal_function_list
    }

    @JvmField
    @Autowired
    var titleName: String? = null

    /**
     * Tag for the LogUtil calls in initView and skip2News.
     */
    private val TAG = MainNormalFunctionListActivity::class.java.simpleName

    /**
     * The title bar shows the category name this screen was opened with, so nested screens show
     * their sub-category.
     */
    override fun setTitleBar(titleBar: TitleBar) {
        titleBar.setTitle(titleName)
    }




    /**
     * Fills the row list from two resource arrays picked by titleName, then attaches click
     * behaviour per row by position. If titleName matches no known category, no rows are added.
     */
    override fun initView(savedInstanceState: Bundle?) {

        // This placeholder is never iterated: every branch that leaves it unchanged also leaves
        // arrIcon null, and the loop runs only when arrIcon is non-null.
        var arrText = arrayOf("")
        val arrIcon: IntArray?
        if (titleName == getString(R.string.main_ssc)) {
            arrText = resources.getStringArray(R.array.main_arr_ssc_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_ssc_drawable)
        } else if (titleName == getString(R.string.main_electronic_social_security_card)) {
            arrText = resources.getStringArray(R.array.main_arr_electronic_social_security_card_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_electronic_social_security_card_drawable)
        } else if (titleName == getString(R.string.main_social_insurance)) {
            arrText = resources.getStringArray(R.array.main_arr_social_insurance_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_social_insurance_drawable)
        } else if (titleName == getString(R.string.main_medical_insurance)) {
            arrText = resources.getStringArray(R.array.main_arr_main_medical_insurance_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_main_medical_insurance_drawable)
        } else if (titleName == getString(R.string.main_endowment_insurance)) {
            arrText = resources.getStringArray(R.array.main_arr_main_endowment_insurance_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_main_endowment_insurance_drawable)
        } else if (titleName == getString(R.string.main_unemployment_insurance)) {
            arrText = resources.getStringArray(R.array.main_arr_main_unemployment_insurance_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_main_unemployment_insurance_drawable)
        } else if (titleName == getString(R.string.main_employment_injury_insurance)) {
            arrText = resources.getStringArray(R.array.main_arr_main_employment_injury_insurance_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_main_employment_injury_insurance_drawable)
        } else if (titleName == getString(R.string.main_maternity_insurance)) {
            arrText = resources.getStringArray(R.array.main_arr_main_main_maternity_insurance_text)
            arrIcon = CommonTools.getArrayDrawable(applicationContext, R.array.main_arr_main_main_maternity_insurance_drawable)
        } else {
            // Null marks an unknown category, and the list stays empty.
            arrIcon = null
        }

        // Rows are built only when one of the category branches above matched.
        if (arrIcon != null) {
            // Text and icons are paired by position, so each icon array needs at least as many
            // entries as its text array, or arrIcon[index] throws.
            for (index in arrText.indices) {
                // Each row is a new view with this activity as its context.
                val view: OnClickItemView = OnClickItemView(this)
                val isNull = (view.onClickItemTextView == null)
                // Diagnostic logging of whether the row's inner text view exists, and of the text
                // it ends up with.
                LogUtil.e(TAG, " view.onClickItemTV 是不是null = $isNull")
                LogUtil.e(TAG, " arrText[" + index + "] = " + arrText[index])
                // Safe calls mean a row whose inner views are missing is still added, with no text
                // or icon.
                view.onClickItemTextView?.text = arrText[index]
                LogUtil.e(TAG, " view.onClickItemTV?.text  " + index + "  = " + view.onClickItemTextView?.text)
                // The icon is applied as the background of the row's image view, using the
                // resource id at the same position.
                view.onClickItemIV?.background = resources.getDrawable(arrIcon[index])
                // Rows are appended in order, so a row's position on screen equals index, which is
                // the value the wiring methods switch on.
                findViewById<LinearLayout>(R.id.normalFunctionListLL).addView(view)
                // This chain repeats the category test from above so each row is wired by the same
                // category that supplied its text; the order of the text array must match each
                // wiring method's index cases.
                if (titleName == resources.getString(R.string.main_ssc)) {
                    sscFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_electronic_social_security_card)) {
                    electronicSocialSecurityCardFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_social_insurance)) {

                    socialInsuranceFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_medical_insurance)) {


                    medicalInsuranceFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_endowment_insurance)) {


                    endowmentInsuranceFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_unemployment_insurance)) {


                    unemploymentInsuranceFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_employment_injury_insurance)) {


                    employmentInjuryInsuranceFunction(view, index)
                } else if (titleName == resources.getString(R.string.main_maternity_insurance)) {


                    mainMaternityInsuranceFunction(view, index)
                }
            }
        }

    }


    /**
     * Wires rows for the card category. Positions 0 to 4 open card screens; two of them go through
     * a password-check screen first. Any other position gets an empty listener, so tapping it does
     * nothing.
     */
    private fun sscFunction(view: OnClickItemView, index: Int) {
        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/card/TransparentActivity")
                                .navigation()
                    }
                })
            }

            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        // The password screen receives a title and the follow-on route as the
                        // "nextPath" extra; the activation screen is not opened directly from
                        // here.
                        ARouter.getInstance()
                                .build("/card/CheckPwdActivity")
                                .withString("titleName", resources.getString(R.string.base_card_business_title))
                                .withString("nextPath", "/card/CardActivationActivity")
                                .navigation()

                    }
                })
            }



            2 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance()
                                .build("/card/CardScheduleQueryActivity")
                                .navigation()
                    }
                })
            }

            3 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/card/BankAddressActivity")
                                .navigation()
                    }
                })
            }

            4 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // Same password-first pattern as position 1, with a different title and
                        // the report-loss route as "nextPath".
                        ARouter.getInstance()
                                .build("/card/CheckPwdActivity")
                                .withString("titleName", resources.getString(R.string.base_card_business_title_02))
                                .withString("nextPath", "/card/ReportLossActivity")
                                .navigation()
                    }
                })
            }
            else -> {
                // Other items have no function yet
                view.onClickItemLL?.setOnClickListener {
                }

            }
        }
    }


    /**
     * Wires rows for the electronic card category. Positions 0 to 3 each open one route, and any
     * other position gets an empty listener.
     */
    private fun electronicSocialSecurityCardFunction(view: OnClickItemView, index: Int) {

        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/electronic/ElectronicCardIssueActivity")
                                .navigation()
                    }
                })
            }

            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/insurance/FirstStepQRShowActivity")
                                .navigation()
                    }
                })
            }

            2 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // greenChannel makes ARouter skip its interceptors for this navigation,
                        // unlike positions 0 and 1.
                        ARouter.getInstance()
                                .build("/ConvenienceService/ElectronicSocialSecurityCardManagementActivity")
                                .greenChannel().navigation()

                    }
                })
            }


            3 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance()
                                .build("/ConvenienceService/ElectronicCardUserGuideActivity")
                                .greenChannel().navigation()

                    }
                })
            }
            else -> {
                // Other items have no function yet
                view.onClickItemLL?.setOnClickListener {
                }

            }
        }

    }


    /**
     * Wires rows for the social insurance category by reopening this activity with a sub-category
     * title. For example, index 0 passes main_endowment_insurance, so the new instance's initView
     * takes that branch and wires its rows through endowmentInsuranceFunction. Positions above 3
     * get no listener.
     */
    private fun socialInsuranceFunction(view: OnClickItemView, index: Int) {

        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        // The titleName passed here has to equal the string that initView compares
                        // against, or the nested screen stays empty.
                        ARouter.getInstance()
                                .build("/main/MainNormalFunctionListActivity")
                                .withString("titleName", getString(R.string.main_endowment_insurance))
                                .greenChannel().navigation()
                    }
                })
            }

            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance()
                                .build("/main/MainNormalFunctionListActivity")
                                .withString("titleName", getString(R.string.main_unemployment_insurance))
                                .greenChannel().navigation()
                    }
                })
            }

            2 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        ARouter.getInstance()
                                .build("/main/MainNormalFunctionListActivity")
                                .withString("titleName", getString(R.string.main_employment_injury_insurance))
                                .greenChannel().navigation()
                    }
                })
            }

            3 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        ARouter.getInstance()
                                .build("/main/MainNormalFunctionListActivity")
                                .withString("titleName", getString(R.string.main_maternity_insurance))
                                .greenChannel().navigation()
                    }
                })
            }
        }

    }


    /**
     * Wires rows for the medical insurance category. Positions 0 to 4 open insurance screens; 2
     * and 4 skip interceptors through greenChannel. Positions above 4 get no listener.
     */
    private fun medicalInsuranceFunction(view: OnClickItemView, index: Int) {
        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        ARouter.getInstance().build("/insurance/MedicalInsuranceActivity")
                                .navigation()
                    }
                })
            }


            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        ARouter.getInstance().build("/insurance/MedicalBalanceActivity").navigation()
                    }
                })
            }

            2 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        ARouter.getInstance()
                                .build("/insurance/ThreeHospitalsActivity")
                                .greenChannel()
                                .navigation()
                    }
                })
            }

            3 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {

                        ARouter.getInstance()
                                .build("/insurance/DesignatedHospitalActivity")
                                .navigation()
                    }
                })
            }


            4 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/insurance/DruglistActivity")
                                .greenChannel().navigation()
                    }
                })
            }
        }

    }


    /**
     * Wires rows for the endowment insurance category: a query screen, a details screen, and a
     * news list keyed to this category.
     */
    private fun endowmentInsuranceFunction(view: OnClickItemView, index: Int) {
        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance()
                                .build("/insurance/QueryAgedActivity")
                                .withString("titleName", getString(R.string.base_old_age_query))
                                .navigation()

                    }
                })
            }

            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // The details screen is shared with unemployment position 1; "KEY_TYPE"
                        // "0" here and "1" there is what separates the two calls.
                        ARouter.getInstance()
                                .build("/insurance/ProvideForTheAgedDetailsActivity")
                                .withString("KEY_TYPE", "0")
                                .navigation()
                    }
                })
            }

            2 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // The key code comes from a string resource for this category and is
                        // forwarded to the guide list by skip2News.
                        skip2News(getString(R.string.base_news_key_code_aged ))
                    }
                })
            }
        }

    }

    /**
     * Wires rows for the unemployment insurance category. Position 0 calls showFunctionIsWithOut
     * instead of navigating; positions 1 and 2 mirror the endowment details and news entries.
     */
    private fun unemploymentInsuranceFunction(view: OnClickItemView, index: Int) {
        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        showFunctionIsWithOut()
                    }
                })
            }

            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // Same details route as endowment position 1, but with "KEY_TYPE" "1".
                        ARouter.getInstance()
                                .build("/insurance/ProvideForTheAgedDetailsActivity")
                                .withString("KEY_TYPE", "1")
                                .navigation()
                    }
                })
            }

            2 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        // News list filtered by the unemployment key code.
                        skip2News(getString(R.string.base_news_key_code_unemployment ))
                    }
                })
            }
        }

    }


    /**
     * Wires rows for the employment injury category: position 0 opens the injury screen and
     * position 1 opens the injury news list. Later positions get no listener.
     */
    private fun employmentInjuryInsuranceFunction(view: OnClickItemView, index: Int) {
        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/insurance/InjureInsuranceActivity")
                                .navigation()
                    }
                })
            }


            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        skip2News(getString(R.string.base_news_key_code_injury ))
                    }
                })
            }
        }

    }

    /**
     * Wires rows for the maternity category: position 0 opens the birth insurance screen and
     * position 1 opens its news list. Later positions get no listener.
     */
    private fun mainMaternityInsuranceFunction(view: OnClickItemView, index: Int) {
        when (index) {
            0 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        ARouter.getInstance().build("/insurance/BirthInsuranceActivity")
                                .navigation()
                    }
                })
            }


            1 -> {
                view.onClickItemLL?.setOnClickListener(object : SingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        skip2News(getString(R.string.base_news_key_code_give_birth ))
                    }
                })
            }
        }

    }

    /**
     * Opens the operation guide list with a fixed title and the caller's category key code in the
     * "_KEY_CODE_" extra. greenChannel makes ARouter skip its interceptors. The endowment,
     * unemployment, injury and maternity wiring methods call it with their own key code.
     */
    private fun skip2News(keyCode: String) {

        // Logs the key code before navigating, so the category sent to the guide list can be
        // traced.
        LogUtil.e(TAG, " >>>>>>>>>>>>>>>>>>>>>>>>>>>>  = $keyCode")

        ARouter.getInstance()
                .build("/user/OperationGuideListActivity")
                .withString("titleName", getString(R.string.main_release_interpretation))
                .withString("_KEY_CODE_", keyCode)
                .greenChannel()
                .navigation()
    }


}

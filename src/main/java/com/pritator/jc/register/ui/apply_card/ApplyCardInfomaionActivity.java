/*
 * Lets the user pick a district, a card type, a service bank and a bank outlet for a card
 * application, then stores the choices in the shared ApplyCardParam from Const. Each row opens
 * FilterItemActivity with its cached list, or re-queries when that list is empty. Picks come back
 * through onActivityResult. The select field records the last step taken, and onSuccess uses it to
 * decide which list a queryServiceBank reply fills. The lists form a chain: district, then bank,
 * then outlet. Choosing an upstream item clears the codes and lists below it and requests the next
 * level.
 */
package com.pritator.jc.register.ui.apply_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritator.jc.base.bean.param.register.ApplyCardParam;
import com.pritator.jc.base.utils.ToastUtils;
import com.pritator.jc.base.widget.TitleBar;
import com.pritator.jc.register.R;
import com.pritator.jc.register.bean.AllDictionaryEntity;
import com.pritator.jc.register.bean.ApplyInformationEntity;
import com.pritator.jc.register.mvp.ApplyCardPresenter;
import com.pritator.jc.register.mvp.IApplyCardInfomationView;
import com.pritator.jc.register.network.common.ApiConfig;
import com.pritator.jc.register.ui.base.MyBaseActivity;
import com.pritator.jc.register.util.constant.Const;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ApplyCardInfomaionActivity extends MyBaseActivity implements IApplyCardInfomationView {
    private RelativeLayout rel_area;
    private TextView tv_district_filter;
    private RelativeLayout rel_category;
    private TextView tv_categroy_filter;
    private RelativeLayout rel_bank;
    private TextView tv_bank_filter;
    private RelativeLayout rel_card_company;
    private TextView tv_card_company_filter;

    /**
     * An empty string means "not chosen yet"; nextStepConfirm checks each code with
     * TextUtils.isEmpty before moving on.
     */
    private String areaCode = "";
    private String bankCode = "";
    private String companyCode = "";
    private String companyName = "";
    private String AlldicCode = "";

    /**
     * Routes the next queryServiceBank reply in onSuccess: 0 fills districtList, 1 fills BankList,
     * 2 fills CompanyList. Values 3 and 4 (outlet or card type just picked) match no case there,
     * so a late reply is dropped.
     */
    private int select = 0;

    ApplyCardPresenter presenter;

    /**
     * These are replaced wholesale by the reply list in onSuccess, and cleared when an upstream
     * choice changes, so an empty list means "reload" or "pick the level above first".
     */
    private List<ApplyInformationEntity.Bean> districtList = new ArrayList<>();
    private List<ApplyInformationEntity.Bean> BankList = new ArrayList<>();
    private List<ApplyInformationEntity.Bean> CompanyList = new ArrayList<>();
    private List<AllDictionaryEntity.Bean> alldicList = new ArrayList<>();

    /**
     * The same object is fetched from Const in initView and filled in nextStepConfirm (and partly
     * in onActivityResult), so values chosen here travel through the shared Const holder.
     */
    public ApplyCardParam mParam = null;//申请发卡的参数


    @Override
    public void setTitleBar(@NotNull TitleBar bar) {
        super.setTitleBar(bar);
        bar.setTitle(R.string.card_apply_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_infomation;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        mParam = Const.INSTANCE.getMApplyCardParam();
        rel_area = findViewById(R.id.rel_area);
        tv_district_filter = findViewById(R.id.tv_district_filter);
        rel_category = findViewById(R.id.rel_category);
        tv_categroy_filter = findViewById(R.id.tv_categroy_filter);
        rel_bank = findViewById(R.id.rel_bank);
        tv_bank_filter = findViewById(R.id.tv_bank_filter);
        rel_card_company = findViewById(R.id.rel_card_company);
        tv_card_company_filter = findViewById(R.id.tv_card_company_filter);
        presenter = new ApplyCardPresenter(ApplyCardInfomaionActivity.this);
        // At this point select is still 0, so this first reply fills districtList. The card-type
        // dictionary is loaded in parallel and arrives through onALLDicSuccess instead.
        presenter.queryServiceBank("-1", "-1", "");
        presenter.getAllDictionary("CARDTYPE"); //参数固定为CARDTYPE,表示卡种列表


        rel_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker in mode 1 with request code 256, the same number
                // onActivityResult matches for a district pick.
                if (districtList != null && districtList.size() > 0) {
                    Intent intent = new Intent(ApplyCardInfomaionActivity.this, FilterItemActivity.class);
                    intent.putExtra(ApiConfig.FILTER_SELECT, 1);
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, (Serializable) districtList);
                    startActivityForResult(intent, 256);
                } else {
                    showLoadingDialog();
                    // The list is empty or not loaded yet, so query again instead of opening an
                    // empty picker. select goes back to 0 so that the reply lands in districtList.
                    select = 0;
                    presenter.queryServiceBank("-1", "-1", "");
                }


            }
        });

        rel_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (alldicList != null && alldicList.size() > 0) {
                    Intent intent = new Intent(ApplyCardInfomaionActivity.this, FilterItemActivity.class);
                    intent.putExtra(ApiConfig.FILTER_SELECT, 4);
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, (Serializable) alldicList);
                    startActivityForResult(intent, 259);
                } else {
                    showLoadingDialog();
                    presenter.getAllDictionary("CARDTYPE");
                }

            }
        });
        rel_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BankList is only filled after a district is picked (select 1), so an empty list
                // here means no district yet, hence the district hint.
                if (BankList != null && BankList.size() > 0) {
                    Intent intent = new Intent(ApplyCardInfomaionActivity.this, FilterItemActivity.class);
                    intent.putExtra(ApiConfig.FILTER_SELECT, 2);
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, (Serializable) BankList);
                    startActivityForResult(intent, 257);
                } else {
                    ToastUtils.INSTANCE.showGravityShortToast(ApplyCardInfomaionActivity.this, getString(R.string.card_apply_district_filter_hint));
                }


            }
        });
        rel_card_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CompanyList is only filled after a bank is picked (select 2), so the bank hint
                // is shown when it is empty.
                if (CompanyList != null && CompanyList.size() > 0) {
                    Intent intent = new Intent(ApplyCardInfomaionActivity.this, FilterItemActivity.class);
                    intent.putExtra(ApiConfig.FILTER_SELECT, 3);
                    intent.putExtra(ApiConfig.FILTER_LIST_DATA, (Serializable) CompanyList);
                    startActivityForResult(intent, 258);
                } else {
                    ToastUtils.INSTANCE.showGravityShortToast(ApplyCardInfomaionActivity.this, getString(R.string.card_apply_bank_filter_hint));
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode, not requestCode. The picker's returned result code
        // (256 to 259) therefore decides which field is updated.
        switch (resultCode) {
            //选择地区
            case 256:
                ApplyInformationEntity.Bean district = (ApplyInformationEntity.Bean) data.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA);
                areaCode = district.getCode();
                tv_district_filter.setText(district.getName());
                // Set before the query below so the reply lands in BankList rather than
                // districtList.
                select = 1;
                bankCode = "";
                companyCode = "";
                tv_bank_filter.setText("");
                tv_card_company_filter.setText("");
                // Clearing both lists makes the bank and outlet rows show hints instead of stale
                // pickers until the new bank list arrives.
                BankList.clear();
                CompanyList.clear();
                tv_bank_filter.setHint(getString(R.string.card_apply_bank_filter_hint));
                tv_card_company_filter.setHint(getString(R.string.card_lbl_bank_hint));
                showLoadingDialog();
                Log.d("输出code", "areaCode" + areaCode);
                // The "1" query keys on the area code. For example, district code D gives
                // queryServiceBank("1", D, ""), and the reply fills BankList.
                presenter.queryServiceBank("1", areaCode, "");

                break;
            //选择银行
            case 257:
                ApplyInformationEntity.Bean bankData = (ApplyInformationEntity.Bean) data.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA);
                bankCode = bankData.getCode();
                tv_bank_filter.setText(bankData.getName());

                // This writes straight into the shared param, while the other choices are written
                // only in nextStepConfirm.
                mParam.setBankName("" + bankData.getName());
                // Set before the query so the outlet reply fills CompanyList.
                select = 2;
                // A new bank invalidates the outlet picked under the old one.
                companyCode = "";
                companyName = "";
                tv_card_company_filter.setText("");
                tv_card_company_filter.setHint(getString(R.string.card_lbl_bank_hint));
                Log.d("输出code", "bankCode" + bankCode);

                CompanyList.clear();
                showLoadingDialog();
                // Outlets are narrowed by both bank and area: bank B in area D gives
                // queryServiceBank("2", B, D).
                presenter.queryServiceBank("2", bankCode, areaCode);
                break;
            //选择银行网点
            case 258:
                ApplyInformationEntity.Bean CompanyData = (ApplyInformationEntity.Bean) data.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA);
                companyCode = CompanyData.getCode();
                companyName = CompanyData.getName();
                tv_card_company_filter.setText(CompanyData.getName());
                // An outlet pick starts no query. Moving select off 2 means a late outlet reply is
                // ignored.
                select = 3;
                Log.d("输出code", "companyCode" + companyCode);
                break;
            //选择卡种
            case 259:
                AllDictionaryEntity.Bean alldic = (AllDictionaryEntity.Bean) data.getSerializableExtra(ApiConfig.FILTER_SELECT_DATA);
                AlldicCode = alldic.getCode();
                tv_categroy_filter.setText(alldic.getName());
                // Card type is independent of the bank chain, so nothing downstream is reset.
                select = 4;
                Log.d("输出code", "AlldicCode" + AlldicCode);
                break;


        }
    }

    public void nextStepConfirm(View view) {
        // With no shared param nothing happens. Otherwise the checks run in on-screen order, and
        // the first missing choice shows its hint and stops.
        if (mParam != null) {
            if (TextUtils.isEmpty(areaCode)) {
                ToastUtils.INSTANCE.showGravityShortToast(ApplyCardInfomaionActivity.this, getString(R.string.card_apply_district_filter_hint));
                return;
            }
            if (TextUtils.isEmpty(AlldicCode)) {
                ToastUtils.INSTANCE.showGravityShortToast(ApplyCardInfomaionActivity.this, getString(R.string.card_category_hint));
                return;
            }
            if (TextUtils.isEmpty(bankCode)) {
                ToastUtils.INSTANCE.showGravityShortToast(ApplyCardInfomaionActivity.this, getString(R.string.card_apply_bank_filter_hint));
                return;

            }
            if (TextUtils.isEmpty(companyCode)) {
                ToastUtils.INSTANCE.showGravityShortToast(ApplyCardInfomaionActivity.this, getString(R.string.card_lbl_bank_hint));
                return;
            }

            // Codes are copied only after all four checks pass, so the param never gets a partial
            // set from this screen.
            mParam.setDistinctCode(areaCode);
            mParam.setCardType(AlldicCode);
            mParam.setBankCode(bankCode);
            mParam.setAddrOrgCode(companyCode);
            mParam.setCardAddressShort(companyName);

            // The display names are read back from the TextViews, trimmed, so the labels travel
            // with the codes.
            mParam.setShow_distinctCode(tv_district_filter.getText().toString().trim());
            mParam.setShow_card_category(tv_categroy_filter.getText().toString().trim());
            mParam.setShow_service_bank(tv_bank_filter.getText().toString().trim());
            mParam.setShow_cardAddress(tv_card_company_filter.getText().toString().trim());
            startActivity(new Intent(ApplyCardInfomaionActivity.this, ApplyCardInfoMationActivityNext.class));
        }

    }

    @Override
    public void onSuccess(@NotNull ApplyInformationEntity entity) {
        dismissLoadingDialog();
        // A failed or empty reply leaves the current lists untouched.
        if (entity.isSuccess() && entity.getData() != null) {
            Log.d("输出", entity.getData().size() + "--");
            // The reply is routed by the select value current when it arrives, not when the query
            // was sent.
            switch (select) {
                case 0:
                    districtList = entity.getData();
                    break;
                case 1:
                    BankList = entity.getData();
                    break;
                case 2:
                    CompanyList = entity.getData();
                    break;
            }

        }
    }

    @Override
    public void onFailed() {
        dismissLoadingDialog();
    }

    @Override
    public void onALLDicSuccess(@NotNull AllDictionaryEntity entity) {
        dismissLoadingDialog();
        if (entity.isSuccess() && entity.getData() != null) {
            // Card types fill only alldicList and never touch select.
            alldicList = entity.getData();
        }

    }

    @Override
    public void onAllDicFailed() {
        dismissLoadingDialog();
    }


}

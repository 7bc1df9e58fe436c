/*
 * Fills a caller-supplied map with the insurance group's nineteen activity routes, keyed by path
 * string, each value built by RouteMeta.build as RouteType.ACTIVITY in group "insurance". The map
 * belongs to the caller, and loadInto only puts into it and keeps no state of its own. Entries
 * differ only in target class, key, lower-case path and a priority of 1 or -1. Every one passes
 * null parameter types and the extra int -2147483648, which is Integer.MIN_VALUE, an int with only
 * its sign bit set.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.insurance.ui.EmploymentActivity;
import com.pritator.jc.insurance.ui.electronic_card.FirstStepQRShowActivity;
import com.pritator.jc.insurance.ui.electronic_card.OfflineMedicalInsuranceSettlementActivity;
import com.pritator.jc.insurance.ui.electronic_card.OfflineScanCodeShoppingActivity;
import com.pritator.jc.insurance.ui.medical.DesignatedHospitalActivity;
import com.pritator.jc.insurance.ui.medical.DruglistActivity;
import com.pritator.jc.insurance.ui.medical.InsuredCertificateActivity;
import com.pritator.jc.insurance.ui.medical.MedicalBalanceActivity;
import com.pritator.jc.insurance.ui.medical.MedicalInsuranceActivity;
import com.pritator.jc.insurance.ui.medical.SocialSecurityAddressActivity;
import com.pritator.jc.insurance.ui.medical.ThreeHospitalActivity;
import com.pritator.jc.insurance.ui.pension.birth.BirthInsuranceActivity;
import com.pritator.jc.insurance.ui.pension.injure.InjureInsuranceActivity;
import com.pritator.jc.insurance.ui.pension.old_age.FirstStepOldAgeShowActivity;
import com.pritator.jc.insurance.ui.pension.old_age.OldAgeActivity;
import com.pritator.jc.insurance.ui.pension.old_age.ProvideForTheAgedDetailsActivity;
import com.pritator.jc.insurance.ui.pension.old_age.QueryAgedActivity;
import com.pritator.jc.insurance.ui.pension.social_insurance.FirstStepPaymentDetailsShowActivity;
import com.pritator.jc.insurance.ui.pension.social_insurance.SocialSecurityPaymentDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$insurance implements IRouteGroup {
  /**
   * Uses put, so an existing key is overwritten and a second call leaves the map as it was after
   * the first. A key must be looked up exactly as written here, because the lower-case path stored
   * inside each RouteMeta is a different string and is not itself a key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, atlas.get("/insurance/BirthInsuranceActivity") gives a RouteMeta for
    // BirthInsuranceActivity with priority -1. atlas.get("/insurance/birthinsuranceactivity")
    // returns null because that form is not a key.
    atlas.put("/insurance/BirthInsuranceActivity", RouteMeta.build(RouteType.ACTIVITY, BirthInsuranceActivity.class, "/insurance/birthinsuranceactivity", "insurance", null, -1, -2147483648));
    // Priority 1 here, against -1 on the line above; the entries passing 1 differ from the -1
    // entries only in that argument.
    atlas.put("/insurance/DesignatedHospitalActivity", RouteMeta.build(RouteType.ACTIVITY, DesignatedHospitalActivity.class, "/insurance/designatedhospitalactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/DruglistActivity", RouteMeta.build(RouteType.ACTIVITY, DruglistActivity.class, "/insurance/druglistactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/EmploymentActivity", RouteMeta.build(RouteType.ACTIVITY, EmploymentActivity.class, "/insurance/employmentactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/FirstStepOldAgeShowActivity", RouteMeta.build(RouteType.ACTIVITY, FirstStepOldAgeShowActivity.class, "/insurance/firststepoldageshowactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/FirstStepPaymentDetailsShowActivity", RouteMeta.build(RouteType.ACTIVITY, FirstStepPaymentDetailsShowActivity.class, "/insurance/firststeppaymentdetailsshowactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/FirstStepQRShowActivity", RouteMeta.build(RouteType.ACTIVITY, FirstStepQRShowActivity.class, "/insurance/firststepqrshowactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/InjureInsuranceActivity", RouteMeta.build(RouteType.ACTIVITY, InjureInsuranceActivity.class, "/insurance/injureinsuranceactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/InsuredCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, InsuredCertificateActivity.class, "/insurance/insuredcertificateactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/MedicalBalanceActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalBalanceActivity.class, "/insurance/medicalbalanceactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/MedicalInsuranceActivity", RouteMeta.build(RouteType.ACTIVITY, MedicalInsuranceActivity.class, "/insurance/medicalinsuranceactivity", "insurance", null, -1, -2147483648));
    // These two offline screens share the electronic_card package with FirstStepQRShowActivity
    // but, unlike it, pass priority -1.
    atlas.put("/insurance/OfflineMedicalInsuranceSettlementActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineMedicalInsuranceSettlementActivity.class, "/insurance/offlinemedicalinsurancesettlementactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/OfflineScanCodeShoppingActivity", RouteMeta.build(RouteType.ACTIVITY, OfflineScanCodeShoppingActivity.class, "/insurance/offlinescancodeshoppingactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/OldAgeActivity", RouteMeta.build(RouteType.ACTIVITY, OldAgeActivity.class, "/insurance/oldageactivity", "insurance", null, 1, -2147483648));
    atlas.put("/insurance/ProvideForTheAgedDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ProvideForTheAgedDetailsActivity.class, "/insurance/providefortheageddetailsactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/QueryAgedActivity", RouteMeta.build(RouteType.ACTIVITY, QueryAgedActivity.class, "/insurance/queryagedactivity", "insurance", null, -1, -2147483648));
    atlas.put("/insurance/SocialSecurityAddressActivity", RouteMeta.build(RouteType.ACTIVITY, SocialSecurityAddressActivity.class, "/insurance/socialsecurityaddressactivity", "insurance", null, 1, -2147483648));
    // The key ends in "SocialSecurityPaymentDetails" without the Activity suffix that the class
    // name has, so callers must use this shorter path.
    atlas.put("/insurance/SocialSecurityPaymentDetails", RouteMeta.build(RouteType.ACTIVITY, SocialSecurityPaymentDetailsActivity.class, "/insurance/socialsecuritypaymentdetails", "insurance", null, 1, -2147483648));
    // The key spells "ThreeHospitals" while the target class is ThreeHospitalActivity; lookups go
    // by the key, so the plural form is the one that resolves.
    atlas.put("/insurance/ThreeHospitalsActivity", RouteMeta.build(RouteType.ACTIVITY, ThreeHospitalActivity.class, "/insurance/threehospitalsactivity", "insurance", null, 1, -2147483648));
  }
}

/*
 * Registers the seventeen Activity screens of the ConvenienceService routing group in the map that
 * ARouter routes from. ARouter reaches this class through the group name, which
 * ARouter$$Root$$module_convenience_service maps to it, and then calls loadInto to fill its atlas.
 * Each entry is keyed by its full path. Each is built with route type ACTIVITY, no parameter-type
 * map, priority 1 and an extra int of Integer.MIN_VALUE. LoginInterceptor reads that priority of 1
 * and lets these screens open without a login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.convenience_service.ui.electronic_card.ElectronicCardUserGuideActivity;
import com.pritator.jc.convenience_service.ui.government.AccumulationFundActivity;
import com.pritator.jc.convenience_service.ui.government.BureauOfFinanceActivity;
import com.pritator.jc.convenience_service.ui.government.CivilAffairsBureauActivity;
import com.pritator.jc.convenience_service.ui.government.EducationBureauActivity;
import com.pritator.jc.convenience_service.ui.government.FamilyPlanningCommissionActivity;
import com.pritator.jc.convenience_service.ui.government.MunicipalGovernmentActivity;
import com.pritator.jc.convenience_service.ui.government.SocialSecurityBureauActivity;
import com.pritator.jc.convenience_service.ui.government.TourismAffairsActivity;
import com.pritator.jc.convenience_service.ui.temporary.BreakRulesRegulationsActivity;
import com.pritator.jc.convenience_service.ui.temporary.BroadBandActivity;
import com.pritator.jc.convenience_service.ui.temporary.ElectronicSocialSecurityCardManagementActivity;
import com.pritator.jc.convenience_service.ui.temporary.PayTheFeesActivity;
import com.pritator.jc.convenience_service.ui.temporary.RechargeActivity;
import com.pritator.jc.convenience_service.ui.temporary.SocialSecurityCardPasswordChangeActivity;
import com.pritator.jc.convenience_service.ui.temporary.SupplyHeatActivity;
import com.pritator.jc.convenience_service.ui.temporary.WaterAndElectricityGasActivity;

import java.util.Map;

/**
 * Holds no state, so every loadInto call writes the same seventeen entries, and put replaces any
 * entry already stored under the same key.
 */
public class ARouter$$Group$$ConvenienceService implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes its arguments in this order: type, destination class, path, group,
    // parameter types, priority, extra. Here the key
    // "/ConvenienceService/AccumulationFundActivity" maps to AccumulationFundActivity, with the
    // path "/convenienceservice/accumulationfundactivity" and the group "ConvenienceService".
    atlas.put("/ConvenienceService/AccumulationFundActivity", RouteMeta.build(RouteType.ACTIVITY, AccumulationFundActivity.class, "/convenienceservice/accumulationfundactivity", "ConvenienceService", null, 1, -2147483648));
    // The map key keeps the mixed case of the path, and only the path stored inside each RouteMeta
    // is lowercased.
    atlas.put("/ConvenienceService/BreakRulesRegulationsActivity", RouteMeta.build(RouteType.ACTIVITY, BreakRulesRegulationsActivity.class, "/convenienceservice/breakrulesregulationsactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/BroadBandActivity", RouteMeta.build(RouteType.ACTIVITY, BroadBandActivity.class, "/convenienceservice/broadbandactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/BureauOfFinanceActivity", RouteMeta.build(RouteType.ACTIVITY, BureauOfFinanceActivity.class, "/convenienceservice/bureauoffinanceactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/CivilAffairsBureauActivity", RouteMeta.build(RouteType.ACTIVITY, CivilAffairsBureauActivity.class, "/convenienceservice/civilaffairsbureauactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/EducationBureauActivity", RouteMeta.build(RouteType.ACTIVITY, EducationBureauActivity.class, "/convenienceservice/educationbureauactivity", "ConvenienceService", null, 1, -2147483648));
    // ElectronicCardUserGuideActivity comes from the electronic_card UI package but is registered
    // here under /ConvenienceService/, not under the electronic group, because the group follows
    // the path's first segment rather than the Java package.
    atlas.put("/ConvenienceService/ElectronicCardUserGuideActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicCardUserGuideActivity.class, "/convenienceservice/electroniccarduserguideactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/ElectronicSocialSecurityCardManagementActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicSocialSecurityCardManagementActivity.class, "/convenienceservice/electronicsocialsecuritycardmanagementactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/FamilyPlanningCommissionActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyPlanningCommissionActivity.class, "/convenienceservice/familyplanningcommissionactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/MunicipalGovernmentActivity", RouteMeta.build(RouteType.ACTIVITY, MunicipalGovernmentActivity.class, "/convenienceservice/municipalgovernmentactivity", "ConvenienceService", null, 1, -2147483648));
    // Screens from the temporary UI package, such as PayTheFeesActivity, sit among the government
    // ones, because the entries are ordered by path, not by package.
    atlas.put("/ConvenienceService/PayTheFeesActivity", RouteMeta.build(RouteType.ACTIVITY, PayTheFeesActivity.class, "/convenienceservice/paythefeesactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/convenienceservice/rechargeactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/SocialSecurityBureauActivity", RouteMeta.build(RouteType.ACTIVITY, SocialSecurityBureauActivity.class, "/convenienceservice/socialsecuritybureauactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/SocialSecurityCardPasswordChangeActivity", RouteMeta.build(RouteType.ACTIVITY, SocialSecurityCardPasswordChangeActivity.class, "/convenienceservice/socialsecuritycardpasswordchangeactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/SupplyHeatActivity", RouteMeta.build(RouteType.ACTIVITY, SupplyHeatActivity.class, "/convenienceservice/supplyheatactivity", "ConvenienceService", null, 1, -2147483648));
    atlas.put("/ConvenienceService/TourismAffairsActivity", RouteMeta.build(RouteType.ACTIVITY, TourismAffairsActivity.class, "/convenienceservice/tourismaffairsactivity", "ConvenienceService", null, 1, -2147483648));
    // This is the last of the seventeen entries. A new screen in this group needs an entry with
    // the group string "ConvenienceService", and it needs priority 1 to pass LoginInterceptor
    // while no one is logged in.
    atlas.put("/ConvenienceService/WaterAndElectricityGasActivity", RouteMeta.build(RouteType.ACTIVITY, WaterAndElectricityGasActivity.class, "/convenienceservice/waterandelectricitygasactivity", "ConvenienceService", null, 1, -2147483648));
  }
}

/*
 * Registers the five screens of the electronic group, which cover card issuing, password
 * validation and the QR and payment code pages. All five use priority 1, so LoginInterceptor lets
 * them open even when no user is logged in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.electronic.card.activity.ElectronicCardCodeQRActivity;
import com.pritator.jc.electronic.card.activity.ElectronicCardIssueActivity;
import com.pritator.jc.electronic.card.activity.ElectronicValidatePwdActivity;
import com.pritator.jc.electronic.card.activity.IdentityQRCodeActivity;
import com.pritator.jc.electronic.card.activity.PaymentCodeActivity;

import java.util.Map;

/**
 * ARouter$$Root$$module_electronic maps the group name "electronic" to this class, and that
 * mapping is how ARouter reaches loadInto.
 */
public class ARouter$$Group$$electronic implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses the same argument order as every route here: type, class, lowercase path, group
    // "electronic", no parameter types, priority 1, and extra Integer.MIN_VALUE.
    atlas.put("/electronic/ElectronicCardCodeQRActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicCardCodeQRActivity.class, "/electronic/electroniccardcodeqractivity", "electronic", null, 1, -2147483648));
    atlas.put("/electronic/ElectronicCardIssueActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicCardIssueActivity.class, "/electronic/electroniccardissueactivity", "electronic", null, 1, -2147483648));
    atlas.put("/electronic/ElectronicValidatePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicValidatePwdActivity.class, "/electronic/electronicvalidatepwdactivity", "electronic", null, 1, -2147483648));
    atlas.put("/electronic/IdentityQRCodeActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityQRCodeActivity.class, "/electronic/identityqrcodeactivity", "electronic", null, 1, -2147483648));
    // PaymentCodeActivity shares priority 1 with the other four entries, so LoginInterceptor gates
    // no route in this group on login.
    atlas.put("/electronic/PaymentCodeActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentCodeActivity.class, "/electronic/paymentcodeactivity", "electronic", null, 1, -2147483648));
  }
}

/*
 * Registers the three screens of the card group, all with priority -1. While logged out,
 * LoginInterceptor interrupts navigation to any of them and opens the login page instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.card.ui.CheckPwdActivity;
import com.pritator.jc.card.ui.ReleaseLossActivity;
import com.pritator.jc.card.ui.ReportLossActivity;

import java.util.Map;

public class ARouter$$Group$$card implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "card" matches the name ARouter$$Root$$module_card maps to this class, and
    // the first segment of each key.
    atlas.put("/card/CheckPwdActivity", RouteMeta.build(RouteType.ACTIVITY, CheckPwdActivity.class, "/card/checkpwdactivity", "card", null, -1, -2147483648));
    atlas.put("/card/ReleaseLossActivity", RouteMeta.build(RouteType.ACTIVITY, ReleaseLossActivity.class, "/card/releaselossactivity", "card", null, -1, -2147483648));
    atlas.put("/card/ReportLossActivity", RouteMeta.build(RouteType.ACTIVITY, ReportLossActivity.class, "/card/reportlossactivity", "card", null, -1, -2147483648));
  }
}

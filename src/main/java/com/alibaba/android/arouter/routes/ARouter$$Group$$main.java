/*
 * Puts one route, "/main/MainNormalFunctionListActivity", into the caller's map as an ACTIVITY in
 * group "main" with priority 1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.main.ui.activity.MainNormalFunctionListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The parameter map declares a single key, "titleName", with type code 8; the anonymous
    // HashMap subclass fills it in its instance initializer before build receives it.
    atlas.put("/main/MainNormalFunctionListActivity", RouteMeta.build(RouteType.ACTIVITY, MainNormalFunctionListActivity.class, "/main/mainnormalfunctionlistactivity", "main", new HashMap<String, Integer>() {{put("titleName", 8); }}, 1, -2147483648));
  }
}

/*
 * Registers the government group's only route, GovernmentDetailActivity, which comes from the mine
 * UI package. Its priority of 1 lets it open without a login.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.mine.activity.GovernmentDetailActivity;

import java.util.Map;

public class ARouter$$Group$$government implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/government/GovernmentDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GovernmentDetailActivity.class, "/government/governmentdetailactivity", "government", null, 1, -2147483648));
  }
}

/*
 * Adds the user group's seven activity routes to the caller's map under group "user". Two of them
 * declare one parameter each and the rest pass null, and every entry uses extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.mine.activity.ChangeCommunicationActivity;
import com.pritator.jc.mine.activity.ChangeCompanyActivity;
import com.pritator.jc.mine.activity.ChangePwdActivity;
import com.pritator.jc.mine.activity.MyNewsActivity;
import com.pritator.jc.mine.activity.MyProfileActivity;
import com.pritator.jc.mine.activity.OperationGuideListActivity;
import com.pritator.jc.mine.activity.PersonalInfoChangeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Declares parameter "communication" with type code 8 and priority -1. ChangeCompanyActivity
    // below does the same with "company", and these two are the only -1 routes in this group.
    atlas.put("/user/ChangeCommunicationActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCommunicationActivity.class, "/user/changecommunicationactivity", "user", new HashMap<String, Integer>() {{put("communication", 8); }}, -1, -2147483648));
    atlas.put("/user/ChangeCompanyActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeCompanyActivity.class, "/user/changecompanyactivity", "user", new HashMap<String, Integer>() {{put("company", 8); }}, -1, -2147483648));
    atlas.put("/user/ChangePwdActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePwdActivity.class, "/user/changepwdactivity", "user", null, 1, -2147483648));
    atlas.put("/user/MyNewsActivity", RouteMeta.build(RouteType.ACTIVITY, MyNewsActivity.class, "/user/mynewsactivity", "user", null, 1, -2147483648));
    atlas.put("/user/MyProfileActivity", RouteMeta.build(RouteType.ACTIVITY, MyProfileActivity.class, "/user/myprofileactivity", "user", null, 1, -2147483648));
    atlas.put("/user/OperationGuideListActivity", RouteMeta.build(RouteType.ACTIVITY, OperationGuideListActivity.class, "/user/operationguidelistactivity", "user", null, 1, -2147483648));
    // Unlike its siblings, this key is entirely lower-case, matching the stored path.
    // "/user/PersonalInfoChangeActivity" is not a key, so callers must use the lower-case form.
    atlas.put("/user/personalinfochangeactivity", RouteMeta.build(RouteType.ACTIVITY, PersonalInfoChangeActivity.class, "/user/personalinfochangeactivity", "user", null, 1, -2147483648));
  }
}

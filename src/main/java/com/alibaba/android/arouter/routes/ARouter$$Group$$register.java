/*
 * Registers the register group's seventeen activity routes into the caller's path-to-RouteMeta map
 * under group "register". The map is the caller's, and loadInto only puts into it. Two entries,
 * RegisterUserActivity and VerifyActivity, carry a parameter-type map and the rest pass null.
 * Priorities are 1 or -1, and every extra is Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pritator.jc.register.living_cert.TestActivity;
import com.pritator.jc.register.ui.apply.ApplyOneActivity;
import com.pritator.jc.register.ui.apply.PhotoConfirmActivity;
import com.pritator.jc.register.ui.apply.PhotoStandardActivity;
import com.pritator.jc.register.ui.id_card.TakeIdCardActivity;
import com.pritator.jc.register.ui.id_card.TakeIdCardPicActivity;
import com.pritator.jc.register.ui.register.IdentityRealNameActivity;
import com.pritator.jc.register.ui.register.InputUserNumberActivity;
import com.pritator.jc.register.ui.register.RegisterUserActivity;
import com.pritator.jc.register.ui.security.activity.FirstStepLoadingActivity;
import com.pritator.jc.register.ui.security.activity.ForgetPwdCheckEmailCodeActivity;
import com.pritator.jc.register.ui.security.activity.ForgetPwdCheckQuestionActivity;
import com.pritator.jc.register.ui.security.activity.InputNewPwdActivity;
import com.pritator.jc.register.ui.security.activity.ModifyEmailActivity;
import com.pritator.jc.register.ui.security.activity.ModifyQuestionActivity;
import com.pritator.jc.register.ui.security.activity.SelectFindBackThePasswordTypeActivity;
import com.pritator.jc.register.ui.security.activity.VerifyActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$register implements IRouteGroup {
  /**
   * Each put overwrites any entry already under the same key, so the result does not depend on
   * what the map held for these paths. Keys keep the class-name casing, while the path inside each
   * RouteMeta is lower-case and is not itself a key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, "/register/ApplyOneActivity" resolves to ApplyOneActivity with priority -1 and
    // no declared parameters.
    atlas.put("/register/ApplyOneActivity", RouteMeta.build(RouteType.ACTIVITY, ApplyOneActivity.class, "/register/applyoneactivity", "register", null, -1, -2147483648));
    // Every class from the security package uses priority 1, as does IdentityRealNameActivity; all
    // other entries in this group use -1.
    atlas.put("/register/FirstStepLoadingActivity", RouteMeta.build(RouteType.ACTIVITY, FirstStepLoadingActivity.class, "/register/firststeploadingactivity", "register", null, 1, -2147483648));
    atlas.put("/register/ForgetPwdCheckEmailCodeActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdCheckEmailCodeActivity.class, "/register/forgetpwdcheckemailcodeactivity", "register", null, 1, -2147483648));
    atlas.put("/register/ForgetPwdCheckQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdCheckQuestionActivity.class, "/register/forgetpwdcheckquestionactivity", "register", null, 1, -2147483648));
    atlas.put("/register/IdentityRealNameActivity", RouteMeta.build(RouteType.ACTIVITY, IdentityRealNameActivity.class, "/register/identityrealnameactivity", "register", null, 1, -2147483648));
    atlas.put("/register/InputNewPwdActivity", RouteMeta.build(RouteType.ACTIVITY, InputNewPwdActivity.class, "/register/inputnewpwdactivity", "register", null, 1, -2147483648));
    atlas.put("/register/InputUserNumberActivity", RouteMeta.build(RouteType.ACTIVITY, InputUserNumberActivity.class, "/register/inputusernumberactivity", "register", null, -1, -2147483648));
    atlas.put("/register/ModifyEmailActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyEmailActivity.class, "/register/modifyemailactivity", "register", null, 1, -2147483648));
    atlas.put("/register/ModifyQuestionActivity", RouteMeta.build(RouteType.ACTIVITY, ModifyQuestionActivity.class, "/register/modifyquestionactivity", "register", null, 1, -2147483648));
    atlas.put("/register/PhotoConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoConfirmActivity.class, "/register/photoconfirmactivity", "register", null, -1, -2147483648));
    atlas.put("/register/PhotoStandardActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoStandardActivity.class, "/register/photostandardactivity", "register", null, -1, -2147483648));
    // Declares one parameter, "goToType", with type code 8, through an anonymous HashMap subclass
    // whose initializer runs the put before build is called.
    atlas.put("/register/RegisterUserActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterUserActivity.class, "/register/registeruseractivity", "register", new HashMap<String, Integer>() {{put("goToType", 8); }}, -1, -2147483648));
    atlas.put("/register/SelectFindBackThePasswordTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectFindBackThePasswordTypeActivity.class, "/register/selectfindbackthepasswordtypeactivity", "register", null, 1, -2147483648));
    atlas.put("/register/TakeIdCardActivity", RouteMeta.build(RouteType.ACTIVITY, TakeIdCardActivity.class, "/register/takeidcardactivity", "register", null, -1, -2147483648));
    atlas.put("/register/TakeIdCardPicActivity", RouteMeta.build(RouteType.ACTIVITY, TakeIdCardPicActivity.class, "/register/takeidcardpicactivity", "register", null, -1, -2147483648));
    // TestActivity from the living_cert package is reachable through this key like any other route
    // in the group, with priority -1.
    atlas.put("/register/TestActivity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/register/testactivity", "register", null, -1, -2147483648));
    // Same "goToType" declaration as RegisterUserActivity, but with priority 1 instead of -1.
    atlas.put("/register/VerifyActivity", RouteMeta.build(RouteType.ACTIVITY, VerifyActivity.class, "/register/verifyactivity", "register", new HashMap<String, Integer>() {{put("goToType", 8); }}, 1, -2147483648));
  }
}

/*
 * Puts LoginInterceptor into the caller's interceptor map under key 1, its priority; another
 * interceptor registered at 1 in that map would collide.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.pritator.jc.base.interceptor.LoginInterceptor;

import java.util.Map;

public class ARouter$$Interceptors$$module_base implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, LoginInterceptor.class);
  }
}

/*
 * When handed a RegisterUserActivity, inject copies the goToType string extra of its launching
 * intent into the field, which stays null if the extra is absent. It first fetches ARouter's
 * SerializationService; a target of any other class fails the cast.
 */
package com.pritator.jc.register.ui.register;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterUserActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        RegisterUserActivity substitute = (RegisterUserActivity) target;
        substitute.goToType = substitute.getIntent().getStringExtra("goToType");
    }
}

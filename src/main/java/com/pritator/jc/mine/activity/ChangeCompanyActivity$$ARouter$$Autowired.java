/*
 * Copies the company intent extra into ChangeCompanyActivity's company field. inject casts its
 * target to that activity, so any other object causes a ClassCastException.
 */
package com.pritator.jc.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeCompanyActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChangeCompanyActivity substitute = (ChangeCompanyActivity) target;
        // The key company must match the extra name used by whoever starts the activity.
        substitute.company = substitute.getIntent().getStringExtra("company");
    }
}

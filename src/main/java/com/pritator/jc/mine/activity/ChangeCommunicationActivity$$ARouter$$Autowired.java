/*
 * Copies the communication intent extra into ChangeCommunicationActivity's communication field.
 * inject casts its target to that activity, so passing any other object throws ClassCastException.
 */
package com.pritator.jc.mine.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeCommunicationActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ChangeCommunicationActivity substitute = (ChangeCommunicationActivity) target;
        // The key must match the extra name the caller puts into the intent.
        substitute.communication = substitute.getIntent().getStringExtra("communication");
    }
}

/*
 * A BaseWebFragment whose URL can arrive before or after its view exists; loadURL(url) handles
 * both orders and ignores a null URL.
 */
package com.pritator.jc.insurance.ui.pension.old_age

import com.pritator.jc.convenience_service.ui.base.fragment.BaseWebFragment

/**
 * 社保业务 tab 中的网页：网址由页面取到后交给 loadURL(url)
 */
class OldAgeWebFragment : BaseWebFragment() {

    /**
     * 视图已建好时立即加载；否则记下网址，视图建好后加载
     */
    fun loadURL(url: String?) {
        if (url == null) {
            return
        }
        setURL(url)
        if (mView != null) {
            loadURL()
        }
    }
}

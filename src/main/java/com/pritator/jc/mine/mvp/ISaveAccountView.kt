/*
 * Callbacks for SaveAccountPresenter: one receives the server reply, the other reports a failed
 * request.
 */
package com.pritator.jc.mine.mvp

import com.pritator.jc.mine.bean.MineBasicBean

interface ISaveAccountView {

    fun onSaveSuccess(entity: MineBasicBean)
    fun onSaveFailed()
}

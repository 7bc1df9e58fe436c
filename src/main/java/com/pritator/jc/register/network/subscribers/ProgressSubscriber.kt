/*
 * Calls are expected in the order onStart, then onNext or onError. The dialog is closed before the
 * result is forwarded, so the listener runs with no progress dialog showing.
 */
package com.pritator.jc.register.network.subscribers

import android.app.Activity
import android.content.Context
import com.pritator.jc.base.dialog.LoadingProgressDialog

/**
 * 带进度框的请求订阅者：请求开始时显示提示文字，收到应答或失败时关闭进度框并交给 listener
 */
class ProgressSubscriber<T>(private val cancelable: Boolean, private val message: String?, private val context: Context,
                            private val listener: SubscriberResultListener<T>) {

    /**
     * Short form: a cancelable dialog with no tip text.
     */
    constructor(context: Context, listener: SubscriberResultListener<T>) : this(true, null, context, listener)

    private var dialog: LoadingProgressDialog? = null

    fun onStart() {
        // A finishing activity gets no dialog; the later dismiss then finds null and only forwards
        // the result.
        if (context is Activity && context.isFinishing) return
        dialog = LoadingProgressDialog.Builder(context)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(false)
                .setDialogTip(message)
                .build()
        dialog?.show()
    }

    fun onNext(t: T) {
        dismiss()
        listener.onNext(t)
    }

    fun onError(e: Throwable?) {
        dismiss()
        listener.onErr(e)
    }

    private fun dismiss() {
        dialog?.dismiss()
        // Clearing the reference makes a second dismiss do nothing.
        dialog = null
    }
}

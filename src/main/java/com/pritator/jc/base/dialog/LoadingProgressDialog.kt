/*
 * Builds a loading dialog through its nested Builder. The setters record the cancel behaviour and
 * the tip text. build creates the dialog, sets its layout and applies those values.
 */
package com.pritator.jc.base.dialog

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.pritator.jc.base.R

/**
 * 加载中对话框，由 Builder 创建
 */
class LoadingProgressDialog(context: Context) : Dialog(context) {

    class Builder(private val context: Context) {
        /**
         * Both flags default to true, and BaseActivity passes its own values instead.
         */
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var dialogTip: String? = null

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): Builder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun setDialogTip(dialogTip: String?): Builder {
            this.dialogTip = dialogTip
            return this
        }

        fun build(): LoadingProgressDialog {
            val dialog = LoadingProgressDialog(context)
            // The content view must be set before findViewById, or tv_loading_tip cannot be found.
            dialog.setContentView(R.layout.dialog_loading_progress)
            // A null tip falls back to the base_loading string.
            dialog.findViewById<TextView>(R.id.tv_loading_tip).text = dialogTip ?: context.getString(R.string.base_loading)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
            return dialog
        }
    }
}

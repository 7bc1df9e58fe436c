/*
 * Builds and shows a non-cancelable alert with one button, and returns the dialog, or null.
 */
package com.pritator.jc.base.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.pritator.jc.base.R;

/**
 * 提示对话框
 */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * 显示提示：titleId 为 -1 时不显示标题；点确定时回调 listener（为 null 时只关闭对话框）
     */
    public static AlertDialog showDialog(Context context, int titleId, String msg, DialogInterface.OnClickListener listener) {
        // A null context returns null without showing anything, so callers must check the result.
        if (context == null) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.base_confirm, listener);
        // A titleId of -1 means no title, and any other value is used as a string resource id.
        if (titleId != -1) {
            builder.setTitle(titleId);
        }
        return builder.show();
    }
}

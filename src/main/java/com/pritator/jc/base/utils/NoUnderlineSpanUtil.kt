package com.pritator.jc.base.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.widget.TextView

/**
 * 电话号码的显示：整段文字成为拨号链接（tel:），不带下划线
 */
object NoUnderlineSpanUtil {

    fun changeTextStyle(textView: TextView?) {
        val text = textView?.text?.toString()
        if (textView == null || text.isNullOrEmpty()) {
            return
        }
        val spannable = SpannableString(text)
        spannable.setSpan(NoUnderlineSpan("tel:$text"), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    class NoUnderlineSpan(url: String) : URLSpan(url) {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
        }
    }
}

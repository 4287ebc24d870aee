/*
 * Builds a SpannableString fluently: set the text first, then each styling call spans the first
 * occurrence of every given key.
 */
package app.databinding.second

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan

class SpanBuilder {
    var spannable = SpannableString("")

    fun setText(text: String) = apply {
        // Text can be set only while the spannable is empty, so later calls are ignored and spans
        // already applied stay in place.
        if (spannable.isEmpty()) {
            spannable = SpannableString(text)
        }
    }


    fun setAbsoluteSize(size: Int, vararg key: String) = apply {
        forEachMatch({ start, end ->
            spannable.setSpan(AbsoluteSizeSpan(size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *key)
    }

    fun forEachMatch(function: (Int, Int) -> Unit, vararg ss: String) {
        for (s in ss) {
            // Empty keys are skipped because they would match at index 0.
            if (s.isEmpty()) {
                continue
            }
            // Only the first match is styled: key "ab" in "xabab" covers range 1 to 3.
            val indexOf = spannable.indexOf(s)
            if (indexOf >= 0) {
                function(indexOf, indexOf + s.length)
            }
        }
    }

    fun setClickSpan(clickSpan: ClickableSpan, vararg key: String) = apply {
        forEachMatch({ start, end ->
            spannable.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }, *key)
    }
}

package app.databinding.second

import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Applies a foreground color span to the given range of the builder's text.
 */
class ColorSpanSetter(val builder: SpanBuilder, val color: Int) : (Int, Int) -> Unit {
    /**
     * Same SpanBuilder signature, so an instance can be passed as the function to forEachMatch.
     */
    override fun invoke(start: Int, end: Int) {
        builder.apply {
            spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

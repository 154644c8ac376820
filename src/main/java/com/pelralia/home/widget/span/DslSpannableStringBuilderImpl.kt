/*
 * Appends segments to one SpannableStringBuilder and tracks the end offset, so that each segment's
 * spans cover only its own characters.
 */
package com.pelralia.home.widget.span

import android.text.Spannable
import android.text.SpannableStringBuilder

class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {
    /**
     * Matches the builder's length while text is added only through addText; adding "Hi " then
     * "there" gives the ranges 0–3 and 3–8.
     */
    var lastIndex: Int = 0
    private val builder: SpannableStringBuilder = SpannableStringBuilder()
    /**
     * Set to true once any segment gets a click span.
     */
    var isClickable: Boolean = false

    override fun addText(text: String, method: (DslSpanBuilder.() -> Unit)?) {
        val start = lastIndex
        builder.apply {
            append(text)
        }
        lastIndex += text.length
        val spanBuilder = DslSpanBuilderImpl()
        // The lambda runs after the text is appended, on a new DslSpanBuilderImpl for each
        // segment, so styles never carry over to the next segment.
        method?.invoke(spanBuilder)

        spanBuilder.onClickSpan?.also {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            isClickable = true
        }
        if (!spanBuilder.useUnderLine) {
            // Only added for segments where onClick(false) was called.
            builder.setSpan(NoUnderlineSpan(), start, lastIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        spanBuilder.foregroundColorSpan?.also {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanBuilder.sizeSpan?.also {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        spanBuilder.backgroundColorSpan?.also {
            builder.setSpan(it, start, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Returns the internal builder itself, not a copy.
     */
    fun build(): SpannableStringBuilder {
        return builder
    }
}

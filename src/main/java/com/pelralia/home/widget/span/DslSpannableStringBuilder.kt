/*
 * A small DSL for styled text. buildSpannableString runs the init block on a fresh builder, each
 * addText appends a segment with an optional style lambda, and the built result becomes the
 * TextView's text.
 */
package com.pelralia.home.widget.span

import android.text.method.LinkMovementMethod
import android.widget.TextView

interface DslSpannableStringBuilder {
    /**
     * 添加样式文本
     * @param text 文本内容
     * @param method 样式配置 (可选)
     */
    fun addText(text: String, method: (DslSpanBuilder.() -> Unit)? = null)
}

fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val spannableStringBuilder = DslSpannableStringBuilderImpl().apply(init)
    // Set every time, so that any ClickableSpan in the text receives taps; without a movement
    // method, clicks are not delivered to the spans.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableStringBuilder.build()
}

package com.pelralia.home.widget.span

import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val spannableStringBuilder = DslSpannableStringBuilderImpl().apply(init)
    // LinkMovementMethod lets ClickableSpan receive taps. It is set even when no piece is
    // clickable.
    movementMethod = LinkMovementMethod.getInstance()
    text = spannableStringBuilder.build()
}

/*
 * Keeps the link colour but turns off the underline that a ClickableSpan draws; it is used for
 * segments built with onClick(false).
 */
package com.pelralia.home.widget.span

import android.text.TextPaint
import android.text.style.UnderlineSpan

class NoUnderlineSpan : UnderlineSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}

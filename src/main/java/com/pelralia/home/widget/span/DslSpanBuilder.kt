/*
 * Styling options for one text segment; DslSpannableStringBuilderImpl runs each segment's lambda
 * against an implementation.
 */
package com.pelralia.home.widget.span

import android.view.View

interface DslSpanBuilder {
    fun setColor(color: String)
    fun onClick(useUnderLine: Boolean = true, onClick: (View) -> Unit)
    fun setSize(size: Int)
    fun setRoundBackgroundColor(bgColor: Int, textColor: Int)
}

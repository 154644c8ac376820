/*
 * Turns the styling calls for one segment into span objects held in public fields.
 * DslSpannableStringBuilderImpl reads them after the lambda returns and attaches them to that
 * segment's range. A repeated call replaces the earlier span, so only the last one of each kind
 * applies.
 */
package com.pelralia.home.widget.span

import android.graphics.Color
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

class DslSpanBuilderImpl : DslSpanBuilder {
    var onClickSpan: ClickableSpan? = null
    var useUnderLine: Boolean = true
    var foregroundColorSpan: ForegroundColorSpan? = null
    var sizeSpan: AbsoluteSizeSpan? = null
    var backgroundColorSpan: RoundBackgroundColorSpan? = null

    override fun setColor(color: String) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException for a string it cannot parse.
        foregroundColorSpan = ForegroundColorSpan(Color.parseColor(color))
    }

    override fun onClick(useUnderLine: Boolean, onClick: (View) -> Unit) {
        this.onClickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick.invoke(widget)
            }
        }
        // useUnderLine only changes here, so segments without onClick keep the default true.
        this.useUnderLine = useUnderLine
    }

    override fun setSize(size: Int) {
        // The second argument makes the size dp, scaled by screen density.
        this.sizeSpan = AbsoluteSizeSpan(size, true)
    }

    override fun setRoundBackgroundColor(bgColor: Int, textColor: Int) {
        this.backgroundColorSpan = RoundBackgroundColorSpan(bgColor, textColor)
    }
}

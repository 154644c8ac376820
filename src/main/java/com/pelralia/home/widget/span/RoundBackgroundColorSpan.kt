/*
 * Draws a segment as a rounded pill. getSize reserves room for the text plus padding on both
 * sides. draw fills a rounded rectangle in bgColor, then draws the text in textColor on top, and
 * puts the paint's colour back afterwards.
 */
package com.pelralia.home.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RoundBackgroundColorSpan(
    private val bgColor: Int,
    private val textColor: Int,
    private val padding: Int = 10,
    private val horPadding: Int = 8
) : ReplacementSpan() {

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        // With the defaults, a 100 px text takes 100 + 20 + 16 = 136 px. fm is left unchanged, so
        // the line height stays as it was.
        return paint.measureText(text, start, end).toInt() + padding * 2 + horPadding * 2
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // 文字背景颜色
        val preColor = paint.color
        // The rect runs from x+8 to x+textWidth+28, which leaves horPadding on each side of the
        // width from getSize. Its bottom is midway between bottom and top+rectHeight: top 0,
        // bottom 60 and height 46 give 53.
        paint.color = bgColor
        // Rect height comes from the font: with ascent -30 and descent 8, the height here is 38 + 8
        // = 46, and the corner radius is 23.
        val fontMetrics = paint.fontMetricsInt
        // 圆角矩形的高度
        val rectHeight = fontMetrics.descent - fontMetrics.ascent + padding * 0.8f
        // 圆角矩形范围
        val rectF = RectF(
            x + horPadding,
            (top + 1).toFloat(),
            x + paint.measureText(text, start, end) + padding * 2 + horPadding,
            (bottom + top + rectHeight) / 2
        )
        // 绘制圆角背景
        canvas.drawRoundRect(rectF, rectHeight / 2, rectHeight / 2, paint)
        // 绘制文字
        paint.color = textColor
        // The text starts at x+18, which is padding inside the rect's left edge, and sits on the
        // line's baseline y.
        canvas.drawText(text!!, start, end, x + padding + horPadding, y.toFloat(), paint)
        // The paint is shared with the surrounding text, so its original colour is put back.
        paint.color = preColor
    }
}

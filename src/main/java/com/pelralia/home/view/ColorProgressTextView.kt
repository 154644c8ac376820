/*
 * Draws the text normally, then draws it again in progressColor, clipped to the first progress
 * fraction of its measured width, so the colour fills the text from the left. The fraction and
 * colour come from XML attributes at construction, or later from setProgress and setProgressColor,
 * each of which triggers a redraw.
 */
package com.pelralia.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.pelralia.home.R
import kotlin.ranges.coerceIn

class ColorProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var progressColor: Int = resources.getColor(R.color.colorPrimaryWord)
    private var progress: Float = 0f  // 范围: 0.0~1.0 表示0%~100%
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)// 进度画笔（用于绘制上层颜色）
    private val TAG = "ColorProgressTextView"

    init {
        // 初始化画笔
        progressPaint.textSize = textSize  // 继承TextView的字号
        progressPaint.typeface = typeface  // 继承TextView的字体
        progressPaint.color = progressColor

        // 从XML属性中读取参数
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorProgressTextView)
        // This runs after the paint colour was set above, but onDraw copies progressColor into the
        // paint before each draw, so the XML value still takes effect.
        progressColor = typedArray.getColor(
            R.styleable.ColorProgressTextView_progressColor,
            Color.RED  // 默认进度颜色为红色
        )
        // Not clamped here; onDraw clamps it when measuring, so an XML value of 1.5 fills the
        // whole text.
        progress = typedArray.getFloat(R.styleable.ColorProgressTextView_progress, 0f)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        // 先调用父类方法绘制原始文字（使用父类的画笔，保持原始外观）
        super.onDraw(canvas)

        // Also returns for NaN, since every comparison with NaN is false.
        if (!(progress > 0f)) return  // 无进度时直接返回

        // 获取文字内容和基础参数
        val text = text.toString()

        // 计算进度对应的文字宽度（基于进度百分比）
        val progressWidth = paint.measureText(text) * progress.coerceIn(0f, 1f)

        // 保存画布状态
        canvas.save()

        val textWidth = paint.measureText(text)
        // Widths come from the TextView's own paint, and vertical gravity bits are masked off
        // below, with START falling to the default branch. Example: width 400, padding 20 on each
        // side, text 200 wide and centred gives startX = 20 + (360 - 200) / 2 = 100; at progress
        // 0.25 the clip spans x 100 to 150.
        val availableWidth = width - paddingStart - paddingEnd

        // 根据文字对齐方式确定起始X坐标
        val startX = when (val gravity = gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
            Gravity.CENTER_HORIZONTAL -> paddingStart + (availableWidth - textWidth) / 2
            Gravity.END, Gravity.RIGHT -> width.toFloat() - paddingEnd - textWidth
            else -> paddingStart.toFloat()  // 默认左对齐
        }

        // 设置裁剪区域（只显示进度内的部分）
        canvas.clipRect(
            startX,
            0f,
            startX + progressWidth,
            height.toFloat()
        )

        // 绘制进度颜色的文字
        progressPaint.color = progressColor
        canvas.drawText(
            text,
            startX,  // 起始X
            baseline.toFloat(),  // 基线Y
            progressPaint
        )

        // 恢复画布状态
        canvas.restore()
    }

    /**
     * 设置进度（范围0.0~1.0，即0%~100%）
     */
    fun setProgress(progress: Float) {
        // Clamps, so 1.5 becomes 1.0 and -0.2 becomes 0, which hides the overlay.
        this.progress = progress.coerceIn(0f, 1f)
        invalidate()  // 触发重绘
    }

    /**
     * 设置进度颜色
     */
    fun setProgressColor(color: Int) {
        this.progressColor = color
        progressPaint.color = color
        invalidate()
    }

}

/*
 * Draws a dashed, arrowed line over the items, from each attached RecyclerView child's tvTitle to
 * the next child's. onDrawOver walks adjacent children in child order, and drawConnectLine turns
 * their title positions into RecyclerView coordinates. drawCurvedLine then builds the curve in the
 * shared path, and drawArrow puts the head at the end point. A pair where either child lacks a
 * tvTitle gets no line.
 */
package com.pelralia.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelralia.home.R
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class InteractiveAlbumItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val linePaint: Paint
    /**
     * Reused for every pair; drawCurvedLine resets it before each curve so segments from the
     * previous pair are not drawn again.
     */
    private val path: Path

    init {
        linePaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.connect_line_color)
            strokeWidth = 4f
            isAntiAlias = true
            style = Paint.Style.STROKE
            pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f) // 虚线效果
        }
        path = Path()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val childCount = parent.childCount
        // With zero or one child there is no pair to connect.
        if (childCount <= 1) return

        // 绘制相邻item之间的连接线
        for (i in 0 until childCount - 1) {
            val currentView = parent.getChildAt(i)
            val nextView = parent.getChildAt(i + 1)

            if (currentView != null && nextView != null) {
                drawConnectLine(c, currentView, nextView)
            }
        }
    }

    /**
     * 绘制两个相邻View之间的连接线
     */
    private fun drawConnectLine(canvas: Canvas, currentView: View, nextView: View) {
        // 查找两个View中的标题文本
        val currentTitle = currentView.findViewById<TextView>(R.id.tvTitle)
        val nextTitle = nextView.findViewById<TextView>(R.id.tvTitle)

        if (currentTitle != null && nextTitle != null) {
            // 获取标题文本在屏幕中的位置
            val currentLocation = IntArray(2)
            val nextLocation = IntArray(2)
            // currentView is a direct child of the RecyclerView, so subtracting that parent's
            // screen position below gives coordinates in the space of the canvas passed to
            // onDrawOver.
            currentTitle.getLocationOnScreen(currentLocation)
            nextTitle.getLocationOnScreen(nextLocation)

            // 获取相对于父RecyclerView的偏移量
            val parentLocation = IntArray(2)
            (currentView.parent as View).getLocationOnScreen(parentLocation)

            // 计算相对于RecyclerView的坐标
            val currentX = (currentLocation[0] - parentLocation[0]).toFloat() + currentTitle.width
            val currentY = (currentLocation[1] - parentLocation[1] + currentTitle.height / 2f)

            // The line ends at the left edge of the next title and starts at the right edge of the
            // current one, both at the titles' vertical centres.
            val nextX = (nextLocation[0] - parentLocation[0]).toFloat()
            val nextY = (nextLocation[1] - parentLocation[1] + nextTitle.height / 2f)

            // 绘制贝塞尔曲线连接线
            drawCurvedLine(canvas, currentX, currentY, nextX, nextY)
        }
    }

    /**
     * 绘制曲线连接线
     */
    private fun drawCurvedLine(canvas: Canvas, startX: Float, startY: Float, endX: Float, endY: Float) {
        path.reset()

        // 计算控制点，创建贝塞尔曲线效果
        val controlX1 = startX + abs(endX - startX) * 0.5f
        // Control points sit half the horizontal distance in from each end, at the endpoints' own
        // heights. Example: start (100, 50) and end (300, 200) give controls (200, 50) and (200,
        // 200).
        val controlY1 = startY
        val controlX2 = endX - abs(endX - startX) * 0.5f
        val controlY2 = endY
        val midX = (startX + endX) / 2f

        path.moveTo(startX, startY)

        // Heights less than 20 px apart use a quadratic instead, whose control point is 20 px
        // above the midpoint; start (100, 50) and end (300, 60) give control (200, 35).
        if (abs(startY - endY) > 20) {
            // 绘制贝塞尔曲线
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, endX, endY)
        } else {
            // Y坐标相近时，绘制向上弯曲的二次曲线
            path.quadTo(midX, (startY + endY) / 2f - 20f, endX, endY)
        }

        canvas.drawPath(path, linePaint)

        // 绘制箭头
        drawArrow(canvas, endX, endY, startX, startY)
    }

    /**
     * 绘制箭头
     */
    private fun drawArrow(canvas: Canvas, endX: Float, endY: Float, startX: Float, startY: Float) {
        // The head follows the straight chord from start to end, not the curve's tangent. Example:
        // start (0, 0) and end (100, 0) give angle 0 and arm tips near (87, 7.5) and (87, -7.5).
        val angle = atan2((endY - startY).toDouble(), (endX - startX).toDouble())
        val arrowLength = 15f
        val arrowAngle = Math.PI / 6 // 30度角

        // 箭头两个分支的末端坐标
        val leftX = endX - (cos(angle - arrowAngle) * arrowLength).toFloat()
        val leftY = endY - (sin(angle - arrowAngle) * arrowLength).toFloat()
        val rightX = endX - (cos(angle + arrowAngle) * arrowLength).toFloat()
        val rightY = endY - (sin(angle + arrowAngle) * arrowLength).toFloat()

        // 绘制箭头两边的线
        canvas.drawLine(endX, endY, leftX, leftY, linePaint)
        canvas.drawLine(endX, endY, rightX, rightY, linePaint)
    }
}

/*
 * Draws a rounded, filled and outlined bubble behind a vertical LinearLayout, with an optional
 * triangular pointer at indicatorX on its top or bottom edge. indicatorXPercent converts a
 * fraction into indicatorX, and setting indicatorX invalidates the view. Each onDraw rebuilds the
 * outline path and fresh paints, fills the path, overlays a wider triangle when the pointer is at
 * the bottom, then strokes the same path.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dallevex.nimo.imnimoimpl.R
import com.dallevex.nimo.utils.ResourceUtils

open class LabelViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 自定义描边宽度
     */
    private val strokeWidth: Float = ResourceUtils.getDimen(context, R.dimen.br_dp1)

    /**
     * 描边位置 偏移后的值：描边的坐标只能按照左上角的点画，画的描边的一半在内，一半在外。因此描边的坐标向内偏移描边宽度的一半
     */
    private val strokeInset: Float = strokeWidth / 2

    /**
     * 描边颜色
     */
    var strokeColor: Int = Color.parseColor("#F6F6FE")

    /**
     * 背景容器颜色
     */
    var contentColor: Int = Color.parseColor("#F6F6FE")

    /**
     * 底部背景容器颜色
     */
    var bottomContentColor: Int = Color.parseColor("#F6F6FE")

    /**
    * 三角形大小
    */
    var triangleSize: Int = ResourceUtils.getDimenInt(context, R.dimen.br_dp3)

    /**
    * 三角形宽度
    */
    var triangleWidth: Float = ResourceUtils.getDimen(context, R.dimen.br_dp10)

    /**
     * 三角形高度
     */
    private val triangleHeight: Float = triangleWidth /2

    /**
     * 弹框可左右移动的范围
     */
    private var indicatorMargin = ResourceUtils.getDimen(context, R.dimen.br_dp7)

    protected var triangleOnTop = true

    /**
     * An x of 0 or less means no pointer: getPath skips the triangle and getTopDiff returns 0, so
     * the body fills the full height.
     */
    var indicatorX = 0f
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reads measuredWidth at the moment it is set and is not recomputed on layout, so setting it
     * before measure uses a width of 0. Example: width 200px, margin 14px and value 0.5 give (200
     * − 28) × 0.5 + 14 = 100, while value 0 hides the pointer.
     */
    var indicatorXPercent = 0f
        set(value) {
            field = value
            indicatorX =  if (value == 0f) {
                0f
            } else {
                (measuredWidth - indicatorMargin * 2) * value + indicatorMargin
            }
        }

    init {
        setOrientation(VERTICAL)
    }


    //绘制背景容器path
    private fun getPath(): Path = Path().apply {
        // In the top case the body starts triangleOffset below the top and the apex touches y = 0.
        // In the bottom case the body ends triangleOffset above the bottom and the apex touches
        // measuredHeight. The paint's CornerPathEffect rounds every corner, including the
        // triangle's.
        val triangleOffset = getTopDiff()

        if (triangleOnTop) {
            moveTo(strokeInset, triangleOffset)
            if (indicatorX > 0) {
                lineTo(indicatorX - (triangleWidth / 2), triangleOffset)
                lineTo(indicatorX, 0f)
                lineTo(indicatorX + (triangleWidth / 2), triangleOffset)
            }
            lineTo(measuredWidth - strokeInset, triangleOffset)
            lineTo(measuredWidth - strokeInset, measuredHeight - strokeInset)
            lineTo(strokeInset, measuredHeight - strokeInset)
            close()
        } else {
            moveTo(strokeInset, strokeInset)
            lineTo(measuredWidth - strokeInset, strokeInset)
            lineTo(measuredWidth - strokeInset, measuredHeight - triangleOffset)
            if (indicatorX > 0) {
                lineTo(indicatorX + (triangleWidth / 2), measuredHeight - triangleOffset)
                lineTo(indicatorX, measuredHeight.toFloat())
                lineTo(indicatorX - (triangleWidth / 2), measuredHeight - triangleOffset)
            }
            lineTo(strokeInset, measuredHeight - triangleOffset)
            close()
        }
    }

    private fun getBottomTrianglePath(): Path = Path().apply {
        // The base sits triangleHeight above the bottom and reaches triangleSize past each side of
        // the pointer, covering the pointer area in bottomContentColor.
        moveTo(indicatorX - (triangleWidth / 2) - triangleSize, measuredHeight - triangleHeight)
        lineTo(indicatorX + (triangleWidth / 2) + triangleSize, measuredHeight - triangleHeight)
        lineTo(indicatorX, measuredHeight.toFloat())
        close()
    }

    //三角指示器的偏移值
    private fun getTopDiff() = if (indicatorX > 0) {
        // triangleHeight is computed once from triangleWidth at construction, so changing
        // triangleWidth later widens the pointer without changing its height.
        triangleHeight
    } else {
        0f
    }

    private fun getContentPaint(): Paint = Paint().apply {
        color = contentColor
        isAntiAlias = true
        style = Paint.Style.FILL
        pathEffect = CornerPathEffect(ResourceUtils.getDimen(context, R.dimen.br_dp8))
    }

    private fun getStrokePaint(): Paint = Paint().apply {
        color = strokeColor
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = this@LabelViewContainer.strokeWidth
        pathEffect = CornerPathEffect(ResourceUtils.getDimen(context, R.dimen.br_dp8))
    }

    private fun getTrianglePaint(): Paint = Paint().apply {
        color = bottomContentColor
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Children are drawn after onDraw and appear on top of the bubble. The stroke is drawn
        // last so its outline stays visible over the bottom triangle.
        canvas.drawPath(getPath(), getContentPaint())
        if(!triangleOnTop) {
            canvas.drawPath(getBottomTrianglePath(), getTrianglePaint())
        }
        canvas.drawPath(getPath(), getStrokePaint())
    }
}

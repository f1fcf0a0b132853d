/*
 * Draws a speech-bubble background behind this layout's children: a rounded rectangle, optionally
 * with a triangular arrow on the top or bottom edge, filled with one vertical gradient and
 * outlined by a second. The constructor reads the geometry and colours from XML attributes once
 * and sets up both paints. onSizeChanged rebuilds the gradient shaders for the new height and
 * marks the paths dirty. onDraw rebuilds the fill and stroke paths through updatePath only when
 * they are dirty, then paints them. Because pathDirty starts false, no path is built until the
 * first size change.
 */
package com.dallevex.nimo.commons.views.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dallevex.nimo.component.commons.views.R
import com.dallevex.nimo.utils.CommonUtil
import com.dallevex.nimo.utils.ResourceUtils

/**
 * 气泡布局
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ConstraintLayout(context, attr) {
    //箭头方向
    enum class ArrowDirection {
        /**
         * Only the ordinals are used: the integer attribute read into arrowDirection is compared
         * against them, so reordering these constants changes what existing layout values mean.
         */
        NONE, TOP, BOTTOM
    }

    //箭头方向 默认无箭头
    private val arrowDirection: Int

    //背景填充的起始颜色
    private var startFillColor = Color.TRANSPARENT

    //背景填充的结束颜色
    private var endFillColor = Color.TRANSPARENT

    //描边颜色的起始颜色
    private var startStrokeColor = Color.TRANSPARENT

    //描边颜色的结束颜色
    private var endStrokeColor = Color.TRANSPARENT

    /**
     * 圆角半径
     */
    private val cornerSize: Float

    /**
     * 箭头尺寸，即箭头的高度和底边的半宽
     */
    private val arrowSize: Float

    /**
     * 阴影尺寸
     */
    private val shadowSize: Float

    /**
     * 描边尺寸
     */
    private val strokeWidth: Float

    /**
     * 箭头位置
     */
    private var arrowX = 0f

    /**
     * 实际用来计算绘制的位置 用于处理RTL
     */
    private var arrowXPos = 0f

    //路径是否需要重新计算
    private var pathDirty = false

    //绘制的path
    private val bubblePath: Path = Path()

    //描边的path
    private val bubbleStrokePath: Path = Path()

    //绘制的画笔
    private val bubblePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //描边的画笔
    private val bubbleStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Each attribute falls back to a default when absent: an 8dp corner, a 4dp arrow, a 1dp
     * stroke, no shadow inset, an arrow at x 0 and the bubble colour resources.
     */
    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.BubbleLayout)
        // Any value other than the TOP or BOTTOM ordinal ends up in the plain rounded-rectangle
        // branch of updatePath.
        arrowDirection = array.getInteger(R.styleable.BubbleLayout_arrowDirection, ArrowDirection.NONE.ordinal)
        cornerSize = array.getDimension(R.styleable.BubbleLayout_corner, ResourceUtils.getDimenInt(R.dimen.dp8).toFloat())
        arrowSize = array.getDimension(R.styleable.BubbleLayout_arrowSize, ResourceUtils.getDimenInt(R.dimen.dp4).toFloat())
        shadowSize = array.getDimension(R.styleable.BubbleLayout_shadowSize, 0f)
        strokeWidth = array.getDimension(R.styleable.BubbleLayout_strokeSize, ResourceUtils.getDimenInt(R.dimen.dp1).toFloat())
        // Distance of the arrow tip from the start edge in pixels; updatePath mirrors it for
        // right-to-left layouts.
        arrowX = array.getDimension(R.styleable.BubbleLayout_arrowX, 0f)
        startFillColor = array.getColor(R.styleable.BubbleLayout_startFillColor, ResourceUtils.getColor(context, R.color.bubble_gradient_start))
        endFillColor = array.getColor(R.styleable.BubbleLayout_endFillColor, ResourceUtils.getColor(context, R.color.bubble_gradient_end))
        startStrokeColor = array.getColor(R.styleable.BubbleLayout_startStrokeColor, ResourceUtils.getColor(context, R.color.bubble_stroke_start))
        endStrokeColor = array.getColor(R.styleable.BubbleLayout_endStrokeColor, ResourceUtils.getColor(context, R.color.bubble_stroke_end))
        // Every read must happen before this, since the typed array cannot be used after
        // recycling.
        array.recycle()

        bubblePaint.style = Paint.Style.FILL
        // Renders this view into a software layer, composited with the fill paint.
        setLayerType(View.LAYER_TYPE_SOFTWARE, bubblePaint)

        bubbleStrokePaint.style = Paint.Style.STROKE
        bubbleStrokePaint.strokeCap = Paint.Cap.ROUND
        bubbleStrokePaint.strokeJoin = Paint.Join.ROUND
        // A stroke is centred on its path, so half of this width falls on each side; updatePath
        // insets the stroke path by that half.
        bubbleStrokePaint.strokeWidth = strokeWidth
        // A view group skips onDraw unless this is cleared, and the bubble is drawn there.
        setWillNotDraw(false)
    }

    /**
     * Builds the fill and stroke outlines clockwise from just after the top-left corner, inset by
     * shadowSize on every side, with the arrow on the chosen edge.
     */
    private fun updatePath(width: Int, height: Int) {
        // Before layout there is nothing to build; pathDirty stays true, so the next draw tries
        // again.
        if (width == 0 || height == 0) return

        // RTL mirror, e.g. width 300 and arrowX 40 give a tip at x 260.
        arrowXPos = if (CommonUtil.isLayoutRTL(context)) (width - arrowX) else arrowX
        // Insetting the stroke path by half the stroke width keeps the stroke's outer edge on the
        // fill outline along straight edges; with a width of 2 the path moves in by 1.
        var strokeOffset = strokeWidth / 2
        //控件宽高
        val x1 = width.toFloat()
        val y1 = height.toFloat()
        // Both paths are reused across rebuilds, so the old contours must be cleared first.
        bubblePath.reset()
        bubbleStrokePath.reset()
        when {
            // The arrow is drawn only when it has a size and a positive position; otherwise the
            // else branch draws a plain rectangle. With the default arrowX of 0 this fails in LTR,
            // while in RTL the position becomes the full width.
            arrowDirection == ArrowDirection.TOP.ordinal && arrowSize > 0 && arrowXPos > 0 -> {
                // The body's top edge is pushed down by arrowSize, leaving the band between
                // shadowSize and top for the arrow, e.g. shadow 0 and arrow 8 put the body at y 8
                // and the tip at y 0.
                val top = shadowSize + arrowSize
                // move准备工作
                bubblePath.moveTo(shadowSize + cornerSize, top)
                bubbleStrokePath.moveTo(shadowSize + cornerSize + strokeOffset, top + strokeOffset)
                //画箭头
                bubblePath.lineTo(arrowXPos - arrowSize, top)
                // The tip; the base spans arrowXPos ± arrowSize, so it is twice arrowSize wide,
                // and nothing keeps it clear of the rounded corners.
                bubblePath.lineTo(arrowXPos, shadowSize)
                bubblePath.lineTo(arrowXPos + arrowSize, top)
                // Runs on to where the top-right corner curve begins.
                bubblePath.lineTo(x1 - shadowSize - cornerSize, top)

                bubbleStrokePath.lineTo(arrowXPos - arrowSize, top + strokeOffset)
                bubbleStrokePath.lineTo(arrowXPos, shadowSize + strokeOffset)
                bubbleStrokePath.lineTo(arrowXPos + arrowSize, top + strokeOffset)
                bubbleStrokePath.lineTo(x1 - shadowSize - cornerSize - strokeOffset, top + strokeOffset)

                //画圆角和侧边
                bubblePath.quadTo(x1 - shadowSize, shadowSize + arrowSize, x1 - shadowSize, shadowSize + cornerSize + arrowSize)
                // Each corner is a quadratic curve whose control point is the sharp rectangle
                // corner, which gives an approximately round corner of cornerSize.
                bubbleStrokePath.quadTo(x1 - shadowSize - strokeOffset, shadowSize + arrowSize + strokeOffset,
                    x1 - shadowSize - strokeOffset, shadowSize + cornerSize + arrowSize + strokeOffset)

                bubblePath.lineTo(x1 - shadowSize, y1 - shadowSize - cornerSize)
                bubbleStrokePath.lineTo(x1 - shadowSize - strokeOffset, y1 - shadowSize - cornerSize - strokeOffset)

                bubblePath.quadTo(x1 - shadowSize, y1 - shadowSize, x1 - shadowSize - cornerSize, y1 - shadowSize)
                bubbleStrokePath.quadTo(x1 - shadowSize - strokeOffset, y1 - shadowSize - strokeOffset,
                    x1 - shadowSize - cornerSize - strokeOffset, y1 - shadowSize - strokeOffset)

                bubblePath.lineTo(shadowSize + cornerSize, y1 - shadowSize)
                bubbleStrokePath.lineTo(shadowSize + cornerSize + strokeOffset, y1 - shadowSize - strokeOffset)

                bubblePath.quadTo(shadowSize, y1 - shadowSize, shadowSize, y1 - shadowSize - cornerSize)
                bubbleStrokePath.quadTo(shadowSize + strokeOffset, y1 - shadowSize - strokeOffset,
                    shadowSize + strokeOffset, y1 - shadowSize - cornerSize - strokeOffset)

                // The left edge stops where the top-left corner began, below the arrow band, so
                // the last curve returns to the starting point.
                bubblePath.lineTo(shadowSize, shadowSize + cornerSize + arrowSize)
                bubbleStrokePath.lineTo(shadowSize + strokeOffset, shadowSize + cornerSize + arrowSize + strokeOffset)

                bubblePath.quadTo(shadowSize, shadowSize + arrowSize, shadowSize + cornerSize, shadowSize + arrowSize)
                bubbleStrokePath.quadTo(shadowSize + strokeOffset, shadowSize + arrowSize + strokeOffset,
                    shadowSize + cornerSize + strokeOffset, shadowSize + arrowSize + strokeOffset)
                // Closing joins the final curve end back to the moveTo point.
                bubblePath.close()
                bubbleStrokePath.close()
            }
            // Here the body's top edge sits at shadowSize and its bottom edge is raised by
            // arrowSize; the arrow is traced right to left because the clockwise walk crosses the
            // bottom edge in that direction.
            arrowDirection == ArrowDirection.BOTTOM.ordinal && arrowSize > 0 && arrowXPos > 0 -> {
                bubblePath.moveTo(shadowSize + cornerSize, shadowSize)
                bubblePath.lineTo(x1 - shadowSize - cornerSize, shadowSize)

                bubbleStrokePath.moveTo(shadowSize + cornerSize + strokeOffset, shadowSize + strokeOffset)
                bubbleStrokePath.lineTo(x1 - shadowSize - cornerSize - strokeOffset, shadowSize + strokeOffset)

                //画圆角和侧边
                bubblePath.quadTo(x1 - shadowSize, shadowSize, x1 - shadowSize, shadowSize + cornerSize)
                bubbleStrokePath.quadTo(x1 - shadowSize - strokeOffset, shadowSize + strokeOffset,
                    x1 - shadowSize - strokeOffset, shadowSize + cornerSize + strokeOffset)

                // The right edge ends cornerSize above the raised bottom edge.
                bubblePath.lineTo(x1 - shadowSize, y1 - shadowSize - cornerSize - arrowSize)
                bubbleStrokePath.lineTo(x1 - shadowSize - strokeOffset, y1 - shadowSize - cornerSize - arrowSize - strokeOffset)

                bubblePath.quadTo(x1 - shadowSize, y1 - shadowSize - arrowSize, x1 - shadowSize - cornerSize, y1 - shadowSize - arrowSize)
                bubbleStrokePath.quadTo(x1 - shadowSize - strokeOffset, y1 - shadowSize - arrowSize - strokeOffset,
                    x1 - shadowSize - cornerSize - strokeOffset, y1 - shadowSize - arrowSize - strokeOffset)

                //画箭头
                bubblePath.lineTo(arrowXPos + arrowSize, y1 - shadowSize - arrowSize)
                // The tip sits on the inset bottom boundary, arrowSize below the body's bottom
                // edge.
                bubblePath.lineTo(arrowXPos, y1 - shadowSize)
                bubblePath.lineTo(arrowXPos  - arrowSize, y1 - shadowSize - arrowSize)
                bubblePath.lineTo(shadowSize + cornerSize, y1 - shadowSize - arrowSize)

                bubbleStrokePath.lineTo(arrowXPos + arrowSize, y1 - shadowSize - arrowSize - strokeOffset)
                bubbleStrokePath.lineTo(arrowXPos, y1 - shadowSize - strokeOffset)
                bubbleStrokePath.lineTo(arrowXPos - arrowSize, y1 - shadowSize - arrowSize - strokeOffset)
                bubbleStrokePath.lineTo(shadowSize + cornerSize + strokeOffset, y1 - shadowSize - arrowSize - strokeOffset)

                bubblePath.quadTo(shadowSize, y1 - shadowSize - arrowSize, shadowSize, y1 - shadowSize - cornerSize - arrowSize)
                bubbleStrokePath.quadTo(shadowSize + strokeOffset, y1 - shadowSize - arrowSize - strokeOffset,
                    shadowSize + strokeOffset, y1 - shadowSize - cornerSize - arrowSize - strokeOffset)

                bubblePath.lineTo(shadowSize, shadowSize + cornerSize)
                bubbleStrokePath.lineTo(shadowSize + strokeOffset, shadowSize + cornerSize + strokeOffset)

                bubblePath.quadTo(shadowSize, shadowSize, shadowSize + cornerSize, shadowSize)
                bubbleStrokePath.quadTo(shadowSize + strokeOffset, shadowSize + strokeOffset,
                    shadowSize + cornerSize + strokeOffset, shadowSize + strokeOffset)
                bubblePath.close()
                bubbleStrokePath.close()
            }
            else -> {
                bubblePath.moveTo(shadowSize + cornerSize, shadowSize)
                bubblePath.lineTo(x1 - shadowSize - cornerSize, shadowSize)
                bubbleStrokePath.moveTo(shadowSize + cornerSize + strokeOffset, shadowSize + strokeOffset)
                bubbleStrokePath.lineTo(x1 - shadowSize - cornerSize - strokeOffset, shadowSize + strokeOffset)

                //画圆角和侧边
                bubblePath.quadTo(x1 - shadowSize, shadowSize, x1 - shadowSize, shadowSize + cornerSize)
                bubbleStrokePath.quadTo(x1 - shadowSize - strokeOffset, shadowSize + strokeOffset,
                    x1 - shadowSize - strokeOffset, shadowSize + cornerSize + strokeOffset)

                bubblePath.lineTo(x1 - shadowSize, y1 - shadowSize - cornerSize)
                bubbleStrokePath.lineTo(x1 - shadowSize - strokeOffset, y1 - shadowSize - cornerSize - strokeOffset)

                bubblePath.quadTo(x1 - shadowSize, y1 - shadowSize, x1 - shadowSize - cornerSize, y1 - shadowSize)
                bubbleStrokePath.quadTo(x1 - shadowSize - strokeOffset, y1 - shadowSize - strokeOffset,
                    x1 - shadowSize - cornerSize - strokeOffset, y1 - shadowSize - strokeOffset)

                bubblePath.lineTo(shadowSize + cornerSize, y1 - shadowSize)
                bubbleStrokePath.lineTo(shadowSize + cornerSize + strokeOffset, y1 - shadowSize - strokeOffset)

                bubblePath.quadTo(shadowSize, y1 - shadowSize, shadowSize, y1 - shadowSize - cornerSize)
                bubbleStrokePath.quadTo(shadowSize + strokeOffset, y1 - shadowSize - strokeOffset,
                    shadowSize + strokeOffset, y1 - shadowSize - cornerSize - strokeOffset)

                bubblePath.lineTo(shadowSize, shadowSize + cornerSize)
                bubbleStrokePath.lineTo(shadowSize + strokeOffset, shadowSize + cornerSize + strokeOffset)

                bubblePath.quadTo(shadowSize, shadowSize, shadowSize + cornerSize, shadowSize)
                bubbleStrokePath.quadTo(shadowSize + strokeOffset, shadowSize + strokeOffset,
                    shadowSize + cornerSize + strokeOffset, shadowSize + strokeOffset)
                bubblePath.close()
                bubbleStrokePath.close()
            }
        }
        // Cleared only after a full rebuild, so an early return leaves the paths marked for
        // rebuilding.
        pathDirty = false
    }

    /**
     * A view group's own onDraw runs before its children are drawn, so the bubble sits behind
     * them.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Rebuilding lazily means several position or size changes before a frame cost only one
        // rebuild.
        if (pathDirty) {
            updatePath(width, height)
        }
        // Fill first and stroke second, so the outline is painted on top of the fill.
        canvas.drawPath(bubblePath, bubblePaint)
        canvas.drawPath(bubbleStrokePath, bubbleStrokePaint)
    }

    /**
     * Both gradients run from y 0 to the view's height, so they must be recreated whenever the
     * height changes; CLAMP holds the end colours beyond that range.
     */
    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        val height = h.toFloat()
        bubblePaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            startFillColor,
            endFillColor,
            Shader.TileMode.CLAMP
        )
        bubbleStrokePaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            height,
            startStrokeColor,
            endStrokeColor,
            Shader.TileMode.CLAMP
        )
        // The paths are only flagged here; onDraw rebuilds them from the current width and height.
        pathDirty = true
    }


    /**
     * Moves the arrow tip to a new start-edge offset in pixels; RTL mirroring is applied at the
     * next path rebuild.
     */
    fun setArrowPos(arrowX: Float) {
        this.arrowX = arrowX
        pathDirty = true
        // Requests a redraw, which then rebuilds the dirty paths; postInvalidate can also be
        // called off the UI thread.
        postInvalidate()
    }
}
